/*
 * Pages through a goods list filtered by one status and lets the user put items on sale, take them
 * off sale or pin them. getDatas sends the token, the page number and an encrypted key holding the
 * status. getShopListSuccess replaces the rows for page 1, appends later pages, and takes
 * currentPage and totalPage from the response. Each change action posts a "ShopListChange" event
 * on success, and getShopChange answers it by restarting from page 1. setStatus has to be called
 * before doBusiness, since onStatus has no default value.
 */
package com.prirozo.ui.fragment.shop;

import android.content.Context;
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
import com.prirozo.adapter.setting.ShopListAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopListBean;
import com.prirozo.mvp.presenter.ShoopListPresenter;
import com.prirozo.mvp.view.ShopListView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品列表碎片
 */

public class ShopListFragment extends BaseFragment<ShopListView,ShoopListPresenter> implements ShopListView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.shop_recycle)
    RecyclerView shopRecycle;
    /**
     * Read in initView and sent in plain form with every request, next to the encrypted key.
     */
    private String token;
    private ShopListAdapter shopListAdapter;
    /**
     * Set only from a successful list response. onLoadMoreRequested checks the next page against
     * it.
     */
    private int totalPage;
    private String onStatus;
    /**
     * Page sent with the next list request. It starts at 1 and is overwritten by the page the
     * server reports back.
     */
    private int currentPage =1;

    private ShoopListPresenter presenter;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * 初始化View
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter =getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        shopRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        shopListAdapter = new ShopListAdapter(R.layout.shop_list_child_layout, null);
        // Registering against the recycler lets the adapter call onLoadMoreRequested when the list
        // reaches its end.
        shopListAdapter.setOnLoadMoreListener(this,shopRecycle);
        shopRecycle.setAdapter(shopListAdapter);
        emptyLayout.bindView(shopRecycle);
        shopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view is compared by identity with each button in the same row
                // to choose the action.
                if (view == shopListAdapter.getViewByPosition(position, R.id.putaway_btn)){
                    // The put-away button passes false, which makes putOrsold send "on_sale". The
                    // sold-out button passes true, which sends "on_depot".
                    putOrsold(shopListAdapter.getData().get(position).getId(),false);
                }else if (view == shopListAdapter.getViewByPosition(position,R.id.stick_btn)){
                    // Pinning always passes true, and stick always sends iftop "1".
                    stick(shopListAdapter.getData().get(position).getId(),true);
                }else if (view == shopListAdapter.getViewByPosition(position,R.id.soldout_btn)){
                    putOrsold(shopListAdapter.getData().get(position).getId(),true);
                }
            }
        });
    }

    /**
     * 做业务处理
     *
     * @param mContext
     */
    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        // Only the status goes inside the encrypted key. The token and the page travel as separate
        // plain parameters.
        map.put("status", onStatus);
        String mapStr = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", mapStr);
        params.put("page",String.valueOf(currentPage));
        presenter.getShopList(workerApis.getShopList(params));
    }

    public void putOrsold(String goodsList,boolean isPuatAway){
        HashMap<String, String> map = new HashMap<>();
        // true selects "on_depot" and false selects "on_sale". The same flag is also passed to the
        // presenter with the request.
        if (isPuatAway)map.put("status","on_depot");
        else map.put("status","on_sale");
        map.put("goodsId",goodsList);
        String mapStr = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", mapStr);
        presenter.shopSoleorPutaway(workerApis.shopSoldorPutaway(params),isPuatAway);
    }

    public void stick(String goodsId,boolean isstick){
        HashMap<String, String> map = new HashMap<>();
        map.put("iftop","1");
        map.put("goodsId",goodsId);
        String mapStr = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", mapStr);
        presenter.shopStick(workerApis.shopStick(params),isstick);
    }

    /**
     * 要绑定的布局资源文件
     *
     * @return 布局
     */
    @Override
    public int bindLayout() {
        return R.layout.shop_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
    @Override
    public ShoopListPresenter createPresenter() {
        return new ShoopListPresenter();
    }

    /**
     * Must be called before the first getDatas, or the request carries a null status.
     */
    public void setStatus(String status){
        onStatus=status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getShopListSuccess(ShopListBean mData) {
        if (mData.getStatus().equals("200")) {
            // The server's numbers replace the local ones. A response for page 3 of 5 leaves
            // currentPage at 3 and totalPage at 5 for the next load-more check.
            currentPage =mData.getObject().getCurrentPage();
            totalPage = mData.getObject().getTotalPage();
            // Page 1 replaces all rows, which is also how a reload after a change drops the old
            // rows. Later pages are appended, and load-more is then marked complete.
            if (currentPage == 1) shopListAdapter.setNewData(mData.getList());
            else {
                shopListAdapter.addData(mData.getList());
                shopListAdapter.loadMoreComplete();
            }
            // The empty view appears only for an empty first page. An empty later page keeps the
            // existing rows and shows the list.
            if (currentPage ==1 && mData.getList().size()<=0){
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else emptyLayout.showSuccess();
        } else {
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void shopSoldOutSuccess(PublicBean mData) {
        if (mData.getStatus().equals("200")){
            // On success the change is broadcast instead of reloading directly, so every
            // subscriber to "ShopListChange" refreshes.
            startShopChange();
        } else{
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void shopPutAwaySuccess(PublicBean mData) {
        if (mData.getStatus().equals("200")){
            startShopChange();
        } else{
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void shopStickSuccess(PublicBean mData) {
        if (mData.getStatus().equals("200")){
            startShopChange();
        } else{
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        // Marks load-more as failed and shows the exception message.
        shopListAdapter.loadMoreFail();
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    /**
     * 加载更多的监听事件
     */
    @Override
    public void onLoadMoreRequested() {
        // Example: with currentPage 2 and totalPage 3, the increment gives 3, which is not above
        // 3, so page 3 is requested. With currentPage 3 and totalPage 3, it becomes 4 and loading
        // ends without a request.
        currentPage++;
        if (currentPage > totalPage) {
            // The counter stays one past totalPage, so later calls keep ending here until
            // getShopChange resets it to 1.
            if (shopListAdapter!=null)shopListAdapter.loadMoreEnd(false);
        } else {
            getDatas();
            // The request already carries the next page, so the counter steps back until a
            // successful response sets it from the server.
            currentPage--;
        }
    }

    public void startShopChange() {
        // Any subscriber to this tag reacts, including getShopChange below.
        EventBus.getDefault().post(new LoginEventBusBean(), "ShopListChange");
    }

    @Subscriber(tag = "ShopListChange")
    public void getShopChange(LoginEventBusBean bean) {
        // Resetting to 1 makes getShopListSuccess replace the rows instead of appending to them.
        currentPage = 1;
        getDatas();
    }
}
