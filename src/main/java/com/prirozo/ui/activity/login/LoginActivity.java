/*
 * Login screen with two modes, a phone number plus SMS code and an account plus password, switched
 * by two tabs that slide an indicator view. Taps reach onViewClicked, which checks the active
 * mode's fields, turns them into a JSON map, encrypts it with AesEncryptionUtil and passes the
 * resulting request to LoginPresenter. The presenter answers through the LoginView callbacks. A
 * "200" login stores the returned tokens and user data in SPUtils, registers the push id through
 * jPush and closes the screen. A successful code request starts a 90-second countdown on the
 * get-code button. Text watchers keep the clear and eye icons in step with field contents, and a
 * double press of Back posts an app-wide finish event.
 */
package com.prirozo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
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
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.LoginPresenter;
import com.prirozo.mvp.view.LoginView;
import com.prirozo.ui.activity.agent.AgentCertificationOneActivity;
import com.prirozo.ui.activity.agent.AgentWaiteCompleteRegisterActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the LoginView for the presenter, so results arrive through loginRequestSuccess,
 * loginRequestFailes, getPhoneCode and registerJPushSuccess.
 */
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    @Bind(R.id.login_toolbar)
    AmallToolBar loginToolbar;
    @Bind(R.id.login_btn)
    RelativeLayout loginBtn;
    @Bind(R.id.forget_text)
    TextView forgetText;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.iv_name_close)
    ImageView ivNameClose;
    @Bind(R.id.et_yz_code)
    EditText etCode;
    @Bind(R.id.iv_password_close)
    ImageView ivPasswordClose;
    @Bind(R.id.vip_register_text)
    TextView vipRegisterText;
    @Bind(R.id.agent_register_text)
    TextView agentRegisterText;
    @Bind(R.id.tv_agreement)
    TextView tv_agreement;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.class_view_light)
    View classViewLight;
    @Bind(R.id.tv_quick_login)
    TextView tvQuickLogin;
    @Bind(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @Bind(R.id.ll_quick_login)
    LinearLayout llQuickLogin;
    @Bind(R.id.ll_password_login)
    LinearLayout llPasswordLogin;
    @Bind(R.id.iv_tel_close)
    ImageView ivTelClose;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_password)
    EditText etPassword;
    /**
     * Agreement text built in initView; it mixes plain text with two TextViewClick spans.
     */
    private SpannableStringBuilderMySelf spannable;
    /**
     * Holds at most one running countdown; countTime cancels the old one before replacing it.
     */
    private CountDownTimer countDownTimer;
    private LoginPresenter presenter;
    /**
     * True while the indicator sits at its start position under the quick-login tab; false after
     * it has slid one width to the right.
     */
    private boolean isTransform = true;
    /**
     * One flag shared by the password eye toggle and the code eye toggle, so a tap on either flips
     * the state that both read.
     */
    private boolean isVisible = true;
    private AnimationSet animationSet;
    private final int TOLEFT = 1;
    private final int TORIGHT = 2;
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;
    /**
     * Chooses which pair of fields login_btn checks and which login request it sends; it starts in
     * quick-login mode.
     */
    private boolean isQuickLogin = true;
    /**
     * Push registration id read in initView and sent with the user id in jPush after a successful
     * login.
     */
    private String registrationID;
    /**
     * Time of the last Back press that showed the exit toast; 0 means the first press always
     * counts as a first press.
     */
    private long clickTime = 0L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Bind fields and attaches onViewClicked through LoginActivity$$ViewBinder.
        ButterKnife.bind(this);


    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Attaches the text watchers that show or hide the clear and eye icons as fields change.
        inputStatus();

        ImmUtils.setStatusBar(this,true,false);
        presenter = getPresenter();
        // Read once here; if it is empty at this point, jPush later sends that empty value.
        registrationID =   JPushInterface.getRegistrationID(mActivity);
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View v, boolean hasFocus) {
                // Safe only because this listener is attached solely to the four EditText fields.
                EditText et = (EditText) v;
                if (!hasFocus) {
                    // Restoring reads the tag stored when focus was gained, so the hint comes back
                    // only after a gain-then-loss sequence.
                    et.setHint(et.getTag().toString()); //设置提示文字
                } else {
                    // Keeps the hint in the view's tag so it can be cleared while typing and
                    // restored on blur.
                    et.setTag(et.getHint().toString());
                    et.setHint(""); //获得焦点时清空提示文字
                }
            }

        };
        etTel.setOnFocusChangeListener(focusChangeListener);
        etCode.setOnFocusChangeListener(focusChangeListener);
        etName.setOnFocusChangeListener(focusChangeListener);
        etPassword.setOnFocusChangeListener(focusChangeListener);

        // LinkMovementMethod makes taps on the ClickableSpan parts reach TextViewClick.onClick.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();

        String string = "注册即代表您同意";
        String string1 = "《A猫商城用户协议》";
        String string2 = "与";
        String string3 = "《隐私协议》";
        spannable.append(string);
        // An empty h5 tells TextViewClick to open AmallItemActivity instead of a web page.
        spannable.append(string1,new TextViewClick(this, "A猫商城用户协议", ""), 0);
        spannable.append(string2);
        // This span carries a full page address built on Constant.h5Apis, so a tap goes through
        // AmallHomeGoToClass.spliteUrl.
        spannable.append(string3,new TextViewClick(this, "隐私协议", Constant.h5Apis + "amallPrivacyAgreement.html?source=app"), 0);
        tv_agreement.setLineSpacing(1.0f, 1.5f);
        tv_agreement.setText(spannable);
    }


    @Override
    public void doBussiness(Context mContext) {

    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.iv_tel_close, R.id.iv_name_close, R.id.iv_password_close, R.id.iv_code_close, R.id.login_btn, R.id.forget_text, R.id.vip_register_text, R.id.agent_register_text, R.id.tv_get_code, R.id.tv_quick_login, R.id.tv_password_login})
    public void onViewClicked(View view) {
        // One handler for every bound click; the case on the view's id decides the action.
        switch (view.getId()) {
            case R.id.iv_tel_close://清除手机号
                etTel.setText("");
                break;
            case R.id.iv_name_close://清除账户
                etName.setText("");
                break;
            case R.id.iv_password_close://显示密码密码
                // When isVisible is true the password is shown in plain text and the icon switches
                // to eye_off_img; the next tap masks it again.
                if (isVisible) {
                    ivPasswordClose.setImageResource(R.mipmap.eye_off_img);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPasswordClose.setImageResource(R.mipmap.eye_in_img);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret after the last character again, since swapping the transformation
                // method can move it.
                etPassword.setSelection(etPassword.getText().toString().length());
                isVisible = !isVisible;
                break;
            case R.id.iv_code_close://显示验证码
                // Uses the same isVisible flag as the password toggle, so the mode chosen here
                // depends on earlier taps on either icon.
                if (isVisible) {
                    etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etCode.setSelection(etCode.getText().toString().length());
                isVisible = !isVisible;
                break;
            case R.id.forget_text://忘记密码
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.login_btn://登陆按钮
                // Quick login only checks that phone and code are non-empty after trimming; it
                // does not check length or digits here.
                if (isQuickLogin) {
                    if (etTel.getText().toString().trim().equals("")) {
                        ToastUtils.getInstance().showToast("手机号输错了，请您更改一下");
                        return;
                    }
                    if (etCode.getText().toString().trim().equals("")) {
                        ToastUtils.getInstance().showToast("验证码输错了，请您核对一下");
                        return;
                    }
                    // Request body path: fields go into a map, fastjson turns it into JSON, the
                    // JSON is encrypted, and the ciphertext goes through workerApis to the
                    // presenter.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account", etTel.getText().toString().trim());
                    map.put("code", etCode.getText().toString().trim());
                    String newjson = JSONObject.toJSONString(map);

                    newjson = AesEncryptionUtil.encrypt(newjson);
                    presenter.loginAmall(workerApis.phosmsloginUser(newjson));
                } else {
                    // Password login needs a non-empty account and password; an error stops the
                    // request with a short toast.
                    if (etName.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请填写手机号/注册账号!!", 0);
                        return;
                    }
                    if (etPassword.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请填写密码", 0);
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account", etName.getText().toString().trim());
                    map.put("password", etPassword.getText().toString().trim());
                    String newjson = JSONObject.toJSONString(map);

                    newjson = AesEncryptionUtil.encrypt(newjson);
                    presenter.loginAmall(workerApis.setLogin(newjson));
                }

                break;
            case R.id.tv_get_code://获取手机验证码
                // Needs exactly 11 characters after trimming: a 10-character number is rejected,
                // while 11 characters that are not all digits still pass.
                if (etTel.getText().toString().trim().length() != 11) {
                    ToastUtils.getInstance().showToast("手机号输错了，请您更改一下");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("account", etTel.getText().toString().trim());
                String newjson = JSONObject.toJSONString(map);

                newjson = AesEncryptionUtil.encrypt(newjson);
                // The countdown does not start here; it waits for getPhoneCode to report status
                // "200".
                presenter.setOpinionPhone(workerApis.setPhoneCode(newjson), 1);

                break;
            case R.id.vip_register_text://普通用户注册
                startActivity(new Intent(this, IdentityChoiceRegisterActivity.class));
                break;
            case R.id.agent_register_text://代理商注册
                startActivity(new Intent(this, AgentCertificationOneActivity.class));
                break;
            case R.id.tv_quick_login://快捷登陆
                isQuickLogin = true;
                // Tab switch: flip the mode, slide the indicator, highlight the chosen tab in
                // white, show its field group, and show either the agreement text or the
                // forgot-password link.
                toLeftOrRight(TOLEFT);
                tvQuickLogin.setTextColor(Color.parseColor("#FFFFFF"));
                tvPasswordLogin.setTextColor(Color.parseColor("#b0b3be"));
                llQuickLogin.setVisibility(View.VISIBLE);
                llPasswordLogin.setVisibility(View.GONE);
                tv_agreement.setVisibility(View.VISIBLE);
                forgetText.setVisibility(View.GONE);
                break;
            case R.id.tv_password_login://密码登陆
                isQuickLogin = false;
                toLeftOrRight(TORIGHT);
                tvQuickLogin.setTextColor(Color.parseColor("#b0b3be"));
                tvPasswordLogin.setTextColor(Color.parseColor("#FFFFFF"));
                llQuickLogin.setVisibility(View.GONE);
                llPasswordLogin.setVisibility(View.VISIBLE);
                tv_agreement.setVisibility(View.GONE);
                forgetText.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void loginRequestSuccess(LoginBean o1) {
        // Status "200" stores the session; "470" opens AgentWaiteCompleteRegisterActivity; "471"
        // shows the account-frozen message; any other status shows the server's message.
        if (o1.getStatus().equals("200")) {
            MobclickAgent.onProfileSignIn(o1.getMap().getUserId());

            if (o1.getMap().getRongToken() != null) {
                if (!o1.getMap().getRongToken().equals("")) {
                }
            }
            // Sends the push registration first; the SPUtils writes then keep the token, user id,
            // type and name for other screens.
            jPush(o1.getMap().getUserId(),o1.getMap().getUserType());
            SPUtils.getInstance().put("appToken", o1.getMap().getAppToken());
            SPUtils.getInstance().put("rongToken", o1.getMap().getRongToken());
            SPUtils.getInstance().put("userId", o1.getMap().getUserId());
            SPUtils.getInstance().put("userType", o1.getMap().getUserType());
            SPUtils.getInstance().put("userName", o1.getMap().getUserName());

            finish();
            onDetachedFromWindow();
        } else if (o1.getStatus().equals("470")) {
            startActivity(new Intent(this, AgentWaiteCompleteRegisterActivity.class));
        } else if (o1.getStatus().equals("471")) {
            ToastUtilsGeneral.show(this, "您的账号已被冻结，请联系客服400-000-0000", 1);
        } else {
            ToastUtilsGeneral.show(this, o1.getMessage(), 1);
        }
    }


    @Override
    public void loginRequestFailes(Throwable err) {
        // Network or parsing errors land here and are shown as the throwable's message.
        ToastUtilsGeneral.show(this, err.getMessage(), 0);
    }

    @Override
    public void registerJPushSuccess(PublicBean publicBean) {

    }

    @Override
    public void getPhoneCode(publicBean n1) {
        // The countdown starts only after the server accepts the code request, so a failed request
        // leaves the button active.
        if (n1.getStatus().equals("200")) {
            countTime();
        } else {
            ToastUtils.getInstance().showToast(n1.getMessage());
        }
    }

    private void countTime() {

        // Cancels a running countdown so two timers never write to tvGetCode at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second for 90 seconds; integer division truncates, so 45500 ms remaining
        // shows "45s".
        countDownTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String shumber = millisUntilFinished / 1000 + "s";
                // Made unclickable on each tick so a new code cannot be requested during the
                // countdown.
                tvGetCode.setClickable(false);
                tvGetCode.setText(shumber);
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_gray));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes tappable again and gets back its
                // label and light background.
                tvGetCode.setClickable(true);
                tvGetCode.setText("获取");
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_light));

            }
        }.start();
    }


    /**
     * Every field's afterTextChanged calls judge, which refreshes the visibility of all icons at
     * once.
     */
    public void inputStatus() {
        etTel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
    }

    public void judge() {
        // INVISIBLE keeps each icon's space in the layout, so fields do not shift when it appears.
        if (!etTel.getText().toString().trim().equals("")) {
            ivTelClose.setVisibility(View.VISIBLE);
        } else {
            ivTelClose.setVisibility(View.INVISIBLE);
        }
        // Both the code check and the password check set ivPasswordClose, and the password check
        // runs last. With code "1234" and an empty password, the icon ends up INVISIBLE.
        if (!etCode.getText().toString().trim().equals("")) {
            ivPasswordClose.setVisibility(View.VISIBLE);
        } else {
            ivPasswordClose.setVisibility(View.INVISIBLE);
        }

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
     * 内部自定义点击内容类
     */
    public class TextViewClick extends ClickableSpan {
        /**
         * Opaque ARGB color for the link text.
         */
        private static final int DEFAUTE_COLOR = 0xFF1588F5;
        private Context mContext;
        private String title;
        private String h5;

        public TextViewClick(Context mContext, String title, String h5) {
            super();
            this.mContext = mContext;
            this.title = title;
            this.h5 = h5;
        }

        @Override
        public void onClick(View widget) {
            // An empty h5 opens AmallItemActivity; any other value is handed to
            // AmallHomeGoToClass.spliteUrl with the title.
            if (h5.equals("")) {
                Intent intent = new Intent(mContext, AmallItemActivity.class);
                mContext.startActivity(intent);
            } else {
                AmallHomeGoToClass.spliteUrl(mContext, h5, title);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the base drawing state, then replaces the link color and removes the
            // underline.
            super.updateDrawState(ds);
            /**可以设置多种属性*/
            ds.setColor(DEFAUTE_COLOR);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Sends the user id, user type, a fixed type "1" and the push registration id as one encrypted
     * JSON body through the presenter.
     */
    public void jPush(String userId,String type){
        HashMap<String, String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("userType",type);
        map.put("type","1");
        map.put("token",registrationID);
        String newjson = JSONObject.toJSONString(map);

        newjson = AesEncryptionUtil.encrypt(newjson);
        presenter.jPushID(workerApis.jPush(newjson));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses more than 2000 ms apart only show the exit toast and reset clickTime. With
            // presses 1500 ms apart, the second press posts finishApp and closes the screen.
            if ((System.currentTimeMillis() - clickTime) > 2000) {
                clickTime = System.currentTimeMillis();
                ToastUtilsGeneral.show(this, "再按一次返回键退出A猫商城", 1);

            } else {
                // Posts under the finishApp tag so subscribers elsewhere can close too, then
                // closes this screen.
                EventBus.getDefault().post(new LoginEventBusBean(), "finishApp");
                finish();

            }
                // Returns true to consume Back, so the default back handling never runs for this
                // key.
                return true;


        } else {
            return super.onKeyDown(keyCode, event);
        }


    }

    /**
     * Closes this screen when a LoginEventBusBean is posted under the finishLoginActivity tag.
     */
    @Subscriber(tag = "finishLoginActivity")
    private void FinishAdd(LoginEventBusBean o2) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch tvGetCode after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }


    /**
     * Animates only when the indicator is not already at the target side, so tapping the active
     * tab again does nothing visible.
     */
    public void toLeftOrRight(int type) {
        if (type == TOLEFT) {
            if (!isTransform) {
                toLeft();
                isTransform = !isTransform;
            }
        } else {
            if (isTransform) {
                toRight();
                isTransform = !isTransform;
            }
        }
    }

    private void toLeft() {
        animationSet = new AnimationSet(true);
        // Slides the indicator from one of its own widths to the right back to its start; other
        // code must keep it one tab wide for this to line up.
        backTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        backTranslateAnimation.setDuration(200);
        // fillAfter keeps the indicator at its end position after the 200 ms animation instead of
        // jumping back.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        classViewLight.startAnimation(animationSet);
    }

    private void toRight() {
        animationSet = new AnimationSet(true);
        // Slides the indicator from its start to one of its own widths to the right, under the
        // password-login tab.
        goTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        classViewLight.startAnimation(animationSet);
    }

}
