/*
 * Shows orders in five ViewPager tabs, each an OnlineOrderFragment fixed to one job status, plus a
 * popup on the title that filters every tab by order channel. initView builds the popup and its
 * three menu actions, then initViewPager creates the fragments, keeps them in the fragments list
 * and links tabs to pages. Picking a menu item calls requestLines, which passes the same channel
 * value to every fragment and retitles the screen. The fragments list is the shared state here, so
 * requestLines only works once initViewPager has filled it.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.MyPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.utils.ImmUtils;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;

public class OnlineOrderActivity extends BaseActivity<OnlineOrderView, OnlineOrderPresenter> implements OnlineOrderView {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.tip)
    ImageView mTip;
    @Bind(R.id.home_search)
    ImageView mHomeSearch;
    @Bind(R.id.tital_Layout)
    RelativeLayout mTitalLayout;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.content_Layout)
    LinearLayout mContentLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    private EasyPopup mCirclePop;

    private ArrayList<Fragment> fragments;
    private OnlineOrderFragment all_Order;
    private OnlineOrderFragment wait_worker_Order;
    private OnlineOrderFragment wait_in_Order;
    private OnlineOrderFragment working_Order;
    private OnlineOrderFragment finish__Order;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // The popup spans the screen width and, when shown, dims only the content area below the
        // title bar; enabling focus and outside touch lets a tap outside close it.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.layout_popup_menu)
                .setFocusAndOutsideEnable(true)
                //背景昏暗
                .setBackgroundDimEnable(true)
                //昏暗度
                .setDimValue(0.2f)
                //背景昏暗颜色
                .setDimColor(mActivity.getResources().getColor(R.color.color_000000))
                //设置pop背景昏暗区域
                .setDimView(mContentLayout)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopup();
        //设置标题点击事件
        mTitle.setOnClickListener(new View.OnClickListener() {
            // The title bar layout is the anchor, so the menu opens relative to the whole bar
            // rather than the title text alone.
            @Override
            public void onClick(View view) {
                mCirclePop.showAtAnchorView(mTitalLayout, 6, 7, 0, 0);
            }
        });

        //popupmenu 菜单项
        TextView all_order = mCirclePop.getView(R.id.all_order);
        // The menu items live in the popup's own content view, so they are looked up through
        // mCirclePop instead of being bound by ButterKnife.
        TextView online_order = mCirclePop.getView(R.id.online_order);
        TextView unline_order = mCirclePop.getView(R.id.unline_order);

        //全部订单
        all_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty channel value goes with the all-orders title; each fragment keeps its
                // own job status filter.
                requestLines("");
                mTitle.setText("全部订单");
                mCirclePop.dismiss();
            }
        });
        //线上订单
        online_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: choosing online orders sends "0" to all five fragments, while the
                // awaiting-dispatch tab also has job status "0" of its own; the two values feed
                // different filters.
                requestLines("0");
                mTitle.setText("线上订单");
                mCirclePop.dismiss();
            }
        });

        unline_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLines("1");
                mTitle.setText("线下订单");
                mCirclePop.dismiss();
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        all_Order = new OnlineOrderFragment();
        // Five separate instances of one fragment class; only the job status set below tells them
        // apart.
        wait_worker_Order = new OnlineOrderFragment();
        wait_in_Order = new OnlineOrderFragment();
        working_Order = new OnlineOrderFragment();
        finish__Order = new OnlineOrderFragment();
        all_Order.setJdStatus("");
        wait_worker_Order.setJdStatus("0"); //待派工
        wait_in_Order.setJdStatus("1"); //待进场
        working_Order.setJdStatus("2");//正在施工
        finish__Order.setJdStatus("6");//已完成

        // The add order fixes page order and must match the tab labels set at the end: index 0
        // all, 1 awaiting dispatch, 2 awaiting entry, 3 under construction, 4 completed.
        fragments.add(all_Order);
        fragments.add(wait_worker_Order);
        fragments.add(wait_in_Order);
        fragments.add(working_Order);
        fragments.add(finish__Order);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(myPagerAdapter);
        //开始把TabLayout和viewPager进行绑定
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the labels have to be
        // set after it, and getTabAt(0) to getTabAt(4) rely on the adapter reporting all five
        // fragments.
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of five exceeds the four other pages, so the pager keeps every fragment alive
        // while swiping.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.getTabAt(0).setText("全部");
        mTabLayout.getTabAt(1).setText("待派工");
        mTabLayout.getTabAt(2).setText("待进场");
        mTabLayout.getTabAt(3).setText("正在施工");
        mTabLayout.getTabAt(4).setText("已完成");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session start, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public OnlineOrderPresenter createPresenter() {
        return new OnlineOrderPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_online_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    public void requestSuccess(TradeManageBean tradeBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields and click handlers are bound here from the companion
        // OnlineOrderActivity$$ViewBinder class.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.home_search:
                break;
        }
    }

    @Override
    public void userSureSuccess(publicBean publicBean) {

    }

    public void requestLines(String rooftype) {
        // Walks every page in fragments, not just the visible one, so all tabs switch channel
        // together; each element was added as an OnlineOrderFragment, which keeps the cast valid,
        // and before initViewPager has run fragments is still null.
        for (int i = 0; i < fragments.size(); i++) {
            OnlineOrderFragment fragment = (OnlineOrderFragment) fragments.get(i);
            fragment.requestOrderStatus(rooftype);
        }
    }
}
