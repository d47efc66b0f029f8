/*
 * Screen that shows only a toolbar whose back action closes the activity; it loads nothing of its
 * own, so doBussiness is empty. ButterKnife fills aiToolbar in onCreate, and initView wires the
 * back listener and sets the status bar style.
 */
package com.prirozo.ui.activity.aictl;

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

public class AIControlActivity extends BaseActivity  {

    @Bind(R.id.ai_toolbar)
    AmallToolBar aiToolbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_aicontrol;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // A tap on the toolbar's back control finishes this activity, which removes it from the
        // task.
        aiToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmUtils.setStatusBar(this,true,false);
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
        ButterKnife.bind(this);
    }
}
