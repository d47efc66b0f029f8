/*
 * Home-furnishing mall screen: a ViewPager of fragments with a SlidingTabLayout strip above it.
 * initView fills baseFragmentList, wraps it in MallPageAdapter, attaches the adapter to the pager
 * and then attaches the pager to the tab strip, so the tabs take their count and labels from the
 * adapter. The page count comes from the list, which gets one InteriorDesignerFragment, so only
 * the first entry of titles is shown.
 */
package com.prirozo.ui.activity.jjsc;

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
import com.prirozo.ui.fragment.serveice.InteriorDesignerFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：家居商城
 */
public class HomeMallActivity extends BaseActivity {
    @Bind(R.id.home_toolbar)
    AmallToolBar homeToolbar;
    @Bind(R.id.mall_viewpage)
    ViewPager mallViewpage;
    @Bind(R.id.tab_sliding)
    SlidingTabLayout tabSliding;
    /**
     * Tab labels, matched by index to baseFragmentList; getPageTitle reads titles[position], so
     * there must be at least as many labels as fragments.
     */
    private String[] titles = {"地板瓷砖石材", "卫浴洁具", "厨房用具", "家居门窗"};

    /**
     * The adapter reads this list directly, so it has to be filled before setAdapter is called.
     */
    private List<BaseFragment> baseFragmentList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_mall;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        baseFragmentList.add(new InteriorDesignerFragment());
        ImmUtils.setStatusBar(this, true, false);
        MallPageAdapter mallPageAdapter = new MallPageAdapter(getSupportFragmentManager());
        mallViewpage.setAdapter(mallPageAdapter);
        // Setting the limit to the page count keeps every fragment alive while its tab is off
        // screen; with one page the limit is 1.
        mallViewpage.setOffscreenPageLimit(baseFragmentList.size());
        // The tab strip builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        tabSliding.setViewPager(mallViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages at once, without the sliding animation.
                mallViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        homeToolbar.setBackListener(new View.OnClickListener() {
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


    /**
     * Serves fragments and titles by position from the activity's fields, so getCount decides how
     * many pages and tabs exist.
     */
    class MallPageAdapter extends FragmentPagerAdapter {
        public MallPageAdapter(FragmentManager fm) {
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
