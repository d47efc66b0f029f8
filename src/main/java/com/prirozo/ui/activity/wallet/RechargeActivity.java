/*
 * Lets the user enter a recharge amount, choose a payment channel and start payment. A watcher on
 * the amount field enables the confirm button and shows the clear icon only while text is present.
 * The pay-type row opens SelectpPayTypeDialog, which reports the choice back through getPayType.
 * On confirm, toRecharge puts the trimmed amount in a JSON map, encrypts it with AesEncryptionUtil
 * and sends it with the stored token through the presenter's AliPay or WeiXin call, chosen by
 * payType. The AliPay answer arrives in requestSuccess and goes to AliPayUtils; the WeiXin answer
 * arrives in requestWeiXinSuccess and goes to WeiXinPayUtils.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.WeiXinPayBean;
import com.prirozo.mvp.model.wallet.RechargeActivityBean;
import com.prirozo.mvp.presenter.wallet.RechargeActivityPresenter;
import com.prirozo.mvp.view.wallet.RechargeActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AliPayUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.WeiXinPayUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.SelectpPayTypeDialog;

import java.util.HashMap;

/*
 *  充值
 */

public class RechargeActivity extends BaseActivity<RechargeActivityView, RechargeActivityPresenter> implements SelectpPayTypeDialog.PayTypeListener, RechargeActivityView {
    @Bind(R.id.recharge_toolbar)
    AmallToolBar rechargeToolbar;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Channel code. "1" takes the AliPay route in toRecharge and any other value takes the WeiXin
     * route. It starts as "1" and changes only through getPayType.
     */
    private String payType = "1";
    private String token;
    private RechargeActivityPresenter mPresenter;

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // Read once here and sent with every recharge request.
        token = SPUtils.getInstance().getString("appToken");
        rechargeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so the button state follows the field: typing "5" enables it
                // and deleting back to empty disables it again. The disabled colours carry a 0x70
                // alpha prefix, so they are drawn faded.
                if (etMoney.getText() != null && etMoney.getText().length() != 0) {
                    tvSure.setBackgroundColor(Color.parseColor("#FF7414"));
                    tvSure.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSure.setEnabled(true);
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    tvSure.setBackgroundColor(Color.parseColor("#70FF7414"));
                    tvSure.setTextColor(Color.parseColor("#70FFFFFF"));
                    tvSure.setEnabled(false);
                    ivDelete.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public RechargeActivityPresenter createPresenter() {
        return new RechargeActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @OnClick({R.id.tv_sure, R.id.iv_delete, R.id.rlv_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                toRecharge();
                break;
            case R.id.rlv_pay_type:
                // The current payType is passed in, and this activity is the listener that
                // receives the new choice.
                SelectpPayTypeDialog dialog = new SelectpPayTypeDialog(RechargeActivity.this, payType, this);
                dialog.show();
                break;
            case R.id.iv_delete:
                // Emptying the text fires the watcher, which disables the confirm button and hides
                // this icon.
                etMoney.setText("");
                break;
        }
    }

    /**
     * The amount is sent as the trimmed text; for example, " 12.5 " becomes {"money":"12.5"}
     * before encryption. The AliPay and WeiXin branches differ only in the presenter call and the
     * API method used.
     */
    private void toRecharge() {
        if ("1".equals(payType)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("money", etMoney.getText().toString().trim());
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            mPresenter.AliPayRecharge(workerApis.aliPayRecharge(token, encrypt));
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("money", etMoney.getText().toString().trim());
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            mPresenter.WeiXinPayRecharge(workerApis.weiXinRecharge(token, encrypt));
        }
    }

    @Override
    public void getPayType(String payType) {
        // Stores the dialog's choice for toRecharge and shows its label. "1" and "2" each have a
        // label; any other code leaves the label as it was.
        this.payType = payType;
        switch (payType) {
            case "1":
                tvPayType.setText("支付宝");
                break;
            case "2":
                tvPayType.setText("微信支付");
                break;
        }
    }

    @Override
    public void requestSuccess(RechargeActivityBean body) {
        // Only a status of "200" starts AliPay; any other status ends here with no message to the
        // user.
        if ("200".equals(body.getStatus())) {
            AliPayUtils utils = new AliPayUtils(this);
            // body.object is handed unchanged to paySign.
            utils.paySign(body.object);
        }
    }

    @Override
    public void requestWeiXinSuccess(WeiXinPayBean body) {
        // There is no status check on this path. The whole bean goes to WeiXinPayUtils, which is
        // created with mActivity instead of this.
        WeiXinPayUtils utils = new WeiXinPayUtils(mActivity);
        utils.sendRequest(body);
    }
}
