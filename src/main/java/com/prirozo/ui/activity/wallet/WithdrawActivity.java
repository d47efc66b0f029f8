/*
 * Runs the withdraw screen: it loads the user's bank cards and the withdrawable amount through the
 * presenter, lets the user pick a card and type an amount, and submits an encrypted withdraw
 * request. initView reads the app token first, since getBankData, getLimitData and toWithdraw all
 * send it. A chosen card arrives through EventBus in Event, which fills cardName and cardNo and
 * asks for that card's limit. tiXianJieMianSuccess then stores the limit in money, which the text
 * watcher, the confirm checks and toWithdraw compare the typed amount against.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BankPositionEventBusBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.model.wallet.TiXianJieMian;
import com.prirozo.mvp.presenter.wallet.WithdrawActivityPresenter;
import com.prirozo.mvp.view.wallet.WithdrawActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ 类的功能描述：提现界面
 */
public class WithdrawActivity extends BaseActivity<WithdrawActivityView, WithdrawActivityPresenter> implements WithdrawActivityView {
    @Bind(R.id.withdraw_toolbar)
    AmallToolBar withdrawToolbar;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.civ_pay)
    CircleImageView civPay;
    @Bind(R.id.tv_acount_number)
    TextView tvAcountNumber;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;
    @Bind(R.id.rlv_no_bank)
    RelativeLayout rlvNoBank;
    @Bind(R.id.rlv_withdraw_type)
    RelativeLayout rlvWithdrawType;
    /**
     * Taken from getPresenter in initView and used for every request.
     */
    private WithdrawActivityPresenter mPresenter;
    /**
     * Read once in initView; each request passes it to workerApis.
     */
    private String token;
    /**
     * Cards from the last bank-list reply; it stays null until that reply arrives, and the confirm
     * branch reads its size.
     */
    private List<BankCardActivityBean.ListBean> list;
    /**
     * Empty until Event sets it; the watcher and the confirm branch treat empty as no card chosen.
     */
    private String cardName = "";
    /**
     * Sent with the withdraw request; Event shows only its last four characters.
     */
    private String cardNo = "";
    /**
     * Limit parsed from the last limit reply; it is 0 before that reply, so any positive amount
     * counts as over the limit.
     */
    private double money;

    @Override
    public int bindLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Fetched before the requests below, which all go through the presenter.
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        //初始化toolbar
        withdrawToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first limit request goes out with an empty bank name; Event repeats it with the
        // chosen card's name.
        getLimitData("");
        //操作输入框  改变监听
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        // onResume calls getBankData again each time the screen becomes visible.
        getBankData();

        //操作输入框  改变监听
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Confirm is enabled and the delete icon shown only when the box has text and a
                // card is chosen; otherwise both fall back to the disabled look.
                if (etMoney.getText() == null || etMoney.getText().length() == 0 ||
                        cardName.equals("")) {
                    //默认 提示语
                    tvSure.setBackgroundColor(Color.parseColor("#70FF7414"));
                    tvSure.setTextColor(Color.parseColor("#70FFFFFF"));
                    tvSure.setEnabled(false);
                    ivDelete.setVisibility(View.GONE);

                } else {
                    tvSure.setBackgroundColor(Color.parseColor("#FF7414"));
                    tvSure.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSure.setEnabled(true);
                    ivDelete.setVisibility(View.VISIBLE);
                }
                // The wording stays the same and only the colour changes. Example: with money
                // 100.0, typing 150 gives the highlight colour and 80 the muted one; emptying the
                // box leaves the prompt as it was.
                if (!etMoney.getText().toString().trim().isEmpty()) {
                    if (typedMoney() > money) {
                        tvPrompt.setText("可提现金额: " + money + "");
                        tvPrompt.setTextColor(Color.parseColor("#FFFF7414"));
                    } else {
                        tvPrompt.setText("可提现金额: " + money + "");
                        tvPrompt.setTextColor(Color.parseColor("#FF8D91AC"));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * The typed amount, or 0 for text that is no number, such as a lone ".".
     */
    private double typedMoney() {
        try {
            return Double.parseDouble(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Returning 0 makes text such as "." count as within the limit in the watcher and as
            // no amount on confirm.
            return 0;
        }
    }

    private void getBankData() {
        // Builds the request from workerApis with the stored token and hands it to the presenter.
        Observable url = workerApis.getBankListData(token);
        mPresenter.getBankListData(url);
    }

    private void getLimitData(String cardname) {
        //请求接口
        Map<String, Object> remapJsonObject = new HashMap<>();
        remapJsonObject.put("bankName", cardname);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(remapJsonObject));
        Observable url = workerApis.tiXianJieMian(token, data);
        mPresenter.tiXianJieMian(url);

    }


    @Override
    public WithdrawActivityPresenter createPresenter() {
        return new WithdrawActivityPresenter();
    }

    @Override
    public void requestSuccess(BankCardActivityBean bankCardActivityBean) {
        list = bankCardActivityBean.getList();
        // An empty list swaps in the add-card row; a non-empty list leaves the rows as they were,
        // so the card row is shown only after Event.
        if (list.size() == 0) {
            rlvNoBank.setVisibility(View.VISIBLE);
            rlvWithdrawType.setVisibility(View.GONE);
        }

    }

    @Override
    public void requestSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
        ToastUtils.getInstance().showToast(bindingBankCardActivityBean.getMessage());
        // Closes the screen right after showing the server's message.
        finish();
    }

    @Override
    public void requestFailes(Throwable error) {

    }

    @Override
    public void doBussiness(Context context) {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration pairs with the unregister in onDestroy and lets Event receive
        // BankPositionEventBusBean posts.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_sure, R.id.iv_delete, R.id.rlv_withdraw_type, R.id.rlv_no_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://确认提现
                // Checks run in this order: no cards, no card chosen, empty or non-positive
                // amount, amount above money; toWithdraw runs only when all of them pass. Because
                // typedMoney turns "." into 0, such text stops at the amount toast, so the
                // parseDouble below only sees parsable numbers. Example: with money 50.0, typing
                // 60 shows the over-limit toast.
                if (list.size() == 0) {
                    ToastUtils.getInstance().showToast("请添加银行卡!");
                } else if (cardName == "") {
                    ToastUtils.getInstance().showToast("请选择银行卡!");
                } else if (etMoney.getText().toString().trim().isEmpty() ||
                        typedMoney() <= 0) {
                    ToastUtils.getInstance().showToast("请输入提现金额!");
                } else if (Double.parseDouble(etMoney.getText().toString().trim()) > money) {
                    ToastUtils.getInstance().showToast("提现金额大于本卡最多可提现金额!");
                } else {
                    toWithdraw();
                }
                break;
            case R.id.rlv_withdraw_type:
            case R.id.rlv_no_bank:
                // Either row opens the card list with isBack set to true; the card list is
                // reloaded in onResume when this screen comes back.
                Intent intent=new Intent(this,BankCardActivity.class);
                intent.putExtra("isBack",true);
                startActivity(intent);
                break;
            case R.id.iv_delete://删除编辑框内容
                // Setting empty text fires the watcher, which disables confirm and hides this
                // delete icon again.
                etMoney.setText("");
                break;
        }
    }

    //    EventBus 选择返回银行卡
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BankPositionEventBusBean bean) {
        // Runs on the main thread because it changes views; choosing a card always shows the card
        // row and hides the add-card row.
        rlvWithdrawType.setVisibility(View.VISIBLE);
        rlvNoBank.setVisibility(View.GONE);
        Glide.with(WithdrawActivity.this).load(bean.getBankImage()).into(civPay);
        cardName = bean.getBankName();
        tvName.setText(cardName);
        cardNo = bean.getBankNumber();
        // The card number needs at least four characters here. Example: a number ending in 1234 is
        // shown with the tail label followed by 1234.
        String lastFour = cardNo.substring(cardNo.length() - 4);
        tvAcountNumber.setText("尾号" + lastFour);
        // Asks for this bank's limit; money is replaced when the reply arrives.
        getLimitData(bean.getBankName());
        // The watcher reacts only to typing, so when a card is chosen after an amount was entered,
        // confirm is enabled here.
        if (etMoney.getText().toString() != null && !etMoney.getText().toString().equals("")) {
            tvSure.setBackgroundColor(Color.parseColor("#FF7414"));
            tvSure.setTextColor(Color.parseColor("#FFFFFF"));
            tvSure.setEnabled(true);
        }

    }

    private void toWithdraw() {
        // Repeats the limit check, so no request is sent for an amount above money.
        if (Double.parseDouble(etMoney.getText().toString().trim()) > money) {
            return;
        }
        Map<String, Object> remapJsonObject = new HashMap<>();
        // The amount goes as the trimmed text rather than the parsed double, together with the
        // card's name and number, and is encrypted the same way as the limit request.
        remapJsonObject.put("money", etMoney.getText().toString().trim());
        remapJsonObject.put("cardName", cardName);
        remapJsonObject.put("cardNo", cardNo);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(remapJsonObject));
        Observable url = workerApis.toWithdraw(token, data);
        mPresenter.toWithdraw(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the card list each time the screen becomes visible, so a card added elsewhere is
        // seen on return.
        getBankData();
    }

    @Override
    public void tiXianJieMianSuccess(TiXianJieMian tiXianJieMian) {
        // money holds the parsed value while the prompt shows the raw string from the reply.
        money = Double.parseDouble(tiXianJieMian.getMap().getUserMoney());
        tvPrompt.setText("可提现金额: " + tiXianJieMian.getMap().getUserMoney());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while registered, ending the subscription from onCreate so the
        // destroyed screen gets no further events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
