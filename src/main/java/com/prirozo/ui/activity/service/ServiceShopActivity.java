/*
 * Shows a toolbar, a tab strip and a view pager of fragments, currently one LinesServicesFragment
 * titled "本地商家". initView builds the fragment list, sets an adapter that serves pages and titles
 * from baseFragmentList and titles, and then links the tab strip to the pager. Picking a tab
 * switches pages.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.graphics.Color;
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
import com.prirozo.ui.fragment.serveice.LinesServicesFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ServiceShopActivity extends BaseActivity {

    @Bind(R.id.address_toolbar)
    AmallToolBar addressToolbar;
    @Bind(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.service_viewpage)
    ViewPager serviceViewpage;

    /**
     * Tab titles, matched to baseFragmentList by index; getPageTitle reads this array, so a new
     * fragment needs a new title here too.
     */
    private String[] titles = {"本地商家"};

    /**
     * The adapter returns these same instances and does not create fragments itself.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_shop;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // The back arrow finishes the activity.
        addressToolbar.setRightStatus(true, Color.parseColor("#1C2F49"));
        addressToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        baseFragmentList.add(new LinesServicesFragment());
        // Keeps every page alive when off screen, since the limit equals the page count (1 here).
        serviceViewpage.setOffscreenPageLimit(baseFragmentList.size());
        serviceViewpage.setCurrentItem(0);
        serviceViewpage.setAdapter(new ServiceFragemntAdapter(getSupportFragmentManager()));
        // This must come after setAdapter, because the tab strip builds its tabs from the
        // adapter's page titles.
        slidingTab.setViewPager(serviceViewpage);
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the page without the scroll animation.
                serviceViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * Pages and titles come from the activity's baseFragmentList and titles, looked up by
     * position.
     */
    class ServiceFragemntAdapter extends FragmentPagerAdapter {

        public ServiceFragemntAdapter(FragmentManager fm) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Starts and ends the analytics session together with the activity's resume and pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
