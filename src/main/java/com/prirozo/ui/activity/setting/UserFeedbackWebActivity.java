/*
 * Shows the user-feedback screen as two swipeable tabs, "意见反馈" holding FeedbackFragment and "投诉"
 * holding ComplaintsFragment. The titles and fragments are built in the same order, so index 0 is
 * feedback and index 1 is complaints. They are handed to MyPagerAdapter2 and bound to the
 * TabLayout. The screen makes no requests of its own; the back button only finishes it.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirozo.R;
import com.prirozo.adapter.MyPagerAdapter2;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户反馈: the feedback and complaints pages in two tabs.
 */
public class UserFeedbackWebActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_user_feedback_web;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        AmallToolBar toolBar = (AmallToolBar) contentView.findViewById(R.id.feedback_toolbar);
        TabLayout tabLayout = (TabLayout) contentView.findViewById(R.id.feedback_tab);
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.feedback_viewpager);
        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Each title is added right before its fragment, keeping both lists the same length and in
        // the same order.
        titles.add("意见反馈");
        fragments.add(new FeedbackFragment());
        titles.add("投诉");
        fragments.add(new ComplaintsFragment());
        viewPager.setAdapter(new MyPagerAdapter2(getSupportFragmentManager(), titles, fragments));
        // This must follow setAdapter, because the tabs are built from the adapter that is already
        // on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public BasePresenter createPresenter() {
        // A general presenter is returned only to satisfy BaseActivity; this screen calls none of
        // its methods.
        return new PublicPresenter();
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
}
