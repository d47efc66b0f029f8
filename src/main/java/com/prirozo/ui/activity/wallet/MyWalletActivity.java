/*
 * Shows the wallet: the balance, the frozen and usable amounts, the bank-card and AliPay binding
 * state and the points, with links to the recharge, withdrawal, points, bank-card and AliPay
 * screens. initView reads the stored app token, wires up the toolbar and pull-to-refresh, blanks
 * the row texts and requests wallet data through getData. The presenter answers through
 * requestSuccess or requestFailes. The last successful response is kept in myWalletBean; it fills
 * the views and also supplies the points value passed to the points screen. onResume calls getData
 * too, so the figures are fetched again whenever the activity returns to the foreground.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.MyWalletBean;
import com.prirozo.mvp.presenter.wallet.MyWalletActivityPresenter;
import com.prirozo.mvp.view.wallet.MyWalletActivityView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonTangLayout;

/*
 * 功能:我的钱包
 */


public class MyWalletActivity extends BaseActivity<MyWalletActivityView, MyWalletActivityPresenter> implements MyWalletActivityView {
    @Bind(R.id.my_wallet_toolbar)
    AmallToolBar myWalletToolbar;
    @Bind(R.id.ctl_chongzhi)
    CommonTangLayout ctlChongzhi;
    @Bind(R.id.ctl_tixian)
    CommonTangLayout ctlTiXian;
    @Bind(R.id.ctl_jifen)
    CommonTangLayout ctlJiFen;
    @Bind(R.id.ctl_bank_card)
    CommonTangLayout ctlBankCard;
    @Bind(R.id.ctl_alipay)
    CommonTangLayout ctlAliPay;
    @Bind(R.id.tv_yue)
    TextView tvYuE;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.tv_can_pay_money)
    TextView tvCanPayMoney;
    /**
     * Set in initView and sent with every wallet request that getData builds.
     */
    private String token;
    private MyWalletActivityPresenter mPresenter;
    /**
     * Stays null until the first successful response; onViewClicked checks it before opening the
     * points screen.
     */
    private MyWalletBean myWalletBean;

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
        token = SPUtils.getInstance().getString("appToken");
        mPresenter = getPresenter();
        myWalletToolbar.setTitleTextColorWhite();
        myWalletToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myWalletToolbar.setRightStatus(true, Color.parseColor("#FFFFFF"));
        // The right-hand toolbar action opens YuEDetailsActivtiy.
        myWalletToolbar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, YuEDetailsActivtiy.class);
                startActivity(intent);
            }
        });
        myWalletToolbar.setBackTextColor(Color.parseColor("#ffffff"));
        // A pull runs getData again. Only requestSuccess or requestFailes stops the spinner, so
        // both must keep calling setRefreshing(false).
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getData();
            }
        });
        // Blanks the right-hand text of every row until data arrives. requestSuccess later fills
        // only the bank-card, AliPay and points rows.
        ctlChongzhi.setmRightTextBlack("");
        ctlTiXian.setmRightTextBlack("");
        ctlJiFen.setmRightTextBlack("");
        ctlBankCard.setmRightTextBlack("");
        ctlAliPay.setmRightTextBlack("");
        getData();
    }

    /**
     * Builds the wallet request from workerApis with the stored token and hands it to the
     * presenter, which reports back through requestSuccess or requestFailes.
     */
    private void getData() {
        mPresenter.getMyWalletData(workerApis.getMyWalletData(token));

    }

    @Override
    public MyWalletActivityPresenter createPresenter() {
        return new MyWalletActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void requestFailes(Throwable e) {
        // Stops the spinner so a failed pull does not leave it running; the views keep their
        // previous values.
        srlRefresh.setRefreshing(false);
    }

    @OnClick({R.id.ctl_chongzhi, R.id.ctl_tixian, R.id.ctl_jifen, R.id.ctl_bank_card, R.id.ctl_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctl_chongzhi:
                Intent startintent = new Intent(MyWalletActivity.this, RechargeActivity.class);
                startActivity(startintent);
                break;
            case R.id.ctl_tixian:
                Intent intent = new Intent(MyWalletActivity.this, WithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.ctl_jifen:
                // Before the first successful load there is no points value to pass, so a tap does
                // nothing.
                if (myWalletBean == null) {
                    break;
                }
                Intent inent = new Intent(MyWalletActivity.this, IntegralActivity.class);
                // Appending an empty string turns the integral value into a String, which is sent
                // as the extra "jifen".
                inent.putExtra("jifen", myWalletBean.getMap().getIntegral()+"");
                startActivity(inent);
                break;
            case R.id.ctl_bank_card:
                Intent intent1 = new Intent(MyWalletActivity.this, BankCardActivity.class);
                // Both binding screens receive isBack set to false when opened from here.
                intent1.putExtra("isBack",false);
                startActivity(intent1);
                break;
            case R.id.ctl_alipay:
                Intent intent2 = new Intent(MyWalletActivity.this, AliPayActivity.class);
                intent2.putExtra("isBack",false);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void requestSuccess(MyWalletBean body) {
        this.myWalletBean = body;
        tvYuE.setText(myWalletBean.getMap().getMoney());
        tvCanPayMoney.setText("已冻结:"+myWalletBean.getMap().getNouserMoney()+"元 　　可用"+myWalletBean.getMap().getUserMoney()+"元");
        // The binding state arrives as display text. Only an exact match with the fixed literal is
        // shown in black; any other text is shown in gray.
        if (myWalletBean.getMap().getUserCardList().equals("已绑定")) {
            ctlBankCard.setmRightTextBlack(myWalletBean.getMap().getUserCardList());
        } else {
            ctlBankCard.setmRightTextGray(myWalletBean.getMap().getUserCardList());
        }
        if (myWalletBean.getMap().getZhiFuBao().equals("已绑定")){
            ctlAliPay.setmRightTextBlack(myWalletBean.getMap().getZhiFuBao());
        }else {
            ctlAliPay.setmRightTextGray(myWalletBean.getMap().getZhiFuBao());
        }
        // Points always use the gray style, with the unit suffix appended to the value.
        ctlJiFen.setmRightTextGray(myWalletBean.getMap().getIntegral()+"分");
        // Ends a pull-to-refresh spinner if one is showing.
        srlRefresh.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every return to the foreground, so changes made in the screens opened
        // from here appear when the user comes back.
        getData();
    }
}
