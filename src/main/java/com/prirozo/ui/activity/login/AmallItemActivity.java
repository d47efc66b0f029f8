/*
 * Shows a single static page whose only behavior is a toolbar back arrow that finishes the
 * activity, plus session timing through MobclickAgent in onResume and onPause. initView
 * dereferences the toolbar field, so it must not run before ButterKnife.bind in onCreate has
 * filled that field.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

/**
 * Static agreement page. ForgetActivity's agreement span opens it when no H5 address is given. It
 * shows the terms text (R.string.terms_text) under a toolbar whose back arrow closes the page.
 */
public class AmallItemActivity extends BaseActivity {


    @Bind(R.id.amall_item_toolbar)
    AmallToolBar amallItemToolbar;


    @Override
    public int bindLayout() {
        return R.layout.activity_amall_item;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        amallItemToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //友盟统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);   //友盟统计时长
    }

    @Override
    public void doBussiness(Context mContext) {


    }

    @Override
    public BasePresenter createPresenter() {
        // No method of the returned PublicPresenter is called anywhere on this page.
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind uses AmallItemActivity$$ViewBinder to assign amallItemToolbar, and it
        // finds the view by id in the content that is already attached to the window.
        ButterKnife.bind(this);
    }
}
