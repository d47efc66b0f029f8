/*
 * Confirms and pays for a scheme order. doBussiness asks the presenter for the order preview, and
 * SchemeTransOrderSuccess fills the address header and a SchemeAdapter list. The adapter reports
 * the price total and the chosen network and customer-manager values back through listener
 * callbacks. Confirming submits the order; on success PayUtils gets this activity as its status
 * listener, and setOrderStatusChange sends the alipayTrade, wxpayTrade or qbpayTrade request for
 * the stored trade number. The outcomes arrive in the matching *TradeSuccess callbacks, while an
 * OrderStatusCallback event closes the screen.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.order.SchemeAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.setting.AddressInfoBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.presenter.ConfirmOrderPresenter;
import com.prirozo.mvp.view.ConfirmOrderView;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PayUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WxPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class SchemeOrderActivity extends BaseActivity<ConfirmOrderView, ConfirmOrderPresenter> implements ConfirmOrderView, SchemeAdapter.OrderSumPreparePriceListener, OrderStatusListener, SchemeAdapter.PositionListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.address_contextName)
    TextView addressContextName;
    @Bind(R.id.address_mobile)
    TextView addressMobile;
    @Bind(R.id.addresss)
    TextView addresss;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.prepayPriceSum)
    TextView prepayPriceSum;
    @Bind(R.id.sure_order)
    TextView sureOrder;
    @Bind(R.id.address_relative)
    RelativeLayout addressRelative;
    /**
     * Read from SPUtils under "appToken" in initView; it travels in the outer map of the preview
     * and order requests and alongside the qbpay request.
     */
    private String token;
    private String cityCode;
    private String houseTypeId;
    private ConfirmOrderPresenter presenter;
    private String schemeId;
    private String addressId;
    private MProgressDialog dialog;
    /**
     * customerPosition and networkPosition stay null until the adapter reports a choice, and the
     * confirm click refuses to submit while either is null.
     */
    private String customerPosition;
    private String networkPosition;
    /**
     * Set only by a successful putSchemeOrderSuccess; every payment request sends it as
     * out_trade_no.
     */
    private String trade_no;
    /**
     * Arrives together with networkPosition from getNetWorkPosition and is used only as the prefix
     * of the order's network value.
     */
    private int sType;

    @Override
    public int bindLayout() {
        return R.layout.activity_scheme_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle bundle, View view) {

        ImmUtils.setStatusBar(this, true, false);
        this.presenter = getPresenter();
        dialog = new MProgressDialog.Builder(this).build();

        token = SPUtils.getInstance().getString("appToken");
        cityCode = SPUtils.getInstance().getString("citycode");
        // Both extras must come from the launching intent; they go into both the preview request
        // and the order request.
        houseTypeId = getIntent().getStringExtra("houseTypeId");
        schemeId = getIntent().getStringExtra("schemeId");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);  //友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);   //友盟统计
    }

    @Override
    public void doBussiness(Context mContext) {

        // The parameters are serialised with fastjson, encrypted by AesEncryptionUtil and sent as
        // "key" next to the plain token, the same envelope the order submission uses.
        HashMap<String, String> param = new HashMap();
        param.put("faid", schemeId);
        param.put("houseTypeId", houseTypeId);

        String json = JSONObject.toJSONString(param);
        String postParamsJson = AesEncryptionUtil.encrypt(json);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", postParamsJson);

        presenter.getSchemeOrder(workerApis.confirmOrder(map));
    }

    @Override
    public ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public void SchemeTransOrderSuccess(SchemeOrder bean) {
        // Only the string status "200" counts as success; any other status just shows the server's
        // message and leaves the screen empty.
        if (bean.getStatus().equals("200")) {
            getUserAddress(bean.getMap().getAddress());

            // The trailing this receives the adapter's position callbacks, while setorderSumPrice
            // registers the activity separately for the price total.
            SchemeAdapter adapter = new SchemeAdapter(SchemeOrderActivity.this, bean.getMap().getHousetype(), bean.getMap(), mActivity, this);
            adapter.setorderSumPrice(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(adapter);

        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void putSchemeOrderSuccess(OrderBean bean) {
        if (bean.getStatus().equals("200")) {
            // The returned object is the trade number that all later payment requests reference.
            trade_no = bean.getObject();
            // This activity is registered as the OrderStatusListener, so the payment choice comes
            // back through setOrderStatusChange.
            new PayUtils(mActivity).setorderStatusListener(this);
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void AlipayTradeSuccess(OrderBean bean) {
        if(bean.getStatus().equals("200")){
            new ZfbPayUtils(mActivity).paySign(bean.getObject());
        }else{
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void WxpayTradeSuccess(WxpayTradeBean bean) {
        if(bean.getStatus().equals("200")){
            new WxPayUtils(mActivity).sendRequest(bean);
            // This branch closes the screen right after handing the trade data to WxPayUtils,
            // whereas the alipay branch stays open.
            finish();
        }else{
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void QbpayTradeSuccess(QbPayBean bean) {
        // The dialog was shown when the qbpay request went out, and it is dismissed here and in
        // QbOrderFailed, so either outcome clears it.
        dialog.dismiss();
        // Both outcomes open AmallPaySuccessActivity and differ only in the isPay extra; the
        // server's message is shown either way.
        if (bean.getStatus().equals("200")) {
            Intent intent = new Intent(SchemeOrderActivity.this, AmallPaySuccessActivity.class);
            intent.putExtra("isPay", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SchemeOrderActivity.this, AmallPaySuccessActivity.class);
            intent.putExtra("isPay", false);
            startActivity(intent);
        }
        ToastUtils.getInstance().showToast(bean.getMessage());
    }

    @Override
    public void SchemeTransOrderFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void QbOrderFailed(Throwable e) {
        dialog.dismiss();
    }

    /**
     * Fills the header from the preview's address and keeps its id, which becomes addressId in the
     * order request; onActivityResult does the same for a user-picked address.
     */
    public void getUserAddress(SchemeOrder.MapBean.AddressBean addressBean) {
        addressContextName.setText(addressBean.getContextName());
        addressMobile.setText(addressBean.getMobile());
        String amallAddress = addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress();
        addresss.setText(amallAddress);
        addressId = addressBean.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.address_relative, R.id.sure_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_relative:
                Intent intentAddress = new Intent(mActivity, AddressActivity.class);
                intentAddress.putExtra("isItemClick", true);
                // 0x110 is the request code that onActivityResult checks before reading the picked
                // address.
                startActivityForResult(intentAddress, 0x110);
                break;
            case R.id.sure_order:

                // The network is checked before the customer manager, so with neither chosen only
                // the network message appears.
                if (networkPosition == null) {
                    ToastUtil.showToast(this, "请选择线下服务网点");
                    return;
                }
                if (customerPosition == null) {
                    ToastUtil.showToast(this, "请选择线下客户经理");
                    return;
                }

                HashMap<String, String> param = new HashMap();
                param.put("cityCode", cityCode);
                param.put("addressId", addressId);
                // isInvoice and payPattern are fixed at "0" and "1" on this screen.
                param.put("isInvoice", "0");
                param.put("payPattern", "1");
                param.put("faid", schemeId);
                param.put("houseTypeId", houseTypeId);

                // An empty networkPosition is sent as an empty network without the prefix;
                // otherwise sType 2 with position "17" gives "2_17".
                if (networkPosition.equals("")) {
                    param.put("network", "");
                } else {
                    param.put("network", sType + "_" + networkPosition);
                }
                param.put("customerId", customerPosition);

                String json = JSONObject.toJSONString(param);
                String postParamsJson = AesEncryptionUtil.encrypt(json);

                HashMap<String, String> map = new HashMap<>();
                map.put("token", token);
                map.put("key", postParamsJson);

                presenter.putSchemeOrder(workerApis.createSchemeOrder(map));
                break;
        }
    }

    @Override
    public void getorderSumPrice(double sumPrice) {
        // The double is rounded to cents first, so 1200 still shows as "¥1200.0" and 0.1 + 0.2 as
        // "¥0.3".
        prepayPriceSum.setText("¥" + BigDecimal.valueOf(sumPrice).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address changes only for request 0x110 with RESULT_OK, and the result intent must
        // then carry a serialisable "address" extra.
        if (resultCode == RESULT_OK && requestCode == 0x110) {
            AddressInfoBean addressBean = (AddressInfoBean) data.getSerializableExtra("address");
            addressContextName.setText(addressBean.getContextName());
            addressMobile.setText(addressBean.getMobile());
            String amallAddress = addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress();
            addresss.setText(amallAddress);
            addressId = addressBean.getId();
        }
    }

    /**
     * Any event posted with the tag "OrderStatusCallback" closes this screen, whatever the bean
     * holds.
     */
    @Subscriber(tag = "OrderStatusCallback")
    public void setOrderStatus(LoginEventBusBean loginEventBean) {
        finish();
    }

    @Override
    public void setOrderStatusChange(int value) {
        // 0 opens the order list and closes this screen; 1, 2 and 3 each send a different payment
        // request for trade_no; any other value does nothing.
        if (value == 0) {
            startActivity(new Intent(mActivity, MyOrderActivity.class));
            finish();
        } else if (value == 1) {
            HashMap<String, String> param = new HashMap();
            param.put("out_trade_no", trade_no);

            String json = JSONObject.toJSONString(param);
            String postParamsJson = AesEncryptionUtil.encrypt(json);

            presenter.alipayTrade(workerApis.alipayTrade(postParamsJson));
        } else if (value == 2) {
            HashMap<String, String> params = new HashMap();
            params.put("out_trade_no", trade_no);

            String json = JSONObject.toJSONString(params);
            String postParamsJson = AesEncryptionUtil.encrypt(json);

            presenter.wxpayTrade(workerApis.wxpayTrade(postParamsJson));
        } else if (value == 3) {
            HashMap<String, String> params = new HashMap();
            params.put("out_trade_no", trade_no);

            String json = JSONObject.toJSONString(params);
            String postParamsJson = AesEncryptionUtil.encrypt(json);

            // Unlike the other two payment requests, this one also passes the token, and it alone
            // shows the progress dialog.
            presenter.qbpayTrade(workerApis.qbpayTrade(token, postParamsJson));
            dialog.show();
        }
    }

    @Override
    public void getNetWorkPosition(String value, int sType) {
        // Both values are only stored here; the confirm click reads them when it builds the order.
        this.sType = sType;
        networkPosition = value;
    }

    @Override
    public void getCustomerPosition(String value) {
        customerPosition = value;
    }
}
