/*
 * Library screen with two tabs, each an InformationLibraryConmmomFragment set up by a flag: "1"
 * for the bought list and "2" for the uploaded list. initView builds the fragment and title lists
 * in matching order and hands them to a pager adapter. It then links the TabLayout to the pager,
 * so the tab titles come from the adapter.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.repair.MyFragmentPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信息
 */

public class InformationLibraryActivity extends BaseActivity{
    @Bind(R.id.tl_tabs)
    TabLayout tlTabs;
    @Bind(R.id.vp_content)
    ViewPager vpContent;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * fragments and titles are matched by index: position 0 is the bought tab and position 1 the
     * uploaded tab. Adding to one list without the other puts titles on the wrong pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private InformationLibraryConmmomFragment informationLibraryUpLoadFragment;
    private InformationLibraryConmmomFragment informationLibraryBuyedFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_information_library;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //沉浸式状态栏
        ImmUtils.setStatusBar(this, true, false);
        titles.add("已购买");
        titles.add("已上传");
        informationLibraryBuyedFragment = new InformationLibraryConmmomFragment();
        // setData has to run before the fragment's initView, because the fragment's first request
        // already uses the flag.
        informationLibraryBuyedFragment.setData("1");
        informationLibraryUpLoadFragment = new InformationLibraryConmmomFragment();
        informationLibraryUpLoadFragment.setData("2");
        fragments.add(informationLibraryBuyedFragment);
        fragments.add(informationLibraryUpLoadFragment);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpContent.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so the neighbouring tab is still created and
        // loads its data before it is shown.
        vpContent.setOffscreenPageLimit(0);
        tlTabs.setupWithViewPager(vpContent);
    }

    @Override
    public BasePresenter createPresenter() {
        // Uses the generic PublicPresenter because this screen makes no requests of its own.
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
