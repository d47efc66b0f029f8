/*
 * Screen that shows the user's bound Alipay account or, when none is bound, a notice, and lets the
 * user go on to bind or change it. initView reads the saved app token, wires the toolbar and asks
 * the presenter for the account through workerApis. onResume asks again, so returning from
 * BindingAliPayActivity refreshes the view. The presenter answers through requestSuccess, which
 * decides which of the two panels is visible and what the toolbar's right text says.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.wallet.AliPayAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.AliPayActivityBean;
import com.prirozo.mvp.presenter.wallet.AliPayActivityPresenter;
import com.prirozo.mvp.view.wallet.AliPayActivityView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleImageView;

/**
 * 描述:
 * 支付宝管理界面
 */

public class AliPayActivity extends BaseActivity<AliPayActivityView, AliPayActivityPresenter> implements AliPayAdapter.getAcountMessageListener, AliPayActivityView {


    @Bind(R.id.alipay_toolbar)
    AmallToolBar alipayToolbar;
    @Bind(R.id.tv_no_binding)
    TextView tvNoBinding;
    @Bind(R.id.rlv_hava_alipay)
    RelativeLayout rlvHavaAliPay;
    @Bind(R.id.civ_pay_image)
    CircleImageView civPayImage;
    @Bind(R.id.tv_alipay_num)
    TextView tvAlipayNum;
    @Bind(R.id.tv_alipay_name)
    TextView tvAlipayName;
    /**
     * Saved "appToken", read once in initView and sent with each account request.
     */
    private String token;
    private AliPayActivityPresenter mPresenter;
    private boolean isBack;


    @Override
    public AliPayActivityPresenter createPresenter() {
        return new AliPayActivityPresenter();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_alipay;
    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        isBack = getIntent().getBooleanExtra("isBack", true);
        ImmUtils.setStatusBar(this,true,false);
        token = SPUtils.getInstance().getString("appToken");
        alipayToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enables the right-hand toolbar text in orange. Its label is set later by requestSuccess,
        // but a tap opens BindingAliPayActivity whichever label is shown.
        alipayToolbar.setRightStatus(true,Color.parseColor("#FF7414"));
        alipayToolbar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AliPayActivity.this,BindingAliPayActivity.class));
            }
        });
        getData();

    }
    private void getData() {
        mPresenter.getAliPayData(workerApis.getAliPayListData(token));
    }

    @Override
    public void requestSuccess(AliPayActivityBean alipayActivityBean) {
        // A non-null name counts as a bound account. For example, a name "X" fills the name and
        // account rows, labels the toolbar "变更" (change) and hides the notice. A null name labels
        // it "绑定" (bind) and shows only the notice. The text rows are updated only in the bound
        // branch, so the hidden row keeps any earlier values.
        if(alipayActivityBean.getMap().getName() != null){
            tvAlipayName.setText(alipayActivityBean.getMap().getName());
            tvAlipayNum.setText(alipayActivityBean.getMap().getAccount());
            alipayToolbar.setRightText("变更");
            tvNoBinding.setVisibility(View.GONE);
            rlvHavaAliPay.setVisibility(View.VISIBLE);
        }else {
            alipayToolbar.setRightText("绑定");
            tvNoBinding.setVisibility(View.VISIBLE);
            rlvHavaAliPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFailes(Throwable error) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views through the matching ViewBinder, after
        // the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getAcountMessage(int position) {

    }

}
