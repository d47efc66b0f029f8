/*
 * Drives phone registration: tapping the code button checks an 11-character number with the server
 * and, on a 200 status, requests an SMS code, after which a 90-second countdown keeps that button
 * locked; the register button then sends account, password and code. Every request body is a
 * HashMap serialized by fastjson and encrypted with AesEncryptionUtil, then passed to
 * RegisterPresenter with a tag: 0 for the phone check, 1 for the code request, 2 for registration.
 * requestFailes uses that tag to decide whether to unlock the code button. TextWatchers on all
 * three fields call judge, which enables the register button only when every field is non-empty
 * and the last phone check did not return a non-200 status.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.RegisterPresenter;
import com.prirozo.mvp.view.RegisterView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.LoginView;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.prirozo.view.TextViewClick;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

//注册界面
public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {
    @Bind(R.id.register_toolbar)
    AmallToolBar registerToolbar;
    @Bind(R.id.account_view)
    LoginView accountView;
    @Bind(R.id.code_view)
    LoginView codeView;
    @Bind(R.id.password_view)
    LoginView passwordView;
    @Bind(R.id.register_btn)
    Button registerBtn;
    @Bind(R.id.amall_item_text)
    TextView amallItemText;
    private SpannableStringBuilderMySelf spannable;
    private RegisterPresenter presenter;
    /**
     * Whether the password is shown; starts false to match setTextVisible(false) in initView and
     * is flipped on each eye tap.
     */
    private boolean isVisible = false;
    /**
     * account is read from the phone field when a code is requested and again when registering,
     * so the number sent is always the one currently shown.
     */
    private String account, password, code;
    /**
     * Kept so onDestroy can cancel it; each countTime call replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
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
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        // ClickableSpan links only respond to taps when the TextView uses LinkMovementMethod, so
        // the terms link depends on this line.
        amallItemText.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
        spannable.append("注册或登录即表示您同意");
        spannable.append("《A猫商城服务条款》", new TextViewClick( mActivity), 0);
        amallItemText.setText(spannable);
        // Attaches the watchers that drive judge; until a field changes, the register button keeps
        // whatever state the layout gives it.
        inputStatus();
        registerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        codeView.getPhoneCode(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again on every tap; only exactly 11 characters pass, with no
                // digit check here.
                account = accountView.getInputEdit();
                if (account.length() == 11) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("account", account);
                    String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                    // Tag 0 marks the phone-availability check; a 200 reply in opinionPhone then
                    // requests the code with tag 1.
                    presenter.setOpinionPhone(workerApis.setPhoneUse(json), 0);
                    // Stays disabled until the countdown's onFinish or a failed request re-enables
                    // it, so repeated taps cannot start more phone checks.
                    codeView.setEnableView(false);
                } else {
                    ToastUtils.getInstance().showToast("手机号不正确");
                    // Leaves the button usable so the user can correct the number and tap again.
                    codeView.setEnableView(true);
                }
            }
        });
        passwordView.setTextVisible(false);
        passwordView.switchImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isVisible) {
                    isVisible = false;
                } else {
                    isVisible = true;
                }
                passwordView.setTextVisible(isVisible);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs paired onResume and onPause calls for each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @Bind fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.register_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                password = passwordView.getInputEdit();
                code = codeView.getInputEdit();
                account = accountView.getInputEdit();
                // Length is checked on the raw, untrimmed text, 6 to 20 characters inclusive, so 5
                // is rejected and 20 accepted; account and code are not checked here, and judge
                // only enables the button when both are non-empty.
                if (password.length() >= 6 && password.length() <= 20) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("account", account);
                    hashMap.put("password", password);
                    hashMap.put("code", code);
                    String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                    // Tag 2 marks registration; a failure with this tag leaves the code button as
                    // it is.
                    presenter.setOpinionPhone(workerApis.setRegisterUser(json), 2);
                } else {
                    ToastUtils.getInstance().showToast("密码格式不正确");
                }
                break;
        }
    }


    @Override
    public void opinionPhone(publicBean bean) {
        // A 200 status clears isRegistered so judge updates the button again, then the same
        // account is sent as a code request with tag 1.
        if (bean.getStatus().equals("200")) {
            isRegistered = false;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("account", account);
            String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
            presenter.setOpinionPhone(workerApis.setPhoneCode(json), 1);
        } else {
            // Any other status sets isRegistered, which makes judge skip all updates and freezes
            // the register button until a later check returns 200.
            isRegistered = true;
            codeView.setEnableView(true);
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getPhoneCode(publicBean bean) {
        if (bean.getStatus().equals("200")) {
            // Only a successful code request starts the countdown; the code button stays disabled
            // throughout it.
            countTime();
        } else {
            codeView.setEnableView(true);
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void registerPhone(publicBean bean) {
        if (bean.getStatus().equals("200")) {
            // The toast below still runs after finish, so the server message appears on success
            // and failure alike.
            finish();
        }
        ToastUtils.getInstance().showToast(bean.getMessage());
    }

    @Override
    public void requestFailes(Throwable msg, int primary) {
        // Tags 0 and 1 are the phone-check and code requests, the ones that disable the code
        // button; a registration failure (2) only shows the message.
        if (primary == 0 || primary == 1) {
            codeView.setEnableView(true);
        }
        ToastUtils.getInstance().showToast(msg.getMessage());
    }

    @Override
    public void loading() {
    }

    public void countTime() {
        // 90,000 ms in total, ticking every 1,000 ms.
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so a tick at 89,500 ms remaining shows "89s".
                String onMillisecond = (l / 1000) + "s";
                int colorId = RegisterActivity.this.getResources().getColor(R.color.color_8D91AC);
                codeView.setPhoneTime(onMillisecond, colorId);
            }

            @Override
            public void onFinish() {
                // Re-enables the code button once the countdown ends.
                codeView.setEnableView(true);
                int colorId = RegisterActivity.this.getResources().getColor(R.color.color_FF7414);
                codeView.setPhoneTime("获取验证码", colorId);
            }
        }.start();
    }

    /**
     * Registers identical watchers on the three inputs so that any edit re-evaluates the register
     * button through judge.
     */
    public void inputStatus() {
        accountView.getEditView().addTextChangedListener(new TextWatcher() {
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
        codeView.getEditView().addTextChangedListener(new TextWatcher() {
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
        passwordView.getEditView().addTextChangedListener(new TextWatcher() {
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
     * Set when the phone check returns a non-200 status; while true, judge leaves the register
     * button unchanged.
     */
    private boolean isRegistered = false;

    public void judge() {
        if (!isRegistered) {
            // Empty checks use the untrimmed text, so a field holding only spaces counts as
            // filled.
            if (codeView.getInputEdit().equals("") || accountView.getInputEdit().equals("") || passwordView.getInputEdit().equals("")) {
                registerBtn.setEnabled(false);
                registerBtn.setBackgroundResource(R.drawable.btn_no_bg);
                registerBtn.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                registerBtn.setEnabled(true);
                registerBtn.setBackgroundResource(R.drawable.btn_yes_bg);
                registerBtn.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling stops onTick and onFinish
        // from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
