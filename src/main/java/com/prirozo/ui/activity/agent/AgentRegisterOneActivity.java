/*
 * Validates the phone and password locally, then asks the server through the presenter whether the
 * number is free, sending the account as AES-encrypted JSON. The answer arrives in opinionPhone,
 * which either opens AgentRegisterTwoActivity with the number and password or shows the server's
 * message; phoneNum and password carry the values between the click and that callback.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.AgentRegisterOnePresenter;
import com.prirozo.mvp.view.AgentRegisterOneView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;

import java.util.HashMap;

/**
 * 代理人注册第一步: the phone number, which must not be registered yet, and the password. Both go
 * on to the second step; the code is asked for in the third.
 */
public class AgentRegisterOneActivity extends BaseActivity<AgentRegisterOneView, AgentRegisterOnePresenter> implements AgentRegisterOneView, View.OnClickListener {

    private EditText etPhone;
    private EditText etPassword;

    /**
     * Taken from the base class in initView; onClick relies on it, so the views must be set up
     * before any click arrives.
     */
    private AgentRegisterOnePresenter mPresenter;
    /**
     * The number that was checked, so the next step gets that one even if the field changes while
     * the check runs.
     */
    private String phoneNum;
    /**
     * Saved together with phoneNum so the password passed on is exactly the one validated at the
     * click.
     */
    private String password;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_register_one;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        etPhone = (EditText) contentView.findViewById(R.id.et_phone);
        etPassword = (EditText) contentView.findViewById(R.id.et_password);
        contentView.findViewById(R.id.iv_back).setOnClickListener(this);
        contentView.findViewById(R.id.tv_next).setOnClickListener(this);
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public AgentRegisterOnePresenter createPresenter() {
        return new AgentRegisterOnePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // The phone is trimmed but the password is not, so spaces around a password count
                // towards its length.
                String phone = etPhone.getText().toString().trim();
                String pwd = etPassword.getText().toString();
                // Only the length is checked: "138 0000 0000" keeps its inner spaces and is 13
                // long, so it is refused, while any 11 characters pass.
                if (phone.length() != 11) {
                    ToastUtils.getInstance().showToast("手机号不正确");
                    return;
                }
                // Inclusive range: 6 or 20 characters pass, 5 or 21 are refused.
                if (pwd.length() < 6 || pwd.length() > 20) {
                    ToastUtils.getInstance().showToast("密码格式不正确");
                    return;
                }
                phoneNum = phone;
                password = pwd;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("account", phoneNum);
                // The request body is the JSON {"account": number}, AES-encrypted before the
                // request is built.
                String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                mPresenter.setOpinionPhone(workerApis.setPhoneUse(json), 0);
                break;
        }
    }

    /**
     * "200" means the number is free; the second step takes it with the password.
     */
    @Override
    public void opinionPhone(publicBean bean) {
        if ("200".equals(bean.getStatus())) {
            Intent intent = new Intent(this, AgentRegisterTwoActivity.class);
            intent.putExtra("account", phoneNum);
            // The same number goes under both "account" and "phonenum", so both keys carry it to
            // the next step.
            intent.putExtra("phonenum", phoneNum);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getPhoneCode(publicBean bean) {
    }

    @Override
    public void registerPhone(publicBean bean) {
    }

    @Override
    public void requestFailes(Throwable throwable, int msg) {
        // Shows the throwable's message as a toast and stays on this step.
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    @Override
    public void loading() {
    }
}
