/*
 * Lists the service merchants of the saved city as swipeable pages. initView reads the city code
 * from SPUtils and attaches the empty layout to the content container. doBussiness then requests
 * the list with that code and type 1, encrypted. On success, each list entry becomes one
 * ServiceManFragment added to fwdList, and the inner page adapter reads that list directly for its
 * items and count. An empty list puts an empty view in place of the content, while a non-200
 * status or a failure only shows a toast.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.mvp.presenter.ServicePresenter;
import com.prirozo.mvp.view.ServiceView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.fragment.fwd.ServiceManFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CustomTransformer;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功       能:服务商家
 * <p>
 */

public class ServiceManActivity extends BaseActivity<ServiceView, ServicePresenter> implements ServiceView {

    @Bind(R.id.address_toolbar)
    AmallToolBar addressToolbar;
    @Bind(R.id.fwd_viewpage)
    ViewPager fwdViewpage;
    @Bind(R.id.fwd_btn)
    Button fwdBtn;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.fwd_linear)
    LinearLayout fwdLinear;
    /**
     * Shared by getServiceListSuccess, which appends to it, and FwdPageAdapter, which serves pages
     * from it; entries are only ever appended, never removed.
     */
    private List<Fragment> fwdList = new ArrayList<>();
    private ServicePresenter presenter;
    private String cityCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_service_man;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        // Read once here; doBussiness sends whatever value was saved, so the list follows the last
        // stored city.
        cityCode = SPUtils.getInstance().getString("citycode");
        // Gives the empty layout the content container it works with when setEmptyView is called
        // below.
        emptyLayout.bindView(fwdLinear);
        addressToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // The city code and a fixed type of 1 are serialised to JSON and encrypted before the
        // service call.
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("type", "1");
        String data = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(data);
        presenter.getServeList(workerApis.getServiceList(params));
    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getServiceListSuccess(ServiceListBean serviceListBean) {
        if (serviceListBean.getStatus().equals("200")) {
            if (serviceListBean.getList().size() > 0) {
                for (int i = 0; i < serviceListBean.getList().size(); i++) {
                    // Each fragment gets its entry before it is added, so fragment i shows list
                    // item i; three merchants give the pager three pages.
                    ServiceManFragment manFragment = new ServiceManFragment();
                    manFragment.getDatas(serviceListBean.getList().get(i));
                    fwdList.add(manFragment);
                }
                // 设置缓存页面
                fwdViewpage.setOffscreenPageLimit(fwdList.size());
                // Because the offscreen limit above equals the page count, for example 3 for three
                // merchants, no page is torn down when swiped away. The transformer is applied to
                // pages as they scroll.
                fwdViewpage.setPageTransformer(false, new CustomTransformer());
                fwdViewpage.setAdapter(new FwdPageAdapter(getSupportFragmentManager()));
            } else {
                 // Inflating with a null parent gives the empty view no layout params from a
                 // parent.
                 View empty_layout = LayoutInflater.from(mActivity).inflate(R.layout.empty_ty_layout, null);
                 emptyLayout.setEmptyView(empty_layout);
            }
        } else {
            ToastUtils.getInstance().showToast(serviceListBean.getMessage());
        }
    }

    @Override
    public void getServiceListFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fwd_btn)
    public void onViewClicked() {
        // Opens the free design screen; nothing from the merchant list is passed along.
        startActivity(new Intent(mActivity, FreeDesignActivity.class));
    }

    /**
     * Serves pages straight from fwdList, so the list must be filled before this adapter is set,
     * as getServiceListSuccess does.
     */
    class FwdPageAdapter extends FragmentPagerAdapter {

        public FwdPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fwdList.get(position);
        }

        @Override
        public int getCount() {
            return fwdList.size();
        }
    }
}
