/*
 * Shows a paged list of the merchant's sale orders, filtered by an order status set from outside,
 * with row buttons to modify, cancel or refund an order. Requests go through the presenter, which
 * calls back the matching Success method or requestFailed. The list callbacks share currentPage
 * and totalPage with onLoadMoreRequested. Each successful order action posts the "ShopSaleChange"
 * tag, and getShopSaleChange reloads from page 1 when it receives it, so the list is refreshed
 * from the server rather than edited in place. setOrderStatus has to be called before doBusiness
 * runs getDatas, or no status is set when the first request is built.
 */
package com.prirozo.ui.fragment.shop;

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
import com.prirozo.adapter.setting.ShopSaleAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.presenter.ShopSalePresenter;
import com.prirozo.mvp.view.ShopSaleView;
import com.prirozo.ui.activity.setting.shop.ModifyActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopSaleFragment extends BaseFragment<ShopSaleView, ShopSalePresenter> implements ShopSaleView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * orderStatus is set only through setOrderStatus and goes into the encrypted key on every list
     * request.
     */
    private String orderStatus, token;
    private ShopSalePresenter presenter;
    private ShopSaleAdapter shopSaleAdapter;
    /**
     * currentPage is 1-based. totalPage is 0 until a list response arrives, so an early load-more
     * ends the list.
     */
    private int currentPage = 1, totalPage;

    @Override
    public int bindLayout() {
        return R.layout.shop_fragment_sale_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        emptyLayout.bindView(recycleview);
        shopSaleAdapter = new ShopSaleAdapter(R.layout.shop_fragment_sale_adapter_layout, null);
        recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleview.setAdapter(shopSaleAdapter);
        shopSaleAdapter.setOnLoadMoreListener(this, recycleview);
        shopSaleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getViewByPosition finds the named child inside the clicked row, and comparing it
                // with the clicked view tells which button was pressed. A click on any other child
                // does nothing.
                if (view == shopSaleAdapter.getViewByPosition(recycleview, position, R.id.modify_btn)) {
                    Intent intent = new Intent(mActivity, ModifyActivity.class);
                    // ModifyActivity receives the row's order id under "orderId".
                    intent.putExtra("orderId", shopSaleAdapter.getData().get(position).getId());
                    startActivity(intent);
                } else if (view == shopSaleAdapter.getViewByPosition(recycleview, position, R.id.cancel_btn)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", shopSaleAdapter.getData().get(position).getId());
                    String json = JSONObject.toJSONString(params);
                    String encrypt = AesEncryptionUtil.encrypt(json);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("key", encrypt);
                    // Cancel sends only the encrypted id, and its result comes back to
                    // unSaveShopOrderSuccess.
                    presenter.unSaveShopOrder(workerApis.unSaveShopOrder(map));
                } else if (view == shopSaleAdapter.getViewByPosition(recycleview, position, R.id.sure_btn)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", shopSaleAdapter.getData().get(position).getId());
                    // The confirm and refund buttons differ only in the type value inside the
                    // encrypted body: "2" here and "1" for tk_btn.
                    params.put("type", "2");
                    String json = JSONObject.toJSONString(params);
                    String encrypt = AesEncryptionUtil.encrypt(json);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("key", encrypt);
                    presenter.refundShopOrder(workerApis.disShopOrder(map), 2);
                } else if (view == shopSaleAdapter.getViewByPosition(recycleview, position, R.id.tk_btn)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", shopSaleAdapter.getData().get(position).getId());
                    params.put("type", "1");
                    String json = JSONObject.toJSONString(params);
                    String encrypt = AesEncryptionUtil.encrypt(json);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("key", encrypt);
                    presenter.refundShopOrder(workerApis.disShopOrder(map), 2);
                }
            }
        });
    }

    @Override
    public ShopSalePresenter createPresenter() {
        return new ShopSalePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    /**
     * The status applies from the next getDatas call; it has to be set before doBusiness for the
     * first page to be filtered.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    //商家销售
    public void getDatas() {
        HashMap<String, String> params = new HashMap<>();
        // The status travels encrypted inside "key", while token and page go in plain beside it.
        params.put("status", orderStatus);
        String json = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(json);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", encrypt);
        map.put("page", String.valueOf(currentPage));
        presenter.getShopSaleOrder(workerApis.getShopSaleOrder(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getShopSaleOrderSuccess(MyOrderBean myOrderBean) {
        if (myOrderBean.getStatus().equals("200")) {
            // The page number comes from the reply, so page 1 replaces the list and any later page
            // is appended.
            currentPage = myOrderBean.getObject().getCurrentPage();
            totalPage = myOrderBean.getObject().getTotalPage();
            if (currentPage == 1) {
                shopSaleAdapter.setNewData(myOrderBean.getList());
            } else {
                shopSaleAdapter.addData(myOrderBean.getList());
                shopSaleAdapter.loadMoreComplete();
            }
            // The empty view is used only when the first page is empty; an empty later page keeps
            // the rows already shown.
            if (currentPage == 1 && myOrderBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            // A non-200 reply also undoes a pending load-more, as requestFailed does, so the same
            // page can be asked for again.
            if (shopSaleAdapter.isLoading()) {
                currentPage--;
                shopSaleAdapter.loadMoreFail();
            }
            ToastUtils.getInstance().showToast(myOrderBean.getMessage());
        }
    }

    @Override
    public void unSaveShopOrderSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            // Each successful order action posts this same tag, so every subscriber receiving it
            // reloads from the first page.
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopSaleChange");
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void deleteShopOrderSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopSaleChange");
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void refundShopOrderSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopSaleChange");
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void sureShopOrderSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopSaleChange");
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        // Puts the adapter's load-more into its failed state when a page request was in progress.
        if (shopSaleAdapter.isLoading()) {
            // Undoing the increment from onLoadMoreRequested makes the retry ask for the same
            // page: a failed page 2 puts the counter back to 1, so the next scroll requests 2
            // again.
            currentPage--;
            shopSaleAdapter.loadMoreFail();
        }
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        // With totalPage 2 and currentPage 2, the increment gives 3, which is past the end, so
        // loadMoreEnd is shown and nothing is requested.
        if (currentPage > totalPage) {
            if (shopSaleAdapter != null) {
                shopSaleAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    @Subscriber(tag = "ShopSaleChange")
    public void getShopSaleChange(LoginEventBusBean loginEventBusBean) {
        // Resetting to 1 sends the reply down the setNewData branch, so the refreshed list
        // replaces the old rows.
        currentPage = 1;
        getDatas();
    }
}
