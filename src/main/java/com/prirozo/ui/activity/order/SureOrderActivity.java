/*
 * Shows the confirm-order screen: it reads the order bundle from the launching intent, fills in
 * the delivery address, lists the shops with a non-scrolling RecyclerView and shows the summed
 * prepay price. The adapter reports the chosen outlet and account manager back through
 * PositionListener, and the address row opens AddressActivity, whose result replaces the address.
 * Confirming builds an encrypted parameter JSON plus a plain per-shop map and sends both to the
 * presenter. A successful build stores the trade number and hands off to PayUtils, and the option
 * that comes back through setOrderStatusChange starts the Alipay, WeChat or wallet payment call or
 * opens the order list.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.order.SureOrderRecycleAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.model.setting.AddressInfoBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.presenter.SureOrderPresenter;
import com.prirozo.mvp.view.SureOrderView;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.PayUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.StringReplaceUtil;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WxPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 *确认订单
 */

public class SureOrderActivity extends BaseActivity<SureOrderView, SureOrderPresenter> implements SureOrderView, OrderStatusListener, SureOrderRecycleAdapter.PositionListener {

    @Bind(R.id.ll_back)
    LinearLayout mBack;
    @Bind(R.id.sure_order)
    TextView mSureOrder;
    @Bind(R.id.address_contextName)
    TextView mAddressContextName;
    @Bind(R.id.address_mobile)
    TextView mAddressMobile;
    @Bind(R.id.addresss)
    TextView mAddresss;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.prepayPriceSum)
    TextView mPrepayPriceSum;
    @Bind(R.id.address_relative)
    RelativeLayout addressRelative;
    /**
     * After initView's loop this holds the goods list of the last shop in shopData, and the
     * refurbish callback reads its first item.
     */
    private List<SureOrderBean.MapBean.ShopDataBean.GoodsDataBean> goodsData;
    private SureOrderPresenter mPresenter;
    private SureOrderBean.MapBean mMap;
    private String mAddressid;
    private SureOrderRecycleAdapter mSureOrderRecycleAdapter;
    private String outTradeNo;
    /**
     * -1 means nothing has been picked yet; the adapter's getNetWorkPosition and
     * getCustomerPosition replace these, and confirming is refused while either is still -1.
     */
    private int networkPosition = -1;
    private int customerPosition = -1;
    /**
     * Stays empty until the adapter's refurbish callback fires, and is always sent under the key
     * isTypeFlagMs.
     */
    private String isTypeFlagMs="";
    private MProgressDialog dialog;
    @Override
    public int bindLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public SureOrderPresenter createPresenter() {
        return new SureOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated SureOrderActivity$$ViewBinder, which fills the @Bind fields and
        // attaches the click handlers.
        ButterKnife.bind(this);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle state, View rootView) {
        ImmUtils.setStatusBar(this,true,false);
        dialog=new MProgressDialog.Builder(this).build();
        // The intent must carry a SureOrderBean.MapBean under "sureorder" with a non-null address,
        // or the lines below fail.
        mMap = (SureOrderBean.MapBean) getIntent().getSerializableExtra("sureorder");
        SureOrderBean.MapBean.UAddressBean uAddress = mMap.getUAddress();
        mAddressid = uAddress.getId();
        mAddressContextName.setText(uAddress.getContextName());
        // The mobile number is shown through stringWithStar, while mAddressid keeps the real
        // address id for the order request.
        mAddressMobile.setText(StringReplaceUtil.stringWithStar(uAddress.getMobile()));
        mAddresss.setText(uAddress.getProvince() + uAddress.getCity() + uAddress.getDistrict() + uAddress.getAddress());

        List<SureOrderBean.MapBean.ShopDataBean> shopData = mMap.getShopData();
        mSureOrderRecycleAdapter = new SureOrderRecycleAdapter(this, R.layout.sureorder_item, shopData,this);
        // Vertical scrolling is switched off on the list itself, so every shop row is laid out as
        // part of the page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mSureOrderRecycleAdapter);
        // The callback ignores its own arguments; it recomputes the total from each shop's
        // getItemprepricesum and skips shops where that is null.
        mSureOrderRecycleAdapter.setRefurbishListener(new SureOrderRecycleAdapter.RefurbishListener() {
            @Override
            public void onRefurbishListenerSucess(String isTypeFlagMs, BigDecimal buyNotLimitPrice) {
                SureOrderActivity.this.isTypeFlagMs=goodsData.get(0).isTypeFlagMs;
                BigDecimal prepayPriceSum=new BigDecimal("0");
                // Example: shops with sums 10 and null give ¥10.
                for (SureOrderBean.MapBean.ShopDataBean shopDataBeans:shopData) {
                   BigDecimal prepayPrice=shopDataBeans.getItemprepricesum();
                   if (prepayPrice!=null){
                       prepayPriceSum = prepayPriceSum.add(prepayPrice);
                   }
                }
                mPrepayPriceSum.setText("¥"+prepayPriceSum);
            }
        });

        // Initial total is the sum over every goods item of unit prepay price × cartNumber, using
        // the attribute price when getIsAttr() is "is". Example: an attribute item at 12.5 × 2
        // plus a plain item at 3 × 1 totals 28. Passing through String.valueOf builds each
        // BigDecimal from the decimal text of the value.
        BigDecimal buynolimitPrice=new BigDecimal("0");
        for (SureOrderBean.MapBean.ShopDataBean shopDataBean : shopData) {
            goodsData = shopDataBean.getGoodsData();
            for (SureOrderBean.MapBean.ShopDataBean.GoodsDataBean goodsDataBean : goodsData) {
                if (goodsDataBean.getIsAttr().equals("is")){
                    buynolimitPrice=buynolimitPrice.add(new BigDecimal(String.valueOf(goodsDataBean.getAttrPrepayPrice())).multiply(new BigDecimal(String.valueOf(goodsDataBean.getCartNumber()))));
                }else {
                    buynolimitPrice=buynolimitPrice.add(new BigDecimal(String.valueOf(goodsDataBean.getPrepayPrice())).multiply(new BigDecimal(String.valueOf(goodsDataBean.getCartNumber()))));
                }
            }
        }
        mPrepayPriceSum.setText("¥"+buynolimitPrice);
        mPresenter = getPresenter();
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
    @OnClick({R.id.ll_back, R.id.address_relative, R.id.sure_order})
    public void onViewClicked(View view) {
        // Read on every click, but only the confirm branch uses the token.
        String token = SPUtils.getInstance().getString("appToken");
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.address_relative:
                Intent intent = new Intent(mActivity, AddressActivity.class);
                intent.putExtra("isItemClick",true);
                // 272 is the request code that onActivityResult matches to apply the picked
                // address.
                startActivityForResult(intent, 272);
                break;
            case R.id.sure_order:
                if (networkPosition ==-1){
                    ToastUtil.showToast(this,"请选择线下服务网点");
                    return;
                }
                if (customerPosition ==-1){
                    ToastUtil.showToast(this,"请选择线下客户经理");
                    return;
                }
                HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
                String cartIds = mMap.getCartIds();
                // With no cart ids the order is a direct purchase, so quantity, goods id and
                // optional attribute id come from the first goods of the first shop, and cartIds
                // is sent as an empty string.
                if (cartIds == null || cartIds.isEmpty()) {
                    // 直接购买：没有购物车id，传入商品信息
                    cartIds = "";
                    SureOrderBean.MapBean.ShopDataBean.GoodsDataBean goodsDataBean = mMap.getShopData().get(0).getGoodsData().get(0);
                    objectObjectHashMap.put("num", goodsDataBean.getCartNumber() + "");
                    objectObjectHashMap.put("goodsId", goodsDataBean.getId() + "");
                    String attrId = goodsDataBean.getAttrId();
                    if (attrId != null && !attrId.isEmpty()) {
                        objectObjectHashMap.put("attrId", attrId);
                    }
                }
                /*传入购物车id*/
                objectObjectHashMap.put("cartIds", cartIds);

                String citycode = SPUtils.getInstance().getString("citycode");
                objectObjectHashMap.put("cityCode", citycode);
                objectObjectHashMap.put("addressId", mAddressid);
                objectObjectHashMap.put("isInvoice", "0");
                objectObjectHashMap.put("payPattern", "1");
                //加密
                String toJSONString = JSONObject.toJSONString(objectObjectHashMap);
                String encrypt = AesEncryptionUtil.encrypt(toJSONString);
                LogUtils.e("key: " + encrypt);


                //加密参数
                HashMap<String, String> couponMap = new HashMap<>();
                couponMap.put("isTypeFlagMs", this.isTypeFlagMs);
                // The same networkPosition and customerPosition index every shop's lists, so they
                // must be in range for each shop that has outlets or customers.
                List<SureOrderBean.MapBean.ShopDataBean> shopData = this.mMap.getShopData();
                for (SureOrderBean.MapBean.ShopDataBean shopDataBean : shopData) {
                    List<SureOrderBean.MapBean.ShopDataBean.GoodsDataBean> goodsData = shopDataBean.getGoodsData();

                    if (shopDataBean.getServiceNetworkShop().size()!=0){
                        // The value is "sType_id". Example: shop 7 with outlet sType 2 and id 33
                        // gives network7 → "2_33". Other sType values add no network entry for
                        // that shop.
                        if (shopDataBean.getServiceNetworkShop().get(networkPosition).getSType()==1){
                            couponMap.put("network" + shopDataBean.getShopId(),1+"_"+ shopDataBean.getServiceNetworkShop().get(networkPosition).getId());
                        }else if (shopDataBean.getServiceNetworkShop().get(networkPosition).getSType()==2){
                            couponMap.put("network" + shopDataBean.getShopId(),2+"_"+ shopDataBean.getServiceNetworkShop().get(networkPosition).getId());
                        }
                    }else {
                        // A shop without outlets is sent as "1_" followed by its own shop id.
                        couponMap.put("network" + shopDataBean.getShopId(),1+"_"+ shopDataBean.getShopId());
                    }

                    if (shopDataBean.getCustomerList().size()!=0){
                        couponMap.put("customerId" + shopDataBean.getSellerUserId(), shopDataBean.getCustomerList().get(customerPosition).getId());
                    }else {
                        couponMap.put("customerId" + shopDataBean.getSellerUserId(), "");
                    }
                    for (SureOrderBean.MapBean.ShopDataBean.GoodsDataBean goodsDataBean : goodsData) {
                        // Each goods item adds its coupon product id as key and its coupon id as
                        // value; equal keys overwrite, so the last one wins.
                        couponMap.put(goodsDataBean.getItemcouponproid(), goodsDataBean.getItemcouponid());
                    }
                }
                LogUtils.e("couponMap: " + couponMap);
                mPresenter.getBuildTrade(token, encrypt, couponMap);
                break;
        }
    }

    @Override
    public void BuildTradeSuccess(OrderBean orderBean) {
        // On status "200", getObject() is kept as the trade number for the later payment calls.
        // The activity registers itself as PayUtils' OrderStatusListener, so the chosen option
        // arrives in setOrderStatusChange.
        if ("200".equals(orderBean.getStatus())) {
            outTradeNo = orderBean.getObject();
            new PayUtils(mActivity).setorderStatusListener(this);
        } else {
           ToastUtil.showToast(this,orderBean.getMessage());
        }
    }


    @Override
    public void requestFailes(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    /**
     * Closes the progress dialog that the wallet branch of setOrderStatusChange opened.
     */
    @Override
    public void qbrequestFailes(Throwable e) {
        dialog.dismiss();
    }

    @Override
    public void AlipayTradeSuccess(OrderBean aliBean) {
        new ZfbPayUtils(mActivity).paySign(aliBean.getObject());
    }

    @Override
    public void WxpayTradeSuccess(WxpayTradeBean wxBean) {
        // The activity closes after the WeChat request is sent, while the Alipay path leaves it
        // open.
        new WxPayUtils(mActivity).sendRequest(wxBean);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with request code 272 is handled; data must then hold an
        // AddressInfoBean under "address".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 272:
                    AddressInfoBean address = (AddressInfoBean) data.getSerializableExtra("address");
                    mAddressContextName.setText(address.getContextName());
                    mAddressMobile.setText(StringReplaceUtil.stringWithStar(address.getMobile()));
                    mAddresss.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
                    // The next confirm sends this id as addressId.
                    mAddressid = address.getId();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any event posted with this tag closes the screen, whatever the bean contains.
     */
    @Subscriber(tag = "OrderStatusCallback")
    public void setOrderStatus(LoginEventBusBean orderStatus) {
        finish();
    }

    @Override
    public void setOrderStatusChange(int position) {
        // 0 opens the order list and closes this screen; 1 and 2 request Alipay and WeChat payment
        // for outTradeNo; any other value pays from the wallet and shows the progress dialog until
        // QbpayTradeSuccess or qbrequestFailes closes it.
        if (position == 0) {
            startActivity(new Intent(mActivity, MyOrderActivity.class));
            finish();
        } else if (position == 1) {
            mPresenter.alipayTrade(outTradeNo);
        } else if (position == 2) {
            mPresenter.wxpayTrade(outTradeNo);
        }else {
            mPresenter.qbpayTrade(outTradeNo);
            dialog.show();
        }
    }

    @Override
    public void QbpayTradeSuccess(QbPayBean qbPayBean) {
        dialog.dismiss();
        // Both outcomes open AmallPaySuccessActivity, with isPay true only for status "200", and
        // the server message is shown as a toast either way.
        if (qbPayBean.getStatus().equals("200")){
            Intent intent = new Intent(this, AmallPaySuccessActivity.class);
            intent.putExtra("isPay",true);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, AmallPaySuccessActivity.class);
            intent.putExtra("isPay",false);
            startActivity(intent);
        }
        ToastUtils.getInstance().showToast(qbPayBean.getMessage());
    }

    @Override
    public void getNetWorkPosition(int position) {
        networkPosition = position;
    }

    @Override
    public void getCustomerPosition(int position) {
        customerPosition = position;
    }

}
