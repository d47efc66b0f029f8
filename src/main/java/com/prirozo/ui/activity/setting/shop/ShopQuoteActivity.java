/*
 * Splits items into two tabs: a ShopQuoteFragment first and a ShopUnQuoteFragment second, shown in
 * a view pager driven by a sliding tab strip. initView builds both fragments, installs the
 * adapter, links the strip to the pager and sets the toolbar back button to close the screen. The
 * activity sends no request itself, and its presenter is a PublicPresenter.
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
import com.prirozo.ui.fragment.shop.ShopQuoteFragment;
import com.prirozo.ui.fragment.shop.ShopUnQuoteFragment;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopQuoteActivity extends BaseActivity {

    @Bind(R.id.shop_toolbar)
    AmallToolBar shopToolbar;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Order here sets tab order and must line up with titles.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();
    /**
     * getPageTitle reads these tab labels by position, so there must be one entry per fragment.
     */
    private String[] titles = {"已参加", "未参加"};

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_quote;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        baseFragmentList.add(new ShopQuoteFragment());
        baseFragmentList.add(new ShopUnQuoteFragment());
        ShopPageFragmentAdapter shopPageFragmentAdapter = new ShopPageFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(shopPageFragmentAdapter);

        // With two pages and a limit of two, both fragments keep their views after they are first
        // created.
        viewpager.setOffscreenPageLimit(baseFragmentList.size());
        slidingTab.setViewPager(viewpager);

        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switches without the scroll animation; reselecting a tab does nothing.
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
        // bind fills the three @Bind fields through the view binder for this class.
        ButterKnife.bind(this);
    }

    /**
     * Serves the prebuilt fragments and titles by position. getCount follows the list size, so
     * each added fragment needs a matching entry in titles.
     */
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
            return titles[position];
        }
    }
}
