/*
 * Shows a paged list of the user's orders for one status, with pull-to-refresh, load-more and a
 * loading, empty and error placeholder. Every list request goes through getMyOrder with the stored
 * token and status. page and mTotalPage are set from each reply in MyOrderSuccess, and that page
 * value decides whether rows replace the list or are appended to it. Delete and cancel reload from
 * page 1 after a "200" reply. The pay button opens a PayUtils chooser, which reports back through
 * setOrderStatusChange. That method sends the remembered trade number to the Alipay, WeChat or
 * wallet request, and the reply arrives in the matching success callback. The status set through
 * setOrderStatus(String) is sent with every list request; if it is never set, null is sent.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.order.MyOrderRecycleAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.presenter.MyOrderFragmentPresenter;
import com.prirozo.mvp.view.MyOrderFragmentView;
import com.prirozo.ui.activity.order.AmallPaySuccessActivity;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WuLiuActivity;
import com.prirozo.ui.activity.order.WxpayTradeBean;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.PayUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WxPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.ConsultDialog;
import com.prirozo.view.EmptyLayout;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyOrderFragment extends BaseFragment<MyOrderFragmentView, MyOrderFragmentPresenter> implements MyOrderFragmentView, OrderStatusListener {
    /**
     * ButterKnife binds these three fields in onCreateView and clears them in onDestroyView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Holds the 1-based page the server last reported. Reload paths set it to 1 before requesting.
     */
    int page = 1;
    private MyOrderRecycleAdapter mMyOrderRecycleAdapter;
    private MProgressDialog dialog;
    private String mOrderStatus;
    private List<MyOrderBean.ListBean> list;
    private String mToken;
    private MyOrderFragmentPresenter mPresenter;
    /**
     * Set to the tapped row for delete and cancel. -1 means no row has been tapped.
     */
    private int mPosition = -1;
    /**
     * Stays 0 until the first reply. Until then, load-more sends nothing, because page + 1 = 2 is
     * greater than 0.
     */
    private int mTotalPage = 0;
    /**
     * The tid of the order whose pay button was tapped last. It is kept here because
     * setOrderStatusChange reads it later, when the payment chooser reports a choice.
     */
    private String trade_no;

    @Override
    public int bindLayout() {
        return R.layout.fragment_myorder;
    }


    public void setOrderStatus(String status) {
        mOrderStatus = status;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mToken is assigned only here, so every request this class makes uses the token read at
        // this point.
        mToken = SPUtils.getInstance().getString("appToken");
        dialog = new MProgressDialog.Builder(getActivity()).build();
        mPresenter = getPresenter();
        // Lets emptyLayout switch between its loading, empty and error states and the recycler
        // view.
        emptyLayout.bindView(mRecyclerView);
        // The adapter starts without data. Rows arrive through setNewData or addData in
        // MyOrderSuccess.
        mMyOrderRecycleAdapter = new MyOrderRecycleAdapter(R.layout.myorder_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mMyOrderRecycleAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
                // The refresh indicator closes as soon as the request is sent. The list itself
                // changes only when MyOrderSuccess runs.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is only updated in MyOrderSuccess. With totalPage 3 and page 3,
                // nothing is sent, and the load-more indicator still closes.
                if (page + 1 <= mTotalPage) {
                    mPresenter.getMyOrder(mToken, mOrderStatus, (page + 1) + "");
                }
                refreshlayout.finishLoadmore();
            }
        });

        mMyOrderRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // id is captured as final so the confirm-dialog callbacks below can use it after
                // this method returns.
                MyOrderBean.ListBean mListBean = mMyOrderRecycleAdapter.getData().get(position);
                final String id = mListBean.getId();
                switch (view.getId()) {
                    case R.id.delete_image:
                        mPosition = position;
                        // getDelOrder runs only when the dialog's confirm callback fires. Its
                        // reply goes to DelOrderSuccess.
                        new CommentDialog(mActivity, true, "确认删除订单?", new CommentDialog.CancelItemListener() {
                            @Override
                            public void cancelItem() {
                                mPresenter.getDelOrder(mToken, id);
                            }
                        });
                        break;
                    case R.id.cancel_image:
                        mPosition = position;
                        // getEscOrder is sent only after confirmation. Its reply is handled in
                        // EscOrderSuccess.
                        new CommentDialog(mActivity, true, "确认取消订单?", new CommentDialog.CancelItemListener() {
                            @Override
                            public void cancelItem() {
                                mPresenter.getEscOrder(mToken, id);
                            }
                        });
                        break;
                    case R.id.service_image:
                        new ConsultDialog(mActivity, true);
                        break;
                    case R.id.ckwl_image:
                        Intent intent = new Intent(getActivity(), WuLiuActivity.class);
                        intent.putExtra("expNo", mListBean.expNo);
                        // Concatenating with "" turns the two times into strings, whatever type
                        // the fields have.
                        intent.putExtra("payTime", mListBean.payTime + "");
                        intent.putExtra("finishTime", mListBean.finishTime + "");
                        startActivity(intent);
                        break;
                    case R.id.order_image:
                        trade_no = mListBean.getTid();
                        // The choice comes back asynchronously through setOrderStatusChange on
                        // this fragment.
                        new PayUtils(mActivity).setorderStatusListener(MyOrderFragment.this);
                        break;
                    default:
                }
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionUtils can complete permission requests made through it.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load shows the loading state and requests the current page, which is 1 when
        // the fragment is created.
        emptyLayout.showLoading();
        mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
    }

    @Override
    public MyOrderFragmentPresenter createPresenter() {
        return new MyOrderFragmentPresenter();
    }

    @Override
    public void MyOrderSuccess(MyOrderBean msg) {
        MyOrderBean.ObjectBean objectBean = msg.getObject();
        mTotalPage = objectBean.getTotalPage();
        // The page counter is taken from the server's currentPage, and this value decides between
        // replace and append.
        page = objectBean.getCurrentPage();
        list = msg.getList();
        emptyLayout.showSuccess();
        if (page == 1) {
            mMyOrderRecycleAdapter.setNewData(list);
        } else {
            mMyOrderRecycleAdapter.addData(list);
        }
        // The empty layout is swapped in only when the first page has no rows. An empty later page
        // just appends nothing.
        if (page == 1 && list.size() <= 0) {
            emptyLayout.setEmptyView(R.layout.order_empty);
        }
    }

    @Override
    public void requestFailes(Throwable error) {
        // Every failure reported here replaces the view with the error state, whichever request
        // failed.
        emptyLayout.showError();
    }

    @Override
    public void qbRequestFailes(Throwable error) {
        // Only closes the progress dialog that the wallet branch of setOrderStatusChange opened.
        dialog.dismiss();
    }

    @Override
    public void EscOrderSuccess(PublicBean msg) {
        // Success is the status string "200". A success reloads from page 1 so the list reflects
        // the server; any other status shows the server's message instead.
        if (msg.getStatus().equals("200")) {
            page = 1;
            mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
        } else {
            ToastUtils.getInstance().showToast(msg.getMessage());
        }
    }

    @Override
    public void DelOrderSuccess(PublicBean msg) {
        // Same rule as cancellation: "200" reloads from page 1, anything else shows the message.
        if (msg.getStatus().equals("200")) {
            page = 1;
            mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
        } else {
            ToastUtils.getInstance().showToast(msg.getMessage());
        }
    }

    @Override
    public void AlipayTradeSuccess(OrderBean msg) {
        if (msg.getStatus().equals("200")) {
            // The reply's object is handed to ZfbPayUtils to start the Alipay payment.
            new ZfbPayUtils(mActivity).paySign(msg.getObject());
        } else {
            ToastUtils.getInstance().showToast(msg.getMessage());
        }
    }

    @Override
    public void WxpayTradeSuccess(WxpayTradeBean msg) {
        if (msg.getStatus().equals("200")) {
            // The whole reply is passed to WxPayUtils to start the WeChat payment.
            new WxPayUtils(mActivity).sendRequest(msg);
        } else {
            ToastUtils.getInstance().showToast(msg.getMessage());
        }
    }

    @Override
    public void QbpayTradeSuccess(QbPayBean msg) {
        // The dialog is closed first. The result screen then opens with isPay true only for "200",
        // and the server message is shown in both cases.
        dialog.dismiss();
        if (msg.getStatus().equals("200")) {
            Intent intent = new Intent(getActivity(), AmallPaySuccessActivity.class);
            intent.putExtra("isPay", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AmallPaySuccessActivity.class);
            intent.putExtra("isPay", false);
            startActivity(intent);
        }
        ToastUtils.getInstance().showToast(msg.getMessage());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view inflated by the superclass before it is returned.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the three bound view fields.
        ButterKnife.unbind(this);
    }

    @Subscriber(tag = "OrderStatusCallback")
    public void setOrderStatus(LoginEventBusBean mLoginEventBus) {
        page = 1;
        mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
        mRefreshLayout.finishRefresh();
    }

    @Subscriber(tag = "MyOrderStatusCallback")
    public void setClosePrevActivity(LoginEventBusBean mLoginEventBus) {
        page = 1;
        mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
        mRefreshLayout.finishRefresh();
    }


    // 0 reloads the list; 1, 2 and any other value start the Alipay, WeChat and wallet payment
    @Override
    public void setOrderStatusChange(int status) {
        if (status == 0) {
            page = 1;
            mPresenter.getMyOrder(mToken, mOrderStatus, page + "");
            mRefreshLayout.finishRefresh();
        } else if (status == 1) {
            // The payment branches build the same payload: {"out_trade_no": trade_no} as JSON,
            // AES-encrypted by AesEncryptionUtil. Only the workerApis request differs, and the
            // wallet request also carries the token.
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("out_trade_no", trade_no);
            String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mMap));
            mPresenter.alipayTrade(workerApis.alipayTrade(data));
        } else if (status == 2) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("out_trade_no", trade_no);
            String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mMap));
            mPresenter.wxpayTrade(workerApis.wxpayTrade(data));
        } else {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("out_trade_no", trade_no);
            String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mMap));
            mPresenter.qbpayTrade(workerApis.qbpayTrade(mToken, data));
            // Only the wallet payment shows the progress dialog. QbpayTradeSuccess or
            // qbRequestFailes closes it.
            dialog.show();
        }
    }
}
