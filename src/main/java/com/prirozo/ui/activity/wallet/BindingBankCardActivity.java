/*
 * Lets the user bind a bank card by entering a card number and an account holder name, while
 * showing the bank looked up from the number. initView disables confirm while the number is empty
 * and adds a watcher on the number field. The watcher updates the bank name from the first six
 * characters and turns confirm on or off. A confirm tap validates the number with BankCardBin and
 * checks the name, then bindingCard sends encrypted JSON with the stored token through the
 * presenter. requestSuccess shows the server message and closes the screen only for one exact
 * success text.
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
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.presenter.wallet.BindingBankCardActivityPresenter;
import com.prirozo.mvp.view.wallet.BindingBankCardActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.BankCardBin;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;

public class BindingBankCardActivity extends BaseActivity<BindingBankCardActivityView, BindingBankCardActivityPresenter> implements BindingBankCardActivityView {
    private BindingBankCardActivityPresenter mPresenter;
    @Bind(R.id.binding_bank_card_toolbar)
    AmallToolBar bindingBankCardToolbar;
    @Bind(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @Bind(R.id.et_your_name)
    EditText etYourName;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds the last name returned by BankCardBin.getBankName; it is only displayed and is not
     * part of the request body.
     */
    private String nameOfBank;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_binding_bank_card;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        // Only the enabled flag is set here, so the button keeps its layout colours until the
        // first edit restyles it.
        if (etBankCardNum.getText().toString().trim().length()==0){
            tvSure.setEnabled(false);
        }
        bindingBankCardToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etBankCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String StringbankNum = etBankCardNum.getText().toString().trim();
                // A length over 5 means at least six characters, so substring(0,6) cannot go out
                // of range; for example, "12345678" gives the prefix "123456".
                if (StringbankNum.length()>5){
                    String bankPrefix = etBankCardNum.getText().toString().trim().substring(0,6);
                    nameOfBank = BankCardBin.getBankName(bankPrefix);
                    tvBankName.setText(nameOfBank);
                }
                // With five or fewer characters the label falls back to the prompt text asking the
                // user to choose a bank.
                if (StringbankNum.length()<=5){
                    tvBankName.setText("请选择银行");
                }
                // The enable test uses the untrimmed length, while the bank-name test trims. So a
                // number of "   " enables confirm even though the label shows the prompt.
                if (etBankCardNum.getText()!=null&&etBankCardNum.getText().length()!=0){
                    tvSure.setBackgroundColor(Color.parseColor("#FF7414"));
                    tvSure.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSure.setEnabled(true);
                }else {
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
    public BindingBankCardActivityPresenter createPresenter() {
        return new BindingBankCardActivityPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // With an empty number the tap does nothing and shows no toast; the checks below
                // run only when some text is present.
                if (etBankCardNum.getText()!=null&&etBankCardNum.getText().length()!=0){
                    // checkBankCard gets the trimmed number; if it rejects it, the invalid-number
                    // toast is shown and no request is sent.
                    if (!BankCardBin.checkBankCard(etBankCardNum.getText().toString().trim())){
                        Toast.makeText(BindingBankCardActivity.this, "请输入正确的银行卡号!", Toast.LENGTH_SHORT).show();
                    }else {
                        if (etYourName.getText().toString().trim().length()==0){
                            Toast.makeText(BindingBankCardActivity.this, "真实姓名或企业开户名称不能为空!", Toast.LENGTH_SHORT).show();
                        }else {
                            bindingCard();
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void requestSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
        ToastUtils.getInstance().showToast(bindingBankCardActivityBean.getMessage());
        // Whether the screen closes depends on the message text exactly matching "绑定成功", so a
        // success reply worded differently leaves the screen open.
        if ("绑定成功".equals(bindingBankCardActivityBean.getMessage())){
            finish();
        }
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    /**
     * The keys are cardNo for the trimmed number and cardAccount for the trimmed name. The JSON is
     * AES-encrypted and sent with the token read in initView.
     */
    private void bindingCard() {
        HashMap<String, Object> map = new HashMap<>();
            map.put("cardNo",etBankCardNum.getText().toString().trim());
            map.put("cardAccount",etYourName.getText().toString().trim());
        String params = JSONObject.toJSONString(map);
        String s = AesEncryptionUtil.encrypt(params);
        mPresenter.bindingBankCard(workerApis.bindingBankCard(token,s));
    }
}
