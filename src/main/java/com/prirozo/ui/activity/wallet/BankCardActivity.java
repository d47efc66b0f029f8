/*
 * Screen listing the user's bank cards, with an empty-state notice, an entry to bind a new card
 * and a way to unbind one. initView sets up the toolbar and a RecyclerView whose BankCardAdapter
 * calls back into UnbundlingBankCard, then fetches the list through the presenter, and onResume
 * fetches again. requestSuccess stores the returned list and hands it to the adapter, so positions
 * reported by the adapter index the same list the unbind request reads ids from. A successful
 * unbind shows the server message and reloads the list.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.wallet.BankCardAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.presenter.wallet.BankCardActivityPresenter;
import com.prirozo.mvp.view.wallet.BankCardActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.RecycleViewDivider;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;
import java.util.List;

/**
 * 描述:
 * 银行卡管理界面
 */

public class BankCardActivity extends BaseActivity<BankCardActivityView, BankCardActivityPresenter> implements BankCardAdapter.UnbundlingBankCardListener, BankCardActivityView {

    private BankCardAdapter bankCardAdapter;
    @Bind(R.id.bank_card_toolbar)
    AmallToolBar bankCardToolbar;
    @Bind(R.id.rlv_bank_card)
    RecyclerView rlvBankCard;
    @Bind(R.id.tv_no_binding)
    TextView tvNoBinding;
    /**
     * Last list received in requestSuccess. It is null until the first response, and
     * UnbundlingBankCard looks up card ids in it by adapter position.
     */
    private List<BankCardActivityBean.ListBean> list;
    private BankCardActivityPresenter mPresenter;
    private boolean isBack;
    private String token;

    @Override
    public BankCardActivityPresenter createPresenter() {
        return new BankCardActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_card;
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
        bankCardToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bankCardToolbar.setRightStatus(true, Color.parseColor("#FF7414"));
        bankCardToolbar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BankCardActivity.this,BindingBankCardActivity.class));
            }
        });
        // isBack comes from the launching intent and is true when the extra is absent. It is
        // passed on to the adapter.
        bankCardAdapter = new BankCardAdapter(this, this,this,isBack);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL);
        rlvBankCard.addItemDecoration(recycleViewDivider);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(this));
        rlvBankCard.setAdapter(bankCardAdapter);
        getData();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    private void getData() {
        mPresenter.getBankListData(workerApis.getBankListData(token));
    }

    @Override
    public void UnbundlingBankCard(int position) {
        //解除绑定
        HashMap<String,Object> params = new HashMap<>();
        // Sends the card id as the JSON object {"id": ...}, AES-encrypted by AesEncryptionUtil,
        // together with the token. The position must be valid in list as stored by the last
        // requestSuccess, and the result arrives in requestUnBindSuccess.
        params.put("id",list.get(position).getId());
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        mPresenter.deleteUserCard(workerApis.deleteUserCard(token, encrypt));
    }

    @Override
    public void requestSuccess(BankCardActivityBean bankCardActivityBean) {
        // An empty list shows the notice and hides the RecyclerView. Either way the list is stored
        // and passed to the adapter, so earlier rows are replaced.
        if(bankCardActivityBean.getList().size() == 0){
            tvNoBinding.setVisibility(View.VISIBLE);
            rlvBankCard.setVisibility(View.GONE);
        }else {
            tvNoBinding.setVisibility(View.GONE);
            rlvBankCard.setVisibility(View.VISIBLE);
        }
        list = bankCardActivityBean.getList();
        bankCardAdapter.setData(bankCardActivityBean.getList());
    }

    @Override
    public void requestFailes(Throwable error) {
        // Falls back to toString when the error has no message, so the toast shows at least the
        // exception class.
        ToastUtils.getInstance().showToast(error.getMessage() != null ? error.getMessage() : error.toString());
    }

    @Override
    public void requestUnBindSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
        ToastUtils.getInstance().showToast(bindingBankCardActivityBean.getMessage());
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
