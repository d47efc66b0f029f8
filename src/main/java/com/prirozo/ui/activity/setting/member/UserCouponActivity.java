/*
 * Coupon list screen with two tabs, each a UserCouponFragment given the flag "1" or "2", paged by
 * a ViewPager that the SlidingTabLayout follows. initView builds the fragments, then sets the
 * pager's adapter, and only then connects the tab strip. The tab strip needs the adapter in place
 * to read the page titles.
 */
package com.prirozo.ui.activity.setting.member;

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
import com.prirozo.ui.fragment.UserCouponFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UserCouponActivity extends BaseActivity {

    @Bind(R.id.coupon_toolbar)
    AmallToolBar couponToolbar;
    @Bind(R.id.tab_sliding)
    SlidingTabLayout tabSliding;
    @Bind(R.id.user_viewpage)
    ViewPager userViewpage;

    /**
     * Indexed by page position, so the order must match fragmentList: position 0 is "未使用" and 1 is
     * "已过期", and there must be at least as many titles as fragments.
     */
    private String[] titles = {"未使用", "已过期"};
    private List<BaseFragment> fragmentList;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(UserCouponActivity.this, true, false);
        fragmentList = new ArrayList<BaseFragment>();
        // Position i gets flag i + 1, so the first tab's fragment gets "1" and the second gets
        // "2".
        for (int i = 0; i < 2; i++) {
            UserCouponFragment fragment = new UserCouponFragment();
            fragment.setIsFlag(String.valueOf(i + 1));
            fragmentList.add(fragment);
        }
        userViewpage.setAdapter(new CouponPageAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild a fragment or
        // reload its list.
        userViewpage.setOffscreenPageLimit(2);
        tabSliding.setViewPager(userViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps straight to the page with no scroll animation when a tab is tapped.
                userViewpage.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        couponToolbar.setBackListener(new View.OnClickListener() {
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
    public int bindLayout() {
        return R.layout.activity_user_coupon;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Nothing in this class calls the presenter; it only meets BaseActivity's need for one.
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * An inner, non-static class, so it reads the outer activity's fragmentList and titles;
     * fragmentList must be built before the adapter is set, or getCount will fail on null.
     */
    public class CouponPageAdapter extends FragmentPagerAdapter {

        public CouponPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
