/*
 * Lets the user enter a payment account number, a name, a phone number and an SMS code, then binds
 * that account through the presenter. initView reads the stored token and wires the back button
 * and a text watcher that restyles the confirm button. Taps on send-code and confirm both enter
 * onViewClicked, which checks the fields in order and then calls sendMess or bindingAliPay. Each
 * of those builds a small JSON map, AES-encrypts it and hands the resulting API call to the
 * presenter. The presenter answers through requestSuccess, requestFailes and getPhoneCode, which
 * show toasts, finish the screen or disable send-code.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.wallet.BindingAliPayActivityBean;
import com.prirozo.mvp.model.wallet.BindingAliPaySendMessBean;
import com.prirozo.mvp.presenter.wallet.BindingAliPayActivityPresenter;
import com.prirozo.mvp.view.wallet.BindingAliPayActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;

public class BindingAliPayActivity extends BaseActivity<BindingAliPayActivityView, BindingAliPayActivityPresenter> implements BindingAliPayActivityView {
    /**
     * Set from getPresenter in initView; sendMess and bindingAliPay both call through it, so they
     * depend on initView having run first.
     */
    private BindingAliPayActivityPresenter mPresenter;
    @Bind(R.id.binding_alipay_toolbar)
    AmallToolBar bindingAlipayToolbar;
    @Bind(R.id.et_alipay_num)
    EditText etAlipayNum;
    @Bind(R.id.et_your_name)
    EditText etYourName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_send_code)
    TextView tvSendCode;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * Read once in initView from SPUtils under the key "appToken", and sent with the bind request
     * in bindingAliPay.
     */
    private String token;
    /**
     * Holds the trimmed phone number from the most recent send-code request; sendMess overwrites
     * it each time.
     */
    private String phone;

    @Override
    public int bindLayout() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        bindingAlipayToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The watcher is attached only to the code field, so the confirm button's state is
        // recalculated only when the code text changes, not when the other three fields are
        // edited.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Account, name and phone must each be non-blank after trimming for the button to
                // turn solid and enabled; for example, a name of "  " trims to length 0 and takes
                // the else branch.
                if (etAlipayNum.getText().toString().trim().length() != 0
                        && etYourName.getText().toString().trim().length() != 0
                        && etPhone.getText().toString().trim().length() != 0
                        && etCode.getText().toString().trim().length() >= 0) {
                    tvSure.setBackgroundColor(Color.parseColor("#FF7414"));
                    tvSure.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSure.setEnabled(true);
                } else {
                    // The same colours with a 70 alpha prefix in #AARRGGBB form, drawing the
                    // disabled button semi-transparent.
                    tvSure.setBackgroundColor(Color.parseColor("#70FF7414"));
                    tvSure.setTextColor(Color.parseColor("#70FFFFFF"));
                    tvSure.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BindingAliPayActivityPresenter createPresenter() {
        return new BindingAliPayActivityPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the matching ViewBinder; before this call the view fields
        // are null.
        ButterKnife.bind(this);
    }


    @Override
    public void requestSuccess(BindingAliPayActivityBean loginBean) {
        // The status is compared as the string "200", and only that value closes the screen. The
        // server's message is shown as a toast in every case.
        if (loginBean.getStatus().equals("200")) {
            finish();
        }
        ToastUtils.getInstance().showToast(loginBean.getMessage());
    }

    @Override
    public void requestFailes(Throwable e) {
        ToastUtils.getInstance().showToast("绑定失败!");
    }

    @Override
    public void getPhoneCode(PublicBean loginBean) {
        ToastUtils.getInstance().showToast(loginBean.getMessage());
        tvSendCode.setTextColor(Color.parseColor("#90ff7414"));
        tvSendCode.setEnabled(false);
    }

    @OnClick({R.id.tv_send_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Both buttons share this handler. The checks run in field order, and the first blank
        // field shows its toast and returns, so only one message appears. For example, with both
        // account and name empty, only the account message is shown.
        switch (view.getId()) {
            case R.id.tv_sure:
                if (etAlipayNum.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "支付宝账号不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etYourName.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "姓名不能不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "手机号不能不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etCode.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "验证码不能不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindingAliPay();
                break;
            // Requesting a code needs account, name and phone but not the code field, because the
            // code is what this request produces.
            case R.id.tv_send_code:
                if (etAlipayNum.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "支付宝账号不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etYourName.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "姓名不能不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().toString().trim().length() == 0) {
                    Toast.makeText(BindingAliPayActivity.this, "手机号不能不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendMess();
                break;
        }
    }

    /**
     * Left empty, so results delivered through this callback and the next two have no effect on
     * this screen.
     */
    @Override
    public void requestBindingMessSuccess(BindingAliPaySendMessBean loginBean) {

    }

    @Override
    public void requestBindingMessFailes(Throwable e) {

    }

    @Override
    public void requestFailes(Throwable e, int i) {

    }

    /**
     * The JSON body is {"account": phone}, so here the "account" key carries the phone number,
     * unlike bindingAliPay, where it carries the payment account. The body is AES-encrypted before
     * workerApis.setPhoneCode builds the call, and the presenter also receives the argument 1.
     */
    private void sendMess() {
        phone = etPhone.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", phone);
        String params = JSONObject.toJSONString(map);
        String s = AesEncryptionUtil.encrypt(params);
        mPresenter.bindingAliPaySendMess(workerApis.setPhoneCode(s), 1);
    }

    /**
     * Sends the four trimmed fields under the keys account, name, phone and code as fastjson JSON,
     * AES-encrypted, together with the token read in initView.
     */
    private void bindingAliPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", etAlipayNum.getText().toString().trim());
        map.put("name", etYourName.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        map.put("code", etCode.getText().toString().trim());
        String params = JSONObject.toJSONString(map);
        String s = AesEncryptionUtil.encrypt(params);
        mPresenter.bindingAliPay(workerApis.bindingAliPay(token, s));
    }
}
