/*
 * Hosts three PromotionFragment pages in a ViewPager linked to a TabLayout, and picks the starting
 * page from the "activity" extra. The pages are created with types "1", "3" and "2" in that order,
 * so a page's index differs from its type, and the start-page mapping translates one to the other.
 * Back finishes the screen. Share opens the login screen when no "appToken" is stored, and
 * otherwise creates a ConsultDialog.
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.MyPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.fragment.PromotionFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.ConsultDialog;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PromotionActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout mBack;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.share_image)
    ImageView mShareImage;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    private PromotionFragment mPromotion_one;
    private PromotionFragment mPromotion_two;
    private PromotionFragment mPromotion_three;
    /**
     * Holds the first digit of the "activity" extra, or 0 when the extra is absent. It is mapped
     * to a page index at the end of initViewPager.
     */
    private int currentItem;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        initViewPager();
        ImmUtils.setStatusBar(this, true, false);
    }

    private void initViewPager() {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mPromotion_one = new PromotionFragment();
        mPromotion_two = new PromotionFragment();
        mPromotion_three = new PromotionFragment();
        String activity = getIntent().getStringExtra("activity");
        if (activity!=null) {
            // Only the first character is parsed; for example, "2abc" gives 2.
            currentItem = Integer.parseInt(activity.substring(0,1));
        }
        // Page order by type is 1, 3, 2. The mapping below therefore sends currentItem 1 to page
        // 0, 2 to page 2 and 3 to page 1, so the selected page's type always equals currentItem.
        mPromotion_one.setType("1");
        mPromotion_two.setType("3");
        mPromotion_three.setType("2");
        mFragmentList.add(mPromotion_one);
        mFragmentList.add(mPromotion_two);
        mFragmentList.add(mPromotion_three);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setFragments(mFragmentList);
        mViewPager.setAdapter(myPagerAdapter);

        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());

        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages none is more than two away from the current one, so a limit of 3 keeps
        // every fragment alive while switching.
        mViewPager.setOffscreenPageLimit(3);
        // The titles are set after setupWithViewPager because linking repopulates the tabs from
        // the adapter. Tab indices 0, 1 and 2 show pages of type 1, 3 and 2.
        mTabLayout.getTabAt(0).setText("团购");
        mTabLayout.getTabAt(1).setText("秒杀");
        mTabLayout.getTabAt(2).setText("特惠");

        // Example: an extra starting with "3" gives currentItem 3, which selects page 1, the type
        // "3" fragment. Any other value, including 0 when the extra is absent, falls through to
        // page 0.
        if (currentItem==1) {
            mViewPager.setCurrentItem(0);
        }else if (currentItem==2){
            mViewPager.setCurrentItem(2);
        }else if (currentItem==3){
            mViewPager.setCurrentItem(1);
        }else {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_promotion;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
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


    /**
     * The base class needs a presenter, but nothing shown in this screen calls it.
     */
    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.share_image, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.share_image:
                String token = SPUtils.getInstance().getString("appToken");
                // A missing or empty token sends the user to log in. Otherwise a ConsultDialog is
                // created with this activity and true.
                if (token == null || token.equals("")) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    new ConsultDialog(mActivity,true);
                }
                break;
        }

    }
}
