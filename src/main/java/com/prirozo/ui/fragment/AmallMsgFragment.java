/*
 * Shows a tabbed news feed with one InfomationFragment page per news type, in a ViewPager driven
 * by a sliding tab strip. initView shows a maintenance view when the stored AmallMaintain flag is
 * "off"; otherwise it requests the first page of all news. getInformationSuccess builds one page
 * per type, attaches the adapter and tab strip, and opens the page whose type id matches toTypeId.
 * setToItem and the AmallConsultListener event both set that target id. The event also jumps to
 * the page at once when types are loaded, and refetches when they are not.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.presenter.InformationPresenter;
import com.prirozo.mvp.view.InformationView;
import com.prirozo.ui.activity.design.DesignActivity;
import com.prirozo.ui.fragment.infomation.InfomationFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AmallMsgFragment extends BaseFragment<InformationView, InformationPresenter> implements InformationView {
    @Bind(R.id.free_design_text)
    ImageView freeDesignText;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.info_viewpage)
    ViewPager infoViewpage;
    @Bind(R.id.amall_msg_linear)
    LinearLayout amallMsgLinear;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private InfoPageAdapter infoPageAdapter;
    private String amallMaintain;

    private List<InformationBean.MapBean.NewTypeBean> newType;
    private List<InformationBean.MapBean.PvListBean> pvList;
    /**
     * One page per news type, rebuilt on each successful response; its indices line up with
     * newType.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();
    private InformationPresenter presenter;
    /**
     * Index of the page to open; it changes only when a type id matches toTypeId.
     */
    private int toItem;
    private String toTypeId = "";

    @Override
    public int bindLayout() {
        return R.layout.amall_msg_layout;
    }

    @Override
    public void initView(Bundle bundle, View view) {
        presenter = getPresenter();
        // The empty layout is bound to the content container before the maintenance check that may
        // show it.
        emptyLayout.bindView(amallMsgLinear);
        amallMaintain = SPUtils.getInstance().getString("AmallMaintain");
        if (amallMaintain.equals("off")) {
            emptyLayout.showMaintainView();
        } else {
            getAllDatas();
        }
        freeDesignText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, DesignActivity.class));
            }
        });
    }

    public void getAllDatas() {
        HashMap<String, String> info = new HashMap<>();
        // An empty news type id requests every type; the JSON is AES-encrypted and sent together
        // with page 1.
        info.put("newsTypeId", "");
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(info));
        HashMap<String, String> send = new HashMap<>();
        send.put("key", key);
        send.put("page", "1");
        presenter.getInformation(workerApis.getInformation(send));


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
    @Override
    public InformationPresenter createPresenter() {
        return new InformationPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getInformationSuccess(InformationBean data) {
        // Status is compared as the string "200"; any other value shows the server message and
        // leaves the existing pages in place.
        if (data.getStatus().equals("200")) {
            newType = data.getMap().getNewType();
            pvList = data.getMap().getPvList();
            // Clearing first keeps this list in step with newType when a response arrives again.
            baseFragmentList.clear();
            for (int i = 0; i < newType.size(); i++) {
                InfomationFragment infomationFragment = new InfomationFragment();
                infomationFragment.getnewsTypeId(newType.get(i).getId());
                baseFragmentList.add(infomationFragment);

                // Example: type ids [a, b, c] with toTypeId b give toItem 1; with no match, toItem
                // keeps its previous value, which is 0 at first.
                if(newType.get(i).getId().equals(toTypeId)){
                    toItem = i;
                }
            }

            // A new adapter on the child fragment manager replaces any earlier one on every
            // successful response.
            infoPageAdapter = new InfoPageAdapter(getChildFragmentManager());
            infoViewpage.setAdapter(infoPageAdapter);
            // The offscreen limit equals the page count, so every news page is kept alive while
            // the user switches tabs.
            infoViewpage.setOffscreenPageLimit(baseFragmentList.size());
            slidingTab.setViewPager(infoViewpage);
            // Passing false jumps straight to the target page with no scroll animation.
            infoViewpage.setCurrentItem(toItem,false);

            slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // A tab tap also switches pages without animation.
                    infoViewpage.setCurrentItem(position, false);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });

        } else {
            ToastUtils.getInstance().showToast(data.getMessage());
        }
    }

    @Override
    public void getInformationFailed(Throwable error) {
        ToastUtils.getInstance().showToast(error.getMessage());
    }


    public void setToItem(String itemTypeId){
        toTypeId = itemTypeId;
    }

    @Subscriber(tag = "AmallConsultListener")
    public void tansToActivity(LoginEventBusBean main) {
        // The event's id is the target news type id.
        toTypeId = main.getId();
        if (newType!=null){
            if (newType.size()>=0){
                for (int i = 0; i < newType.size(); i++) {

                    if(newType.get(i).getId().equals(toTypeId)){
                        toItem = i;
                    }
                }
                infoViewpage.setCurrentItem(toItem,false);
            }
        }else {
            // When no types are loaded yet, the full list is fetched, and getInformationSuccess
            // opens toTypeId once the response arrives.
            getAllDatas();
        }
    }

    /**
     * Pager adapter over the enclosing fragment's lists; its count comes from newType, which has
     * one entry for each page in baseFragmentList.
     */
    class InfoPageAdapter extends FragmentPagerAdapter {

        public InfoPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return baseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return newType.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the news type names, in the same order as the pages.
            return newType.get(position).getName();
        }
    }
}
