/*
 * Lets the user enter and submit a counter-offer price for a goods item. initView reads an
 * attribute id, a price, a goods id and an "object" value from the intent. An empty price shows
 * the input form with the object value as a ¥ amount; otherwise the existing price is shown.
 * Submitting checks the input and the login token, then sends the offer through the presenter
 * once. AddOfferSuccess or requestFailes report the result and re-enable submission when it did
 * not go through. onResume and onPause report the page to the analytics agent.
 */
package com.prirozo.ui.activity.prodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.prodetail.AddOfferBean;
import com.prirozo.mvp.presenter.AddOfferPresenter;
import com.prirozo.mvp.view.AddOfferView;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddOfferDialog;
import com.umeng.analytics.MobclickAgent;

public class AddOfferActivity extends BaseActivity<AddOfferView, AddOfferPresenter> implements AddOfferView {
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.share_image)
    ImageView mShareImage;
    @Bind(R.id.need_AddOffer)
    LinearLayout mNeedAddOffer;
    @Bind(R.id.had_AddOffer)
    LinearLayout mHadAddOffer;
    @Bind(R.id.show_price)
    TextView mShowPrice;
    @Bind(R.id.input_price)
    EditText mInputPrice;
    @Bind(R.id.clean_price)
    ImageView mCleanPrice;
    @Bind(R.id.add_price)
    TextView mAddPrice;
    @Bind(R.id.price_ob)
    TextView mPriceOb;
    private AddOfferPresenter mPresenter;
    /**
     * The attribute and goods ids come from the intent and are sent unchanged with the offer.
     */
    private String mAttrId;
    private String mPrice;
    private String mGoodsId;
    private String mObject;
    // Prevents the offer from being submitted more than once
    private boolean isClick = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_offer;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        Intent intent = getIntent();
        mAttrId = intent.getStringExtra("attrId");
        mPrice = intent.getStringExtra("price");
        mGoodsId = intent.getStringExtra("goodsId");
        mObject = intent.getStringExtra("object");
        // The caller must pass the price extra; an empty string means no offer exists yet, so the
        // input form is shown instead of the existing price.
        if (mPrice.isEmpty()) {
            mNeedAddOffer.setVisibility(View.VISIBLE);
            mHadAddOffer.setVisibility(View.GONE);
            mPriceOb.setText("¥" + mObject);
        } else {
            mNeedAddOffer.setVisibility(View.GONE);
            mHadAddOffer.setVisibility(View.VISIBLE);
            mShowPrice.setText(mPrice);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking needs the onResume and onPause calls in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public AddOfferPresenter createPresenter() {
        return new AddOfferPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back, R.id.share_image, R.id.clean_price, R.id.add_price})
    public void onViewClicked(View view) {
        // Read on every click. An empty token means the user is not logged in.
        String token = SPUtils.getInstance().getString("appToken");

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clean_price:
                // Clears the typed price; submission state is unchanged.
                mInputPrice.setText(null);
                break;
            case R.id.add_price:
                // The input is trimmed, so input made only of spaces counts as empty and triggers
                // the fill-in prompt.
                String s = mInputPrice.getText().toString().trim();
                if (s.isEmpty()) {
                    ToastUtils.getInstance().showToast("请先填写还价！");
                } else {
                    // A user who is not logged in is sent to the login screen, and nothing is
                    // submitted.
                    if (token.isEmpty()) {
                        startActivity(new Intent(mActivity, LoginActivity.class));
                    } else {
                        if (isClick){
                            // isClick is set back to true when the request fails or the server
                            // rejects the offer, so the user can submit again.
                            isClick = false;
                            mPresenter.getAddOffer(token, mGoodsId, s, mAttrId);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void requestFailes(Throwable t) {
        LogUtils.e("t.getMessage():" + t.getMessage());
        // Re-enables submission so the user can retry after a network failure.
        isClick = true;
        ToastUtils.getInstance().showToast("网络请求失败，请重试！");
    }

    @Override
    public void AddOfferSuccess(AddOfferBean bean) {
        String status = bean.getStatus();
        String message = bean.getMessage();
        AddOfferDialog dialog = new AddOfferDialog(mActivity);
        // Only status "200" counts as accepted. The dialog then gets an empty message, and
        // cancelling it closes this screen.
        if (status.equals("200")) {
            bean.getObject();
            dialog.show();
            dialog.setTime(true, "");
            dialog.setClicklistener(new AddOfferDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    finish();
                }

                @Override
                public void doConfirm() {

                }
            });
        } else {
            // For a rejection, submission is re-enabled and the dialog shows the server's message.
            isClick = true;
            dialog.show();
            dialog.setTime(false, message);
        }
    }
}
