/*
 * Shows coupon categories as tabs over a ViewPager of CouponFragment pages and keeps a drop-down
 * panel's open state in step with other components over EventBus. initView wires the toolbar and
 * page listeners, and doBussiness requests the category list through CouponPresenter.
 * getCouponInfoSuccess builds a leading page with an empty category code, then one page per
 * returned category. Each arrow toggle and each page change posts the drop flag and current tab on
 * the "PeopleInfoChange" tag. Two subscriber methods close the panel on request, and one of them
 * also jumps to a chosen tab.
 */
package com.prirozo.ui.activity.setting.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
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
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CouponBean;
import com.prirozo.mvp.presenter.CouponPresenter;
import com.prirozo.mvp.view.CouponMView;
import com.prirozo.ui.fragment.CouponFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CouponActivity extends BaseActivity<CouponMView, CouponPresenter> implements CouponMView{
    @Bind(R.id.coupon_toolbar)
    AmallToolBar couponToolbar;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.dropview_images)
    ImageView dropviewImages;
    @Bind(R.id.coupon_viewpage)
    ViewPager couponViewpage;
    private CouponPresenter presenter;
    private int totalPage;
    private int currentPage = 1;
    private CouponBaseAdapter couponBaseAdapter;
    private String catCode;
    private String token;
    /**
     * Page list shared with CouponBaseAdapter: index 0 is the leading page, and index i holds the
     * page for systemType entry i-1.
     */
    private List<BaseFragment> amallFragment;
    private List<CouponBean.MapBean.SystemTypeBean> systemType;
    /**
     * True while the drop panel is open; decides which arrow image shows and is sent with every
     * posted event.
     */
    private boolean isDrop;
    /**
     * Last selected page index, sent with each event so receivers know which tab the panel refers
     * to.
     */
    private int currPosition;
    /**
     * Title of page 0, returned by getPageTitle for position 0.
     */
    private String pickTitle = "精选";


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
        // Token is read once here; getDatas sends it with the category request.
        token = SPUtils.getInstance().getString("appToken");
        ImmUtils.setStatusBar(this,true,false);
        couponViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page always closes the panel and broadcasts the new position, so the
                // panel never stays marked open over a different tab.
                currPosition = position;
                isDrop = false;
                dropviewImages.setImageResource(R.mipmap.coupon_up);
                LoginEventBusBean loginEventBusBean = new LoginEventBusBean();
                loginEventBusBean.setDrop(isDrop);
                loginEventBusBean.setCurrPosition(currPosition);
                EventBus.getDefault().post(loginEventBusBean,"PeopleInfoChange");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        couponToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        couponToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's right action opens UserCouponActivity without extras.
                Intent intent = new Intent(mActivity, UserCouponActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume to the analytics SDK; onPause reports the matching pause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void clearContentView() {

    }

    @Override
    public void doBussiness(Context mContext) {
        getDatas();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    /**
     * The filter map is serialized to JSON and encrypted into "key", while token and page go as
     * plain parameters; the presenter then runs the getCouponCenter call built by workerApis.
     */
    public void getDatas(){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("catCode", catCode);
        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(maps));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", s);
        params.put("page", String.valueOf(currentPage));
        presenter.getCouponInfoRequest(workerApis.getCouponCenter(params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the arrow click through the generated ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void getCouponInfoSuccess(CouponBean couponBean) {
        // Status is compared as a string; any other value shows the server's message and builds no
        // tabs.
        if (couponBean.getStatus().equals("200")) {
             systemType = couponBean.getMap().getSystemType();
            // Tabs are built only on the first success; a later response replaces systemType but
            // keeps the pages already created.
            if (null == couponBaseAdapter) {
                amallFragment = new ArrayList<>();
                // Loop runs size+1 times because i = 0 makes the leading page: with 3 categories
                // it creates pages 0 to 3, and page 2 gets systemType index 1.
                for (int i = 0; i <= systemType.size(); i++) {
                    CouponFragment couponFragment = new CouponFragment();
                    switch (i){
                        case 0:
                            couponFragment.setCatCode("");
                            break;
                        default:
                            couponFragment.setCatCode(systemType.get(i - 1).getCatCode());
                            break;
                    }
                    amallFragment.add(couponFragment);
                }
                couponBaseAdapter = new CouponBaseAdapter(getSupportFragmentManager());
                couponViewpage.setAdapter(couponBaseAdapter);
                // Limit equals the category count, one less than the page count, so with 4 pages
                // every other page stays within range of the current one and remains loaded.
                couponViewpage.setOffscreenPageLimit(systemType.size());
                // The tab layout reads count and titles from the adapter, so setAdapter above must
                // run first.
                slidingTab.setViewPager(couponViewpage);
                slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Passing false jumps to the tapped tab without the scroll animation.
                        couponViewpage.setCurrentItem(position,false);
                    }
                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        } else {
            ToastUtils.getInstance().showToast(couponBean.getMessage());
        }
    }

    @Override
    public void userGetCouponSuccess(PublicBean publicBean) {

    }


    @Override
    public void getCouponFailed(Throwable e) {
        // A request error shows the throwable's message; no tabs are created.
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    /**
     * Count, items and titles all come from amallFragment and systemType, using the same
     * offset-by-one index scheme.
     */
    private class CouponBaseAdapter extends FragmentPagerAdapter {


        public CouponBaseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return amallFragment.get(position);
        }

        @Override
        public int getCount() {
            return amallFragment.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return pickTitle;
                default:
                    // Later tabs use the category name with the substring "系统" removed; position-1
                    // skips the leading tab.
                    return (systemType.get(position-1).getName()).replace("系统","");
            }
        }
    }


    @OnClick(R.id.dropview_images)
    public void onViewClicked() {
        // Open shows coupon_down and closed shows coupon_up; the event sent below carries the
        // state after the toggle.
        if(isDrop){
            isDrop = false;
            dropviewImages.setImageResource(R.mipmap.coupon_up);
        }else{
            isDrop = true;
            dropviewImages.setImageResource(R.mipmap.coupon_down);
        }
        LoginEventBusBean loginEventBusBean = new LoginEventBusBean();
        loginEventBusBean.setDrop(isDrop);
        loginEventBusBean.setCurrPosition(currPosition);
        // Same tag and payload shape as the page-change event, so receivers can treat a toggle and
        // a tab change alike.
        EventBus.getDefault().post(loginEventBusBean,"PeopleInfoChange");
    }

    // 收到DropCloseViewCallback消息时，让抽屉触发关闭
    @Subscriber(tag = "DropCloseViewCallback")
    public void setDropCloseViewCallback(LoginEventBusBean notice) {
        // Resets only the local flag and arrow; nothing is posted back on "PeopleInfoChange".
        isDrop = false;
        dropviewImages.setImageResource(R.mipmap.coupon_up);
    }

    // 收到DropItemViewCallback消息时，让抽屉触发关闭
    @Subscriber(tag = "DropItemViewCallback")
    public void setDropItemViewCallback(LoginEventBusBean notice) {
        isDrop = false;
        dropviewImages.setImageResource(R.mipmap.coupon_up);
        // Jumps to the position carried in the event without animation; if it differs from the
        // current page, onPageSelected fires and posts a fresh closed-state event.
        couponViewpage.setCurrentItem(notice.getCurrPosition(),false);
    }


}
