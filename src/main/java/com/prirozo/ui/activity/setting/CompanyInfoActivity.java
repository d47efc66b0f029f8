/*
 * Shows a company information screen that has no data of its own. The layout comes from
 * bindLayout, and ButterKnife binds the toolbar once super.onCreate has returned. initView makes
 * the toolbar's back action close the activity. Resume and pause are reported to Umeng analytics.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

public class CompanyInfoActivity extends BaseActivity {


    @Bind(R.id.company_toolbar)
    AmallToolBar companyToolbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_company_info;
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
        companyToolbar.setBackListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing the activity is the only thing the back action does.
                finish();
            }
        });

    }
    //友盟统计
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so Umeng can measure time spent on this screen.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen makes no requests of its own, so the generic PublicPresenter is returned.
        return new PublicPresenter();
    }
}
