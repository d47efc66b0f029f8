/*
 * Runs one form in two modes: registration when the launching intent carries a "type" extra, and
 * phone verification with a new password otherwise. The mode sets the title, the agreement line
 * and the submit label, and it picks the endpoint that next_btn posts to. Every request body is a
 * small map that fastjson turns into JSON and AesEncryptionUtil.encrypt turns into a sign, which
 * goes through workerApis to the ForgetPresenter. Server replies come back through the ForgetView
 * callbacks, which check for a status of "200" before they finish the page or start the code
 * countdown, and otherwise show the server message. Text watchers on the phone and password fields
 * keep the clear and eye icons in step with their content.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.prirozo.mvp.presenter.ForgetPresenter;
import com.prirozo.mvp.view.ForgetView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 普通用户注册页面以及忘记密码页面,完成手机验证码功能
 */
public class ForgetActivity extends BaseActivity<ForgetView, ForgetPresenter> implements ForgetView {

    @Bind(R.id.register_toolbar)
    AmallToolBar registerToolbar;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.iv_name_close)
    ImageView ivNameClose;
    @Bind(R.id.et_code)
    EditText etCode;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.iv_password_close)
    ImageView ivPasswordClose;
    @Bind(R.id.iv_password2_close)
    ImageView ivPassword2Close;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.next_btn)
    RelativeLayout nextBtn;

    @Bind(R.id.tv_title)
    TextView tvTitle;


    /**
     * Taken from getPresenter in initView; every request in this class goes through it, so it is
     * null until initView has run.
     */
    private ForgetPresenter presenter;
    private String account, code, password;
    private CountDownTimer countDownTimer;

    @Bind(R.id.tv_agreement)
    TextView tvAgreement;

    @Bind(R.id.tv_next)
    TextView tvNext;
    private boolean isVisible = false;
    /**
     * Holds the next action of the eye icon: true means the next tap reveals the password, and
     * false means the next tap masks it again.
     */
    private boolean isVisible1 = true;
    private boolean isRegistered = false;

    private SpannableStringBuilderMySelf spannable;
    /**
     * Copied from the intent extra "type"; any non-null value selects registration mode, and null
     * selects the verify-phone mode.
     */
    private String type;

    @Override
    public int bindLayout() {

        return R.layout.activity_forget;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        ImmUtils.setStatusBar(this, true, false);
        type = getIntent().getStringExtra("type");
        if (type != null) {
            tvTitle.setText("普通用户注册");
            tvAgreement.setVisibility(View.VISIBLE);
            tvNext.setText("注册");
        } else {
            tvTitle.setText("验证手机号");
            tvAgreement.setVisibility(View.GONE);
            tvNext.setText("下一步");
        }
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans, and
        // the two agreement titles would not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
        spannable.append("注册即代表您同意");
        // The empty h5 address makes TextViewClick open AmallItemActivity, while the privacy title
        // below gets a web address built from Constant.h5Apis.
        spannable.append("《A猫商城用户协议》", new TextViewClick(ForgetActivity.this, "A猫商城用户协议", ""), 0);
        spannable.append("与");
        spannable.append("《隐私协议》", new TextViewClick(ForgetActivity.this, "隐私协议", Constant.h5Apis + "amallPrivacyAgreement.html?source=app"), 0);
        // Line spacing is height × 1.5 + 1 px, so a 40 px line height gives lines spaced 61 px
        // apart.
        tvAgreement.setLineSpacing(1f, 1.5f);//行间距设置
        tvAgreement.setText(spannable);

        // presenter must be set before any click arrives, because onViewClicked and opinionPhone
        // call it without a null check.
        presenter = getPresenter();
        registerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //用户名输入判断,有内容显示清除按钮,没内容隐藏
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, including the setText("") from the clear icon, so
                // both icons always match the current text.
                judge();
            }
        });
        //密码输入判断,有内容显示按钮,没内容隐藏
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                judge();
            }
        });

    }


    /**
     * Shows ivNameClose only while the phone field holds non-blank text, and shows
     * ivPassword2Close, the eye toggle, only while the password field does. Blank or
     * whitespace-only text hides each of them with INVISIBLE, which keeps its layout space so the
     * neighbouring views do not shift.
     */
    private void judge() {
        if (!etTel.getText().toString().trim().equals("")) {
            ivNameClose.setVisibility(View.VISIBLE);
        } else {
            ivNameClose.setVisibility(View.INVISIBLE);
        }

        if (!etPassword.getText().toString().trim().equals("")) {
            ivPassword2Close.setVisibility(View.VISIBLE);
        } else {
            ivPassword2Close.setVisibility(View.INVISIBLE);
        }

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
    public ForgetPresenter createPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void requestFailes(Throwable error) {
    }

    /**
     * Builds the same kind of encrypted account payload as the get-code click, but it reads the
     * account field instead of the phone input, and it sends the code request with tag 1.
     */
    @Override
    public void opinionPhone(publicBean bean) {
        isRegistered = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        String sign = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.setOpinionPhone(workerApis.setPhoneCode(sign), 1);

    }

    @Override
    public void requestSuccess(publicBean bean) {
        // Only "200" counts as success; finish() only schedules the close, so the startActivity
        // call after it still launches LoginActivity. Any other status keeps the form open and
        // shows the server message.
        if (bean.getStatus().equals("200")) {
            finish();
            startActivity(new Intent(ForgetActivity.this, LoginActivity.class));
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getPhoneCode(publicBean o) {
        // A "200" reply starts the 90-second lock on the get-code button; any other status shows
        // the message and leaves the button usable.
        if (o.getStatus().equals("200")) {
            countTime();
        } else {
            ToastUtils.getInstance().showToast(o.getMessage());
        }
    }

    @Override
    public void reSetPhone(publicBean o) {
        // Unlike requestSuccess, this shows the server message on success as well, right after
        // asking the page to finish.
        if (o.getStatus().equals("200")) {
            finish();
        }
        ToastUtils.getInstance().showToast(o.getMessage());

    }

    @Override
    public void requestFailes(Throwable error, int type) {
        // Shows the throwable's message whatever the type tag is; the code requests in this class
        // pass tag 1.
        ToastUtils.getInstance().showToast(error.getMessage());
    }

    //验证码获取成功后开始倒计时，倒计时期间不可再次点击
    private void countTime() {
        // Cancelling the earlier timer stops two timers from writing to tvGetCode at the same time
        // when a new code is requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down 90000 ms in 1000 ms steps, and each tick shows the whole seconds left by
        // integer division: 45300 ms left shows "45s".
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                String time = (l / 1000) + "s";
                // Clicks stay disabled for the whole countdown, and onFinish enables them again
                // and restores the "获取" label and the light background.
                tvGetCode.setClickable(false);
                tvGetCode.setText(time);
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_gray));
            }

            @Override
            public void onFinish() {

                tvGetCode.setClickable(true);
                tvGetCode.setText("获取");
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_light));

            }
        }.start();


    }


    @Override
    protected void onDestroy() {
        // Cancels a running countdown so that its callbacks do not touch tvGetCode after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_name_close, R.id.tv_get_code, R.id.iv_password2_close, R.id.next_btn})
    public void onViewClicked(View view) {
        HashMap<String, String> map;
        switch (view.getId()) {
            case R.id.iv_password2_close:    //密码事件
                // isVisible1 starts true, so the first tap applies
                // HideReturnsTransformationMethod, which shows the password as plain text with the
                // eye_off icon, and the second tap masks it again.
                if (isVisible1) {
                    ivPassword2Close.setImageResource(R.mipmap.eye_off_img);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPassword2Close.setImageResource(R.mipmap.eye_in_img);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so this puts it back
                // after the last character.
                etPassword.setSelection(etPassword.getText().toString().length());
                isVisible1 = !isVisible1;
                break;

            case R.id.iv_name_close:    //用户名清除
                etTel.setText("");
                ivNameClose.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_get_code:      //获取验证码

                // Only the trimmed length is checked, not the characters: an entry of 11
                // characters sends the request, while 10 or 12 characters only show the error
                // toast.
                if (etTel.getText().toString().trim().length() == 11) {
                    map = new HashMap<>();
                    map.put("account", etTel.getText().toString().trim());
                    String sign = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    presenter.setOpinionPhone(workerApis.setPhoneCode(sign), 1);
                } else {
                    ToastUtils.getInstance().showToast("手机号输错了，请您更改一下");
                }
                break;

            case R.id.next_btn:

                //注册或重置密码，需要手机号、密码和验证码
                if (etPassword.getText().toString().trim().equals("")) {
                    ToastUtils.getInstance().showToast("请输入密码");
                    return;

                }
                // Both checks use the trimmed text, so "  abc12  " fails as five characters and
                // "abc123" passes with six.
                if (etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.getInstance().showToast("密码不能小于6位");
                    return;
                }
                map = new HashMap<>();
                map.put("account", etTel.getText().toString().trim());
                map.put("password", etPassword.getText().toString().trim());
                map.put("code", etCode.getText().toString().trim());
                // sign is the encrypted JSON of the account, password and code; the mode read in
                // initView then picks the register or forget-password endpoint, and both go
                // through the one-argument setOpinionPhone.
                String sign = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                if (type != null) {
                    presenter.setOpinionPhone(workerApis.setRegisterUser(sign));
                } else {
                    presenter.setOpinionPhone(workerApis.setForgetPassWord(sign));
                }

                break;
        }
    }

    /**
     * Clickable span for the agreement titles. It draws them in DEFAUTE_COLOR without an
     * underline, and on a tap it opens the local agreement page when h5 is empty, or otherwise
     * passes h5 and the title to AmallHomeGoToClass.spliteUrl. As a non-static inner class, each
     * instance also keeps a reference to this ForgetActivity.
     */
    public class TextViewClick extends ClickableSpan {
        private static final int DEFAUTE_COLOR = 0xFF1588F5;
        private String title;
        private String h5;
        private Context mContext;


        public TextViewClick(Context context, String title, String h5) {
            super();
            this.mContext = context;
            this.title = title;
            this.h5 = h5;
        }
        @Override
        public void onClick(View widget) {
            // Calling equals on h5 requires h5 to be non-null, and both call sites in initView
            // pass a non-null string.
            if (h5.equals("")) {
                Intent intent = new Intent(mContext, AmallItemActivity.class);
                mContext.startActivity(intent);
            } else {
                AmallHomeGoToClass.spliteUrl(mContext, h5, title);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The ClickableSpan default applies the link color and an underline, and the two calls
            // after it override both of those.
            super.updateDrawState(ds);
            ds.setColor(DEFAUTE_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
