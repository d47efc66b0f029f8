/*
 * Receives WeChat's payment result and shows an outcome screen chosen by the extData tag the
 * payment was started with. onCreate binds the views, reads the stored token and passes the
 * launching intent to the WeChat API, which calls back onResp. onResp maps the error code to
 * success or failure and passes it to initStatus. For "buyInfo" the screen only shows a toast and
 * closes, and for "repair" it shows status text. For any other tag it also loads post-payment
 * coupons into a list whose items can be claimed, and each claim reloads the list.
 */
package com.prirozo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.CouponAdapter;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.PayCouponBean;
import com.prirozo.mvp.model.setting.CouponListBean;
import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.repair.RepairOrderListActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CouponTextClick;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

import rx.Subscriber;

/**
 * 微信支付结果回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Bind(R.id.pay_status_text)
    TextView payStatusText;
    @Bind(R.id.trans_coupon_text)
    TextView transCouponText;
    @Bind(R.id.coupon_recycle)
    RecyclerView couponRecycle;
    @Bind(R.id.goto_amallhome_text)
    TextView gotoAmallhomeText;
    @Bind(R.id.my_order_text)
    TextView myOrderText;
    @Bind(R.id.amall_toolbar)
    AmallToolBar amallToolbar;
    /**
     * Created in onCreate and reused by onNewIntent, so both launches go through the same handler.
     */
    private IWXAPI api;
    private SpannableStringBuilderMySelf spannable;
    private CouponAdapter couponAdapter;
    public RetrofitRequest retrofitRequest = new RetrofitRequest();
    public RxJavaRequest rxJavaRequest = new RxJavaRequest();
    public WorkerApis workerApis;
    /**
     * Set from extData in onResp and read later by initStatus and onViewClicked, so both depend on
     * onResp having run first.
     */
    private String payType;
    /**
     * Read once from SPUtils in onCreate and used by the coupon query and by each claim request.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        token = SPUtils.getInstance().getString("appToken");
        workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);
        // This comes last because handleIntent can dispatch to onResp, which touches the bound
        // views and may use workerApis and token.
        api.handleIntent(getIntent(), this);
    }


    /**
     * 获得购买后优惠券信息
     */
    public void getPayCoupon() {
        // couponAdapter must already exist; initStatus creates it just before its first call here.
        rxJavaRequest.getRequestDatas(workerApis.getPayCoupon(token), new Subscriber<PayCouponBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(PayCouponBean payCouponBean) {
                // Any status other than "200" shows the server's message and leaves the list
                // unchanged.
                if (payCouponBean.getStatus().equals("200")) {
                    couponAdapter.setNewData(payCouponBean.getList());
                } else {
                    ToastUtils.getInstance().showToast(payCouponBean.getMessage());
                }
            }
        });
    }

    /**
     * 领用优惠券操作
     */
    public void getCoupon(HashMap<String, String> hashMap) {
        rxJavaRequest.getRequestDatas(workerApis.userGetCoupon(hashMap), new Subscriber<PublicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onNext(PublicBean publicBean) {
                // After a successful claim the whole coupon list is fetched again, so the claimed
                // item's state comes from the server instead of being edited locally.
                if (publicBean.getStatus().equals("200")) {
                    getPayCoupon();
                } else {
                    ToastUtils.getInstance().showToast(publicBean.getMessage());
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the latest payment result when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast requires the response to be a PayResp; extData carries the tag that was set
        // when the payment was started.
        payType = ((PayResp) resp).extData;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 means success, and -2 is shown as a user cancel; -1 and every other code are
            // treated as failure.
            switch (resp.errCode) {
                case 0:
                    initStatus(true);
                    break;
                case -1:
                    initStatus(false);
                    ToastUtils.getInstance().showToast("支付失败，请检查");
                    break;
                case -2:
                    initStatus(false);
                    ToastUtils.getInstance().showToast("已取消支付");
                    break;
                default:
                    initStatus(false);
                    ToastUtils.getInstance().showToast("支付失败，请检查");
                    break;
            }
        }
    }

    /**
     * 显示微信回调支付结果
     */
    public void initStatus(boolean type) {
        transCouponText.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
        // payType must be non-null here because equals is called on it.
        if (payType.equals("buyInfo")) {
            if (type) {
                ToastUtils.getInstance().showToast("支付成功!");
                // On success a "buyInfo" payment posts "refreshInfoPool" so another screen can
                // refresh, then closes; on failure it closes without posting.
                EventBus.getDefault().post(new LoginEventBusBean(), "refreshInfoPool");
                finish();
            } else {
                ToastUtils.getInstance().showToast("支付未完成!");
                finish();
            }
        } else if (payType.equals("repair")) {
            if (type) {
                payStatusText.setText("订单支付成功");
                amallToolbar.setTitles("支付成功");
                // A successful repair payment stays on the result screen after posting
                // "finishAdd"; a failed one closes right after setting the text.
                EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
            } else {
                payStatusText.setText("订单支付失败");
                amallToolbar.setTitles("支付失败");
                finish();
            }
        } else {
            if (type) {
                Drawable drawableSuccess = getResources().getDrawable(R.mipmap.pay_success_img);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size to place the icon above the text.
                drawableSuccess.setBounds(0, 0, drawableSuccess.getMinimumWidth(), drawableSuccess.getMinimumHeight());
                payStatusText.setCompoundDrawables(null, drawableSuccess, null, null);
                payStatusText.setText("订单支付成功");
                spannable.append("您有优惠券未领取，");
                amallToolbar.setTitles("支付成功");
            } else {
                Drawable drawableError = getResources().getDrawable(R.mipmap.pay_error_img);
                drawableError.setBounds(0, 0, drawableError.getMinimumWidth(), drawableError.getMinimumHeight());
                payStatusText.setCompoundDrawables(null, drawableError, null, null);
                payStatusText.setText("订单支付失败");
                spannable.append("您有优惠券未领取，");
                amallToolbar.setTitles("支付失败");
            }
            // The link is appended after the prefix with a CouponTextClick span, and the
            // setMovementMethod call above is what makes that span respond to taps.
            spannable.append("立即领取>>", new CouponTextClick(WXPayEntryActivity.this), 0);
            transCouponText.setText(spannable);
            // The adapter starts with no data; getPayCoupon fills it when its request returns.
            couponAdapter = new CouponAdapter(R.layout.coupon_center_child_layout, null);
            couponRecycle.setLayoutManager(new LinearLayoutManager(WXPayEntryActivity.this));
            couponRecycle.setAdapter(couponAdapter);
            getPayCoupon();
            couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A remaining count of "0" blocks the claim, and a non-null userId means the
                    // user already holds that coupon; only otherwise is a request sent.
                    if (couponAdapter.getData().get(position).getNum().equals("0")) {
                        ToastUtils.getInstance().showToast("优惠券已领完");
                    } else {
                        if (couponAdapter.getData().get(position).getUserId() != null) {
                            ToastUtils.getInstance().showToast("您已领取过");
                        } else {
                            HashMap<String, String> objectObjectHashMap = new HashMap<>();
                            objectObjectHashMap.put("goodsId", couponAdapter.getData().get(position).getGoodsId());
                            objectObjectHashMap.put("couponId", couponAdapter.getData().get(position).getCouponId());
                            // goodsId and couponId are serialized to JSON and AES-encrypted into
                            // "key", which is sent with the token as the two request parameters.
                            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectObjectHashMap));
                            HashMap<String, String> twoMap = new HashMap<>();
                            twoMap.put("token", token);
                            twoMap.put("key", key);
                            getCoupon(twoMap);
                        }
                    }
                }
            });
        }
    }


    @OnClick({R.id.goto_amallhome_text, R.id.my_order_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_amallhome_text:
                startActivity(new Intent(WXPayEntryActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.my_order_text:
                // "repair" payments open the repair order list; all others post
                // "MyOrderStatusCallback" and then open the order list, and both paths close this
                // screen.
                if (payType.equals("repair")) {
                    startActivity(new Intent(WXPayEntryActivity.this, RepairOrderListActivity.class));
                    finish();
                } else {
                    EventBus.getDefault().post(new LoginEventBusBean(), "MyOrderStatusCallback");
                    startActivity(new Intent(WXPayEntryActivity.this, MyOrderActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking needs onResume and onPause called in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
