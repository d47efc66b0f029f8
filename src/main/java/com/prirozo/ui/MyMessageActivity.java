/*
 * Shows the message screen. The toolbar's back button closes it, and tapping the ll_sgdt row opens
 * WorkDynamicActivity with a fixed title and the type "11" as extras. No data is loaded,
 * doBussiness is empty, and the presenter is a plain PublicPresenter.
 */
package com.prirozo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.onlineservice.WorkDynamicActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;

public class MyMessageActivity extends BaseActivity {

    private AmallToolBar toolBar;
    private LinearLayout llSgdt;


    @Override
    public int bindLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(MyMessageActivity.this,true,false);
        // Views are looked up by id, so the layout from bindLayout must contain toolbar and
        // ll_sgdt; otherwise the lookup gives null and setting the listeners throws.
        toolBar = (AmallToolBar) findViewById(R.id.toolbar);
        llSgdt = (LinearLayout) findViewById(R.id.ll_sgdt);
        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llSgdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMessageActivity.this,WorkDynamicActivity.class);
                intent.putExtra("title","施工动态");
                // type is passed as a String rather than an int, so the receiving screen has to
                // read it as a String extra.
                intent.putExtra("type","11");
                startActivity(intent);
            }
        });

    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }
}
