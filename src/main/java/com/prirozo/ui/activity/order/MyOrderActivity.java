/*
 * Shows the user's orders as five swipeable tabs, each backed by its own MyOrderFragment that is
 * given one order status. The titles and orderStatus arrays drive initViewPager, which builds the
 * fragments, hands them to the pager adapter, links the tab strip to the pager and then labels the
 * tabs. The toolbar's back action closes the screen, and resume and pause are reported to
 * MobclickAgent.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.MyPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.fragment.MyOrderFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    AmallToolBar mBack;

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * titles and orderStatus are parallel arrays: index i of each belongs to the same tab, so they
     * must keep the same length and order or tabs get the wrong label.
     */
    private String[] titles = {"全部订单","等待付款","等待处理","交易完成","交易关闭"};

    private String[] orderStatus = {"","TRADE_WAIT_PAY","TRADE_WAIT_SHOPS_HANDLE","TRADE_FINISH","TRADE_CLOSE"};

    @Override
    public int bindLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ImmUtils.setStatusBar(this,true,false);
        initViewPager();
        mBack.setBackListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager(){

        ArrayList<Fragment> fragmentArrayList = new ArrayList();
        // One fragment per title, configured with the status at the same index, so fragment i is
        // page i.
        for(int i=0;i<titles.length;i++){
            MyOrderFragment orderFragment = new MyOrderFragment();
            orderFragment.setOrderStatus(orderStatus[i]);
            fragmentArrayList.add(orderFragment);
            mTabLayout.addTab(mTabLayout.newTab());
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setFragments(fragmentArrayList);
        mViewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager repopulates the tab strip from the adapter, which is why the labels
        // are set afterwards, by position.
        mTabLayout.setupWithViewPager(mViewPager);
        // With five pages, a limit of 4 keeps every fragment alive: from page 0, pages 1 to 4 are
        // all within four steps, and the same holds from page 4.
        mViewPager.setOffscreenPageLimit(4);

        for(int i=0;i<titles.length;i++){
            // getTabAt(i) depends on the adapter yielding as many pages as there are titles; a
            // shorter fragment list would leave a null tab here.
            mTabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);  //友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);   //友盟统计
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
