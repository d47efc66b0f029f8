/*
 * Lets the user choose between an ordinary account and an agent account before registering, then
 * opens the matching next screen. Tapping either option stores the choice in selectIdentity,
 * highlights that option, greys the other and makes the next button fully opaque. The next button
 * does not move on until an option is chosen. The ordinary choice opens ForgetActivity in
 * registration mode, and the agent choice opens KnowTheAgentActivity.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.agent.KnowTheAgentActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AmallToolBar;

public class IdentityChoiceRegisterActivity extends BaseActivity {

    @Bind(R.id.register_toolbar)
    AmallToolBar registerToolbar;
    @Bind(R.id.tv_ordinary_user)
    TextView tvOrdinaryUser;
    @Bind(R.id.tv_agent_user)
    TextView tvAgentUser;
    @Bind(R.id.next_btn)
    RelativeLayout nextBtn;

    /**
     * Empty until an option is tapped; after that it holds "ordinary_user" or "agent_user" and
     * only switches between those two, never back to empty.
     */
    private String selectIdentity = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_identity_choice_register;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        ImmUtils.setStatusBar(this, true, false);
        registerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public BasePresenter createPresenter() {
        // No method of this presenter is called anywhere on this screen.
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.tv_ordinary_user, R.id.tv_agent_user, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordinary_user:    //普通用户点击
                selectIdentity = "ordinary_user";
                // An alpha of 1 is fully opaque, and it is set on every selection, so switching to
                // the other option keeps the button opaque.
                nextBtn.setAlpha(1);
                tvOrdinaryUser.setTextColor(Color.parseColor("#FFFFFF"));
                tvAgentUser.setTextColor(Color.parseColor("#B0B3BE"));
                tvOrdinaryUser.setBackground(getResources().getDrawable(R.drawable.select_identity_light));
                tvAgentUser.setBackground(getResources().getDrawable(R.drawable.select_identity_gray));
                break;

            case R.id.tv_agent_user:    //代理用户点击
                selectIdentity = "agent_user";
                nextBtn.setAlpha(1);
                tvOrdinaryUser.setTextColor(Color.parseColor("#B0B3BE"));
                tvAgentUser.setTextColor(Color.parseColor("#FFFFFF"));
                tvOrdinaryUser.setBackground(getResources().getDrawable(R.drawable.select_identity_gray));
                tvAgentUser.setBackground(getResources().getDrawable(R.drawable.select_identity_light));
                break;

            case R.id.next_btn:    //下一步点击
                // With nothing chosen, tapping next only shows a toast, and the user stays on this
                // screen.
                if (selectIdentity.equals("")) {
                    ToastUtilsGeneral.show(IdentityChoiceRegisterActivity.this, "请选择身份类型", 1);

                } else {
                    if (selectIdentity.equals("ordinary_user")) {   //普通用户选中进入普通用户注册页面
                        Intent intent = new Intent(IdentityChoiceRegisterActivity.this,ForgetActivity.class);
                        // ForgetActivity only checks whether "type" is null, so any value here
                        // turns on registration mode; the text "register" itself is never read.
                        intent.putExtra("type","register");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(IdentityChoiceRegisterActivity.this, KnowTheAgentActivity.class));

                    }
                }
                break;
        }
    }
}
