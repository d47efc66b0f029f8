/*
 * Account-and-password login screen. initView adds text watchers through inputStatus, which call
 * judge to show or hide the clear and eye icons. It also adds focus listeners that hide each
 * field's hint while it is being edited. onViewClicked handles every clickable view: login
 * validates both fields, builds a map, serialises it to JSON, AES-encrypts it and hands the
 * request to the presenter. The presenter answers through loginRequestSuccess or
 * loginRequestFailes. On status "200" the activity sends the push registration id via jPush, saves
 * the session fields, finishes and posts a "finishLoginActivity" event.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.LoginPresenter;
import com.prirozo.mvp.view.LoginView;
import com.prirozo.ui.activity.agent.AgentRegisterOneActivity;
import com.prirozo.ui.activity.agent.AgentWaiteCompleteRegisterActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginAccountAndPasswordActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * Taken from getPresenter in initView. The login and push requests both go through it, so
     * neither can be sent before initView has run.
     */
    private LoginPresenter presenter;
    @Bind(R.id.login_toolbar)
    AmallToolBar loginToolbar;
    @Bind(R.id.login_btn)
    RelativeLayout loginBtn;
    @Bind(R.id.forget_text)
    TextView forgetText;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.iv_name_close)
    ImageView ivNameClose;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_password_close)
    ImageView ivPasswordClose;
    @Bind(R.id.vip_register_text)
    TextView vipRegisterText;
    @Bind(R.id.agent_register_text)
    TextView agentRegisterText;
    @Bind(R.id.ll_back_code_login)
    LinearLayout llBackCodeLogin;
    private long clickTime = 0;
    /**
     * Read once in initView and sent as the token field by jPush.
     */
    private String registrationID;
    /**
     * Decides what the next eye-icon tap does. It starts true, so the first tap reveals the
     * password as plain text and sets it false. The second tap masks the password again and sets
     * it back to true.
     */
    private boolean isVisible = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_account_password;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle state, View rootView) {
        // inputStatus attaches watchers to etName and etPassword, so those fields must already be
        // bound when initView runs.
        inputStatus();
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        registrationID = JPushInterface.getRegistrationID(mActivity);
        loginToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginAccountAndPasswordActivity.this.finish();
            }
        });
        // One listener is shared by both fields. When a field gains focus, its hint is saved in
        // the view's tag and then cleared. When it loses focus, the hint is restored from that
        // tag. Restoring therefore depends on an earlier focus gain having stored the tag.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                EditText item = (EditText) view;
                if (!isFocus) {
                    item.setHint(item.getTag().toString());
                } else {
                    item.setTag(item.getHint().toString());
                    item.setHint("");
                }
            }
        };
        etName.setOnFocusChangeListener(focusListener);
        etPassword.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计时长页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长页面
        MobclickAgent.onPause(this);
    }


    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the annotated fields stay null until this line
        // runs.
        ButterKnife.bind(this);
    }

    /**
     * Single handler for all seven clickable views. The view binder routes each debounced click
     * here, and the view id picks the action.
     */
    @OnClick({R.id.iv_name_close, R.id.iv_password_close, R.id.login_btn, R.id.forget_text, R.id.vip_register_text
            , R.id.agent_register_text, R.id.ll_back_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name_close:
                // Clearing the text fires the name watcher. judge then hides this icon, because
                // the field is now empty.
                etName.setText("");
                break;
            case R.id.iv_password_close:
                if (isVisible) {
                    ivPasswordClose.setImageResource(R.mipmap.eye_off_img);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPasswordClose.setImageResource(R.mipmap.eye_in_img);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, so typing continues at the end after
                // the mask is toggled.
                etPassword.setSelection(etPassword.getText().toString().length());
                isVisible = !isVisible;
                break;
            case R.id.login_btn:
                // Both checks trim first, so a field holding only spaces counts as empty. It is
                // rejected with a short toast before any request is built.
                if (etName.getText().toString().trim().equals("")) {
                    ToastUtilsGeneral.show(this, "请填写手机号/注册账号!!", 0);
                    return;
                }
                if (etPassword.getText().toString().trim().equals("")) {
                    ToastUtilsGeneral.show(this, "请填写密码", 0);
                    return;
                }
                // The trimmed values are sent, so surrounding spaces are dropped from the password
                // as well. For example, " abc " is sent as "abc".
                Map<String, String> params = new HashMap<>();
                params.put("account", etName.getText().toString().trim());
                params.put("password", etPassword.getText().toString().trim());
                // The JSON map is encrypted and passed to workerApis.setLogin, and the presenter
                // runs the request. Its outcome comes back to loginRequestSuccess or
                // loginRequestFailes.
                String str = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                presenter.loginAmall(workerApis.setLogin(str));
                break;
            case R.id.forget_text:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.vip_register_text:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.agent_register_text:
                startActivity(new Intent(this, AgentRegisterOneActivity.class));
                break;
            case R.id.ll_back_code_login:
                // Only finishes this screen, returning to whichever screen started it.
                finish();
                break;
        }
    }

    /**
     * Both watchers call judge after every edit, so it refreshes both icons from both fields'
     * current text, not just the field that changed.
     */
    public void inputStatus() {
        etName.addTextChangedListener(new TextWatcher() {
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
     * 判斷輸入狀態，決定清除圖標與密碼圖標是否隐藏
     */
    public void judge() {
        // Text made only of whitespace counts as empty. INVISIBLE hides an icon but keeps its
        // layout space, so the row does not shift as icons appear and disappear.
        if (!etName.getText().toString().trim().equals("")) {
            ivNameClose.setVisibility(View.VISIBLE);
        } else {
            ivNameClose.setVisibility(View.INVISIBLE);
        }
        if (!etPassword.getText().toString().trim().equals("")) {
            ivPasswordClose.setVisibility(View.VISIBLE);
        } else {
            ivPasswordClose.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the user id and type, a fixed type "1" and the push registration id as the token. The
     * map is encrypted the same way as the login request and handed to the presenter.
     */
    public void jPush(String userId, String usertype) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userType", usertype);
        params.put("type", "1");
        params.put("token", registrationID);
        String str = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        presenter.jPushID(workerApis.jPush(str));
    }

    // 登录请求成功
    @Override
    public void loginRequestSuccess(LoginBean loginBean) {
        // Status is compared as a string. "200" saves the session and closes the screen. "470"
        // opens AgentWaiteCompleteRegisterActivity, "471" shows a fixed toast, and any other
        // status shows the server's message.
        if (loginBean.getStatus().equals("200")) {
            MobclickAgent.onProfileSignIn(loginBean.getMap().getUserId());
            if (loginBean.getMap().getRongToken() != null) {
                if (!loginBean.getMap().getRongToken().equals("")) {
                }
            }
            // Uses the user id and type from this response before they are written to SPUtils, so
            // jPush does not depend on the stored values.
            jPush(loginBean.getMap().getUserId(), loginBean.getMap().getUserType());
            // Saves five response fields under fixed keys in SPUtils.
            SPUtils.getInstance().put("appToken", loginBean.getMap().getAppToken());
            SPUtils.getInstance().put("rongToken", loginBean.getMap().getRongToken());
            SPUtils.getInstance().put("userId", loginBean.getMap().getUserId());
            SPUtils.getInstance().put("userType", loginBean.getMap().getUserType());
            SPUtils.getInstance().put("userName", loginBean.getMap().getUserName());
            // Finishes this screen, then posts an event under the tag "finishLoginActivity" so any
            // subscriber registered for that tag can react to the completed login.
            finish();
            EventBus.getDefault().post(new LoginEventBusBean(), "finishLoginActivity");
        } else if (loginBean.getStatus().equals("470")) {
            // This screen is not finished here, so it stays in the back stack under the new one.
            startActivity(new Intent(this, AgentWaiteCompleteRegisterActivity.class));
        } else if (loginBean.getStatus().equals("471")) {
            ToastUtilsGeneral.show(this, "您的账号已被冻结，请联系客服400-000-0000", 1);
        } else {
            ToastUtilsGeneral.show(this, loginBean.getMessage(), 1);
        }
    }

    @Override
    public void loginRequestFailes(Throwable e) {
        // Shows the throwable's message in a short toast. The typed fields are left unchanged, so
        // the user can tap login again.
        ToastUtilsGeneral.show(this, e.getMessage(), 0);
    }


    @Override
    public void getPhoneCode(publicBean publicBean) {

    }

    @Override
    public void registerJPushSuccess(PublicBean bean) {

    }
}
