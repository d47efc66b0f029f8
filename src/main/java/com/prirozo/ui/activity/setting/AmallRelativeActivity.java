/*
 * Shows a settings page with a toolbar and two entry rows, each of which opens another screen.
 * ButterKnife binds the views in onCreate. initView makes the toolbar's back action call finish()
 * and styles the status bar. The Umeng agent is told of each resume and pause so it can count time
 * on the page.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonOneLayout;
import com.umeng.analytics.MobclickAgent;

public class AmallRelativeActivity extends BaseActivity {

    @Bind(R.id.relative_toolbar)
    AmallToolBar relativeToolbar;
    @Bind(R.id.company_introduction)
    CommonOneLayout companyIntroduction;
    @Bind(R.id.amall_item)
    CommonOneLayout amallItem;

    @Override
    public int bindLayout() {
        return R.layout.activity_amall_relative;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        relativeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmUtils.setStatusBar(this, true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //统计时长
    }


    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        // No method in this activity uses the presenter it returns.
        return new PublicPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs through AmallRelativeActivity$$ViewBinder, which fills the @Bind fields and
        // routes clicks on both rows to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.company_introduction, R.id.amall_item})
    public void onViewClicked(View view) {
        // The clicked row's id picks the target: company_introduction opens CompanyInfoActivity
        // and amall_item opens AmallItemActivity. Any other id does nothing. mActivity comes from
        // the base class and serves as the launching context.
        switch (view.getId()) {
            case R.id.company_introduction:
                startActivity(new Intent(mActivity, CompanyInfoActivity.class));
                break;
            case R.id.amall_item:
                startActivity(new Intent(mActivity, AmallItemActivity.class));
                break;
        }
    }
}
