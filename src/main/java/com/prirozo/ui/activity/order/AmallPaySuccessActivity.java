/*
 * Shows the outcome of a mall payment and offers coupons the user can claim. initView picks the
 * icon, text and title from the isPay extra, adds a clickable coupon prompt and sets up an empty
 * coupon list. doBussiness then asks the presenter for the coupons, which arrive in
 * getCouponInfoSuccess. Tapping a coupon sends a claim, and each successful claim triggers a fresh
 * list fetch. Both bottom links leave this screen after opening the next one.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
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
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.PayCouponBean;
import com.prirozo.mvp.presenter.PayCouponPresenter;
import com.prirozo.mvp.view.PayCouponView;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CouponTextClick;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AmallPaySuccessActivity extends BaseActivity<PayCouponView,PayCouponPresenter> implements PayCouponView {

        @Bind(R.id.trans_coupon_text)
    TextView transCouponText;
    @Bind(R.id.coupon_recycle)
    RecyclerView couponRecycle;
    @Bind(R.id.goto_amallhome_text)
    TextView gotoAmallhomeText;
    @Bind(R.id.my_order_text)
    TextView myOrderText;
    @Bind(R.id.pay_status_text)
    TextView payStatusText;
    @Bind(R.id.amall_toolbar)
    AmallToolBar amallToolbar;

    private SpannableStringBuilderMySelf spannable;
    private PayCouponPresenter presenter;
    private String token;
    private CouponAdapter couponAdapter;
    /**
     * True when the payment succeeded. It is read once from the launching intent's isPay extra and
     * defaults to false, so a missing extra shows the failure state.
     */
    private boolean isPay;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        ImmUtils.setStatusBar(this,true,false);
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        isPay = getIntent().getBooleanExtra("isPay",false);
        // Without LinkMovementMethod, the clickable span appended below would be drawn but would
        // not respond to taps.
        transCouponText.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
        if (isPay){
            Drawable drawable = getResources().getDrawable(R.mipmap.pay_success_img);
            // setCompoundDrawables draws using the drawable's bounds, so the drawable is sized to
            // its own minimum width and height before it is placed above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            payStatusText.setCompoundDrawables(null, drawable, null, null);
            payStatusText.setText("订单支付成功");
            spannable.append("您有优惠券未领取，");
            amallToolbar.setTitles("支付成功");
        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.pay_error_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            payStatusText.setCompoundDrawables(null, drawable, null, null);
            payStatusText.setText("订单支付失败");
            spannable.append("您有优惠券未领取，");
            amallToolbar.setTitles("支付失败");
        }

        // Both branches start the prompt with the same text, so this tappable suffix follows
        // either one.
        spannable.append("立即领取>>", new CouponTextClick(mActivity), 0);
        transCouponText.setText(spannable);
        // Starts with no data; rows appear only once getCouponInfoSuccess passes the fetched list
        // to setNewData.
        couponAdapter = new CouponAdapter(R.layout.coupon_center_child_layout, null);
        couponRecycle.setLayoutManager(new LinearLayoutManager(this));
        couponRecycle.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order. A remaining count of "0" reports the coupon as gone
                // even if this user claimed it, a non-null userId then means already claimed, and
                // only otherwise is a claim sent.
                if (couponAdapter.getData().get(position).getNum().equals("0")) {
                    ToastUtils.getInstance().showToast("优惠券已领完");
                } else if (couponAdapter.getData().get(position).getUserId() != null){
                    ToastUtils.getInstance().showToast("您已领取过");
                }else {
                    // goodsId and couponId are serialized to JSON and encrypted into key, which is
                    // sent alongside the plain token.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("goodsId",couponAdapter.getData().get(position).getGoodsId());
                    map.put("couponId",couponAdapter.getData().get(position).getCouponId());
                    String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    HashMap<String, String> testMap = new HashMap<>();
                    testMap.put("token", token);
                    testMap.put("key", key);
                    presenter.userGetCoupon(workerApis.userGetCoupon(testMap));
                }

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPause call below to report this page's visibility to Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_amall_pay_success;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
     // Uses the token and presenter assigned in initView, so it relies on initView having run
     // first.
     presenter.getCouponInfoRequest(workerApis.getPayCoupon(token));
    }

    @Override
    public PayCouponPresenter createPresenter() {
        return new PayCouponPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @Bind fields and the @OnClick handler after the base class has finished its own
    // onCreate.
    ButterKnife.bind(this);
    }

    @OnClick({R.id.goto_amallhome_text, R.id.my_order_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_amallhome_text:
                // Each link finishes this activity after starting the next one, so Back does not
                // return to the payment result.
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
                break;
            case R.id.my_order_text:
                startActivity(new Intent(mActivity,MyOrderActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getCouponInfoSuccess(PayCouponBean payCouponBean) {
        // The status is compared as a string. Any value other than "200" leaves the current list
        // unchanged and shows the server's message.
        if (payCouponBean.getStatus().equals("200")){
            couponAdapter.setNewData(payCouponBean.getList());
        }else {
            ToastUtils.getInstance().showToast(payCouponBean.getMessage());
        }
    }

    @Override
    public void getCouponFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void userGetCouponSuccess(PublicBean publicBean) {
        // A successful claim does not edit the tapped row locally; it refetches the whole list, so
        // the remaining count and claimed state come from the server.
        if (publicBean.getStatus().equals("200")){
            presenter.getCouponInfoRequest(workerApis.getPayCoupon(token));
        }else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }
}
