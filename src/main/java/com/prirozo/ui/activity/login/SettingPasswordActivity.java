/*
 * Completes either registration or a password reset using an account and code passed in the
 * Intent, where a non-null "type" extra switches the title, agreement text and button label to
 * registration. The next button validates the two password fields, builds an AES-encrypted JSON
 * body of account, password and code, and sends it through SettingPasswordPresenter to the
 * registration or forgot-password endpoint. reSetPhone then returns to LoginActivity on a 200
 * status. Two eye icons toggle each field between masked and plain text, and judge shows each icon
 * only while its field has non-blank text. The inner span class opens either AmallItemActivity or
 * a web page through AmallHomeGoToClass.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.SettingPasswordPresenter;
import com.prirozo.mvp.view.SettingPasswordView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.SpannableStringBuilderMySelf;

import java.util.HashMap;

//设置与修改密码界面
public class SettingPasswordActivity extends BaseActivity<SettingPasswordView, SettingPasswordPresenter> implements SettingPasswordView {
    @Bind(R.id.register_toolbar)
    AmallToolBar registerToolbar;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_password_close)
    ImageView ivPasswordClose;
    @Bind(R.id.et_password2)
    EditText etPassword2;
    @Bind(R.id.iv_password2_close)
    ImageView ivPassword2Close;
    @Bind(R.id.next_btn)
    RelativeLayout nextBtn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_next)
    TextView tvNext;
    private SettingPasswordPresenter presenter;
    /**
     * account and code come from Intent extras and are sent unchanged; getStringExtra yields null
     * for either if the caller did not supply it.
     */
    private String account, password, code;
    /**
     * Only its presence matters: any non-null value selects registration mode, and its content is
     * never read.
     */
    private String type;
    /**
     * true means the field is currently masked, so the first tap reveals it; each flag is flipped
     * after every tap in onViewClicked.
     */
    private boolean isVisible1 = true;
    private boolean isVisible2 = true;
    private SpannableStringBuilderMySelf spannable;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_psw;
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
        presenter = getPresenter();
        account = this.getIntent().getStringExtra("account");
        code = this.getIntent().getStringExtra("code");
        type = this.getIntent().getStringExtra("type");
        if (type != null) {
            tvTitle.setText("普通用户注册");
            tvAgreement.setVisibility(View.VISIBLE);
            tvNext.setText("注册");
        } else {
            tvTitle.setText("设置新密码");
            tvAgreement.setVisibility(View.GONE);
            tvNext.setText("下一步");
        }
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
        spannable.append("注册即代表您同意");
        // An empty h5 makes the span open AmallItemActivity; the privacy link instead carries a
        // page path appended to Constant.h5Apis.
        spannable.append("《A猫商城用户协议》", new TextViewClick( this,"A猫商城用户协议", ""), 0);
        spannable.append("与");
        spannable.append("《隐私协议》", new TextViewClick( this,"隐私协议", Constant.h5Apis + "amallPrivacyAgreement.html?source=app"), 0);
        // Adds 1 px of extra spacing and multiplies line height by 1.5 for the agreement text.
        tvAgreement.setLineSpacing(1, 1.5f);
        tvAgreement.setText(spannable);
        ImmUtils.setStatusBar(this, true, false);
        registerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both watchers only refresh the eye icons; the next button's enabled state is not tied to
        // the input.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
    }

    /**
     * Blank means empty after trimming, so spaces alone keep the icon hidden; INVISIBLE rather
     * than GONE keeps the icon's layout space reserved.
     */
    private void judge() {
        if (!etPassword.getText().toString().trim().equals("")) {
            ivPasswordClose.setVisibility(View.VISIBLE);
        } else {
            ivPasswordClose.setVisibility(View.INVISIBLE);
        }
        if (!etPassword2.getText().toString().trim().equals("")) {
            ivPassword2Close.setVisibility(View.VISIBLE);
        } else {
            ivPassword2Close.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SettingPasswordPresenter createPresenter() {
        return new SettingPasswordPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    public void reSetPhone(publicBean bean) {
        // finish runs first so this screen leaves the back stack, then LoginActivity is started
        // from the same instance.
        if (bean.getStatus().equals("200")) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_password_close, R.id.iv_password2_close, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_password_close:
                // HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it; setSelection below keeps the cursor at
                // the end after the switch.
                if (isVisible1) {
                    ivPasswordClose.setImageResource(R.mipmap.eye_off_img);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    ivPasswordClose.setImageResource(R.mipmap.eye_in_img);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                etPassword.setSelection(etPassword.getText().toString().length());
                isVisible1 = !isVisible1;
                break;
            case R.id.iv_password2_close:
                if (isVisible2) {
                    ivPassword2Close.setImageResource(R.mipmap.eye_off_img);
                    etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    ivPassword2Close.setImageResource(R.mipmap.eye_in_img);
                    etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                etPassword2.setSelection(etPassword2.getText().toString().length());
                isVisible2 = !isVisible2;
                break;
            case R.id.next_btn:
                // Checks run in order: empty, then shorter than 6 after trimming, then exact
                // equality of the untrimmed fields; for example "abc123" and "abc123 " fail the
                // match even though both trim to the same text.
                if (etPassword.getText().toString().trim().equals("")) {
                    ToastUtils.getInstance().showToast("请输入新密码");
                } else if (etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.getInstance().showToast("密码不能小于6位");
                } else {
                    if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
                        ToastUtils.getInstance().showToast("两次密码输入不一致");
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("account", account);
                        // The second field is sent trimmed; since it passed the equality check, it
                        // matches the first.
                        hashMap.put("password", etPassword2.getText().toString().trim());
                        hashMap.put("code", code);
                        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                        // Both modes send the same body; only the endpoint changes, depending on
                        // whether type was supplied.
                        if (type != null) {
                            presenter.setOpinionPhone(workerApis.setRegisterUser(json));
                        } else {
                            presenter.setOpinionPhone(workerApis.setForgetPassWord(json));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Link span for the agreement text; the TextView it sits in needs LinkMovementMethod for
     * clicks to arrive.
     */
    public class TextViewClick extends ClickableSpan {
        private Context mContext;
        /**
         * Fully opaque ARGB color applied to the link text.
         */
        private static final int DEFAUTE_COLOR = 0xFF1588F5;
        private String title;
        private String h5;

        public TextViewClick(Context context, String title,  String h5) {
            this.mContext = context;
            this.title = title;
            this.h5 = h5;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View view) {
            // An empty h5 opens the in-app AmallItemActivity; otherwise the URL and title go to
            // AmallHomeGoToClass.spliteUrl.
            if (h5.equals("")) {
                Intent detailClassify = new Intent(mContext, AmallItemActivity.class);
                mContext.startActivity(detailClassify);
            } else {
                AmallHomeGoToClass.spliteUrl(mContext, h5, title);
            }
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link color and underline, which the next two lines then
            // override.
            super.updateDrawState(ds);
            ds.setColor(DEFAUTE_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
