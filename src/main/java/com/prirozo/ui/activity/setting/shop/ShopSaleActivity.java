/*
 * Shows a shop's sales orders as swipeable tabs. initView builds one ShopSaleFragment per order
 * status and hands the list to an inner FragmentPagerAdapter, which serves the pages and their
 * titles. It then links that pager to the sliding tab strip and the toolbar's back button. The
 * fragment list and the two parallel string arrays are shared between initView and the adapter, so
 * an index in one lines up with the same index in the others.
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
import com.prirozo.ui.fragment.shop.ShopSaleFragment;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**店铺销售详情
 */

public class ShopSaleActivity extends BaseActivity {


    @Bind(R.id.shop_toolbar)
    AmallToolBar shopToolbar;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages in tab order; the adapter reads this list directly, so it must be filled before the
     * adapter is set on the pager.
     */
    List<BaseFragment> baseFragmentList = new ArrayList<>();

    /**
     * Status filter per page, indexed the same as saleTitle; the empty first entry goes with the
     * all-orders tab.
     */
    private String[] saleStatus = {"", "TRADE_WAIT_PAY", "TRADE_WAIT_SHOPS_HANDLE", "TRADE_FINISH", "TRADE_CLOSE"};
    private String[] saleTitle = {"全部订单", "等待付款", "等待处理", "交易完成", "交易关闭"};

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Only indices 0 to 2 are used, so three pages exist and getPageTitle only ever reads the
        // first three titles.
        for (int i = 0; i < 3; i++) {
            ShopSaleFragment shopSaleFragment = new ShopSaleFragment();
            shopSaleFragment.setOrderStatus(saleStatus[i]);
            baseFragmentList.add(shopSaleFragment);
        }

        ShopPageFragmentAdapter shopPageFragmentAdapter = new ShopPageFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(shopPageFragmentAdapter);
        // A limit equal to the page count keeps every page alive instead of rebuilding it when the
        // user swipes away.
        viewpager.setOffscreenPageLimit(baseFragmentList.size());
        slidingTab.setViewPager(viewpager);
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        shopToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_sale;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    class ShopPageFragmentAdapter extends FragmentPagerAdapter {

        public ShopPageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated ViewBinder once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }
}
