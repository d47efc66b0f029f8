/*
 * Shows products in three tabs, each a ShopListFragment filtered by a status string. initView
 * builds the fragments from saleStatus and gives them to a pager adapter that takes page titles
 * from saleTitle. It then links the tab strip to the pager so swipes and tab taps stay in step.
 * The screen sends no request of its own; the toolbar back button closes it.
 */
package com.prirozo.ui.activity.setting.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BaseFragment;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.fragment.shop.ShopListFragment;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity {


    @Bind(R.id.shop_toolbar)
    AmallToolBar shopToolbar;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * This list is filled once in initView and read by the adapter, so its order sets tab order.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();
    /**
     * Index-aligned with saleTitle and the fragment list: index 0 passes an empty status, 1 passes
     * on_sale and 2 passes on_depot.
     */
    private String[] saleStatus = {"", "on_sale", "on_depot"};
    private String[] saleTitle = {"全部商品", "销售中", "仓库中"};

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // The bound 3 must match the length of both arrays, or the status or title lookup goes out
        // of range.
        for (int i = 0; i < 3; i++) {
            ShopListFragment shopListFragment = new ShopListFragment();
            shopListFragment.setStatus(saleStatus[i]);
            baseFragmentList.add(shopListFragment);
        }
        ShopPageFragmentAdapter shopPageFragmentAdapter = new ShopPageFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(shopPageFragmentAdapter);
        // A limit equal to the page count keeps every fragment's view alive once created, so
        // switching tabs does not tear a list down.
        viewpager.setOffscreenPageLimit(baseFragmentList.size());
        slidingTab.setViewPager(viewpager);

        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page without the swipe animation;
                // reselecting a tab does nothing.
                viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        shopToolbar.setBackListener(new View.OnClickListener() {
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

    }


    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    class ShopPageFragmentAdapter extends FragmentPagerAdapter {

        public ShopPageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView. The pager asks here only for positions it
            // has not already attached.
            return baseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return baseFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return saleTitle[position];
        }
    }
}
