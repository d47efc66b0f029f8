/*
 * Shows repair orders split into five tabs, each backed by a CommonFragment that is given the
 * order status at the same index, in a ViewPager linked to a TabLayout. initView reads the saved
 * app token and the "type" extra, builds the pages, opens the tab chosen by type and then asks the
 * presenter for the order list. ButterKnife fills the bound view fields in onCreate, and the back
 * icon closes the screen.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.prirozo.adapter.repair.MyFragmentPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.RepairOrderListBean;
import com.prirozo.mvp.presenter.repair.RepairOrderListPresenter;
import com.prirozo.mvp.view.repair.RepairOrderListView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderListActivity extends BaseActivity<RepairOrderListView, RepairOrderListPresenter> implements RepairOrderListView {

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.tip)
    ImageView tip;

    @Bind(R.id.home_search)
    ImageView homeSearch;

    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.content_Layout)
    LinearLayout contentLayout;

    private String token;
    private RepairOrderListPresenter mPresenter;
    private ArrayList<String> titles;
    private List<Fragment> fragments;

    // 每个标签页对应的订单状态，空字符串表示全部
    private String[] orderStatus = {"", "1", "2", "3", "4"};

    @Override
    public RepairOrderListPresenter createPresenter() {
        return new RepairOrderListPresenter();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_repair_order_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        // Picks the starting tab. When no extra is given the value is 0, which is the first tab.
        int type = getIntent().getIntExtra("type", 0);
        mPresenter = getPresenter();
        // 添加导航条的标题
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("待分配");
        titles.add("已接单");
        titles.add("待付款");
        titles.add("待评价");
        // Each fragment gets its status before it is handed to the adapter, so a page knows its
        // filter from the moment it is created.
        for (int i = 0; i < titles.size(); i++) {
            CommonFragment mFragment = new CommonFragment();
            mFragment.setStatus(orderStatus[i]);
            fragments.add(mFragment);
        }
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(type);
        // With five pages, keeping 4 pages on each side of the current one means every fragment
        // stays alive, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(4);
        // This runs after the adapter is set, so the tab strip is built from the adapter's pages
        // and follows swipes from then on.
        tabLayout.setupWithViewPager(viewPager);
        getData();
    }

    private void getData() {
        // The token read in initView goes into the request built here, so this must run only after
        // initView has set it.
        mPresenter.getOrderListData(workerApis.getRepairOrderListData(token));
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestSuccess(RepairOrderListBean repairOrderListBean) {

    }



    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, which needs the layout's views to
        // exist when it runs.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back, R.id.home_search})
    public void onViewClicked(View view) {
        // Both bound icons arrive here and are told apart by the id of the clicked view.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
