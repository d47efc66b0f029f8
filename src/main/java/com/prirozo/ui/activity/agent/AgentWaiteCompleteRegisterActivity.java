/*
 * Shows the screen reached after an agent registration has been submitted and offers a way back to
 * login. The layout comes from bindLayout, the fields are bound in onCreate, and both bound views
 * open LoginActivity.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.ImmUtils;

public class AgentWaiteCompleteRegisterActivity extends BaseActivity {
    @Bind(R.id.ll_back_login)
    LinearLayout llBackLogin;
    @Bind(R.id.tv_back_login)
    TextView tvBackLogin;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_waite_complete_regiter;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);

    }

    /**
     * Returns a PublicPresenter to satisfy the base class; nothing on this screen calls it.
     */
    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }


    /**
     * The row and its text both start LoginActivity the same way. This screen is not finished, so
     * it stays on the back stack beneath login.
     */
    @OnClick({R.id.ll_back_login, R.id.tv_back_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_login:    //重回登录
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_back_login:    //返回登录
                Intent intent1 = new Intent(this, LoginActivity.class);
                startActivity(intent1);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the two fields and their click handlers through the view binder.
        ButterKnife.bind(this);
    }
}
