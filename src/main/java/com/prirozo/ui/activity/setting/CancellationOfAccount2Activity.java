/*
 * Second step of account cancellation: it sends the reason chosen on the previous screen, together
 * with the stored app token, when the user confirms. On success it wipes the local login data.
 * initView reads the token and the "why" extra. onViewClicked builds and encrypts the request and
 * hands it to the presenter, and requestSuccess or requestFailes receive the outcome. A successful
 * result posts a "zhuxiao" event so the first cancellation screen can close as well.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.CancellationOfAccount2ActivityPresenter;
import com.prirozo.mvp.view.CancellationOfAccount2ActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class CancellationOfAccount2Activity extends BaseActivity<CancellationOfAccount2ActivityView, CancellationOfAccount2ActivityPresenter> implements CancellationOfAccount2ActivityView {

    @Bind(R.id.setting_toolbar)
    AmallToolBar settingToolbar;
    @Bind(R.id.tv_cancel_account)
    TextView tvCancelAccount;
    private CancellationOfAccount2ActivityPresenter mPresenter;
    /**
     * Read once in initView from the SPUtils key appToken and sent with the cancel request.
     */
    private String token;
    /**
     * Reason text passed by CancellationOfAccountActivity as the "why" extra; it is empty when no
     * option was checked there.
     */
    private String why;

    @Override
    public int bindLayout() {
        return R.layout.activity2_cancel_account;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        why = getIntent().getStringExtra("why");

        settingToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CancellationOfAccount2ActivityPresenter createPresenter() {
        return new CancellationOfAccount2ActivityPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel_account})
    public void onViewClicked() {
        // The body holds a single entry. For example, the reason "其他" gives {"remark":"其他"} before
        // encryption.
        HashMap<String, Object> newHashMap = new HashMap<>();
        newHashMap.put("remark", why);
        // 敏感信息采用AES加密传输
        String paramStr = JSONObject.toJSONString(newHashMap);
        String encrypt = AesEncryptionUtil.encrypt(paramStr);
        mPresenter.cacelAccount(token, encrypt);
    }

    @Override
    public void requestSuccess(publicBean publicBean) {
        // Only status "200" counts as success. Any other status shows the server's message and
        // leaves the stored login data untouched.
        if (publicBean.getStatus().equals("200")) {
            MobclickAgent.onProfileSignOff();
            // The login values are overwritten with empty strings rather than removed.
            SPUtils.getInstance().put("appToken", "");
            SPUtils.getInstance().put("rongToken", "");
            SPUtils.getInstance().put("userId", "");
            SPUtils.getInstance().put("userType", "");
            SPUtils.getInstance().put("userName", "");
            // finish() only schedules the close, so the event below is still posted.
            finish();
            EventBus.getDefault().post(new publicBean(), "zhuxiao");
        } else {
            showtoast(publicBean.getMessage());
        }

    }

    @Override
    public void requestFailes(Throwable e) {
        // Falls back to toString() when the exception has no message, so a message-less exception
        // still shows its class name.
        showtoast(e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
