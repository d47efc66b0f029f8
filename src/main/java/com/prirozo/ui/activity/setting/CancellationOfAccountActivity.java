/*
 * First step of account cancellation: the user picks one of five reasons. The "next" text carries
 * that reason to CancellationOfAccount2Activity as the "why" extra. onCheckedChanged maps the
 * checked button to a fixed reason string and enables the next button. initView gives each radio
 * button a 30 by 30 icon on its left. cancelCommit closes this screen when the "zhuxiao" event,
 * posted by the second step after a successful cancellation, is delivered.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;

import org.simple.eventbus.Subscriber;

public class CancellationOfAccountActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.setting_toolbar)
    AmallToolBar settingToolbar;
    @Bind(R.id.radioButton_phone)
    RadioButton radioButtonPhone;
    @Bind(R.id.radioButton_safe)
    RadioButton radioButtonSafe;
    @Bind(R.id.radioButton_account)
    RadioButton radioButtonAccount;
    @Bind(R.id.radioButton_difficult)
    RadioButton radioButtonDifficult;
    @Bind(R.id.radioButton_other)
    RadioButton radioButtonOther;
    @Bind(R.id.radioGroup_gender)
    RadioGroup radioGroupGender;
    @Bind(R.id.tv_next)
    TextView tvNext;
    /**
     * Starts empty and stays empty until a radio button is checked; whatever it holds is what
     * tvNext sends.
     */
    private String cancellationReason = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);

        settingToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each button loads its own drawable, so each gets a separate Drawable object with its own
        // bounds and state.
        Drawable drawable = getResources().getDrawable(R.drawable.radiobutton_icon);
        Drawable drawable2 = getResources().getDrawable(R.drawable.radiobutton_icon);
        Drawable drawable3 = getResources().getDrawable(R.drawable.radiobutton_icon);
        Drawable drawable4 = getResources().getDrawable(R.drawable.radiobutton_icon);
        Drawable drawable5 = getResources().getDrawable(R.drawable.radiobutton_icon);

        // setCompoundDrawables draws with the drawable's current bounds, so without these 30 by 30
        // pixel bounds the icons would have no size.
        drawable.setBounds(0, 0, 30, 30);
        drawable2.setBounds(0, 0, 30, 30);
        drawable3.setBounds(0, 0, 30, 30);
        drawable4.setBounds(0, 0, 30, 30);
        drawable5.setBounds(0, 0, 30, 30);

        radioButtonPhone.setCompoundDrawables(drawable, null, null, null);
        radioButtonSafe.setCompoundDrawables(drawable2, null, null, null);
        radioButtonAccount.setCompoundDrawables(drawable3, null, null, null);
        radioButtonDifficult.setCompoundDrawables(drawable4, null, null, null);
        radioButtonOther.setCompoundDrawables(drawable5, null, null, null);

        // The activity itself is the listener; onCheckedChanged below does the work.
        radioGroupGender.setOnCheckedChangeListener(this);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is read at click time, so the most recently checked option is the one
                // sent.
                Intent intent = new Intent(CancellationOfAccountActivity.this,CancellationOfAccount2Activity.class);
                intent.putExtra("why",cancellationReason);
                startActivity(intent);
            }
        });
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

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known id stores its reason string, for example radioButton_other stores "其他". An id
        // outside these five cases leaves the previous reason in place.
        switch (checkedId) {
            case R.id.radioButton_phone:
                cancellationReason = "需要解绑手机";
                break;
            case R.id.radioButton_safe:
                cancellationReason = "安全/隐私顾虑";
                break;
            case R.id.radioButton_account:
                cancellationReason = "这是多余的账户";
                break;
            case R.id.radioButton_difficult:
                cancellationReason = "购物遇到困难";
                break;
            case R.id.radioButton_other:
                cancellationReason = "其他";
                break;
        }
        // Runs after every change whatever the id, so any selection switches tvNext to the
        // highlighted background and enables it.
        tvNext.setBackgroundResource(R.drawable.next_light);
        tvNext.setEnabled(true);
    }

    /**
     * Receives the "zhuxiao" tag posted by CancellationOfAccount2Activity.requestSuccess. The
     * payload is ignored and this screen simply finishes.
     */
    @Subscriber(tag = "zhuxiao")
    public void cancelCommit(publicBean publicBean) {
        finish();
    }

}
