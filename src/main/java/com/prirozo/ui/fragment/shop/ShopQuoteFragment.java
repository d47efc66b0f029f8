/*
 * Shows the merchant's quotes as a paged list and lets each row be deleted. initView builds the
 * adapter and its listeners, and doBusiness requests the page held in currentPage. The presenter
 * then calls back getAllShopQuoteSuccess, deleteShopQuoteSuccess or requestFailed. currentPage and
 * totalPage are shared by those callbacks and onLoadMoreRequested: a response sets both, load-more
 * advances the page and a failed load-more steps it back. A successful delete posts the
 * "ShopQuoteChange" tag, whose subscribers here and in ShopUnQuoteFragment reset to page 1 and
 * reload.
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
import com.prirozo.adapter.setting.ShopQuoteAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopQuoteBean;
import com.prirozo.mvp.presenter.ShopQuotePresenter;
import com.prirozo.mvp.view.ShopQuoteView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopQuoteFragment extends BaseFragment<ShopQuoteView, ShopQuotePresenter> implements ShopQuoteView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ShopQuoteAdapter shopQuoteAdapter;
    private String token;
    private ShopQuotePresenter presenter;
    /**
     * currentPage is 1-based. totalPage stays 0 until the first successful response, so a
     * load-more fired before then ends the list at once.
     */
    private int currentPage = 1, totalPage;

    @Override
    public int bindLayout() {
        return R.layout.shop_quote_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter = getPresenter();
        emptyLayout.bindView(recyclerview);
        // The token is read once here, and both getDatas and delete send this stored value.
        token = SPUtils.getInstance().getString("appToken");
        shopQuoteAdapter = new ShopQuoteAdapter(R.layout.shop_quote_goods_layout, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(shopQuoteAdapter);
        // Ties this fragment's onLoadMoreRequested to the adapter, for this RecyclerView.
        shopQuoteAdapter.setOnLoadMoreListener(this, recyclerview);
        //删除
        shopQuoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row deletes that row, by the id of the bean at the clicked
                // position.
                delete(shopQuoteAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    public ShopQuotePresenter createPresenter() {
        return new ShopQuotePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", String.valueOf(currentPage));
        // workerApis builds the request from params and the presenter runs it; the outcome arrives
        // in getAllShopQuoteSuccess or requestFailed.
        presenter.getAllShopQuote(workerApis.getShopQuote(params));
    }

    public void delete(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The id travels only inside the AES-encrypted JSON under "key", with the token in plain
        // beside it; an id "7" becomes {"id":"7"} before encryption.
        String json = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(json);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", encrypt);
        presenter.deleteShopQuote(workerApis.getDeleteQuote(map));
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
    public void getAllShopQuoteSuccess(ShopQuoteBean shopQuoteBean) {
        if (shopQuoteBean.getStatus().equals("200")) {
            // The page number comes from the response, not from the request, so the reply decides
            // whether the list is replaced or appended to.
            currentPage = shopQuoteBean.getObject().getCurrentPage();
            totalPage = shopQuoteBean.getObject().getTotalPage();
            if (currentPage == 1) {
                shopQuoteAdapter.setNewData(shopQuoteBean.getList());
            } else {
                shopQuoteAdapter.addData(shopQuoteBean.getList());
                shopQuoteAdapter.loadMoreComplete();
            }
            // The empty view is shown only for an empty first page; an empty later page keeps the
            // rows already loaded.
            if (currentPage == 1 && shopQuoteBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }

        } else {
            ToastUtils.getInstance().showToast(shopQuoteBean.getMessage());

        }
    }

    @Override
    public void deleteShopQuoteSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            // The list is not edited locally; the reload run by the event's subscriber replaces it
            // from page 1.
            startShopChange();
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // Only a load-more in progress is rolled back. If page 3 was requested from page 2,
        // currentPage returns to 2, so the next scroll asks for 3 again; a failed first-page
        // request leaves the counter alone.
        if (shopQuoteAdapter != null && shopQuoteAdapter.isLoading()) {
            currentPage--;
            shopQuoteAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        // With totalPage 3 and currentPage 3, the increment gives 4, which is past the end, so the
        // adapter shows its end state and no request is sent.
        if (currentPage > totalPage) {
            if (shopQuoteAdapter != null) {
                shopQuoteAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    /**
     * 通知报价列表刷新
     */
    public void startShopChange() {
        EventBus.getDefault().post(new LoginEventBusBean(), "ShopQuoteChange");
    }

    @Subscriber(tag = "ShopQuoteChange")
    public void getShopChange(LoginEventBusBean loginEventBusBean) {
        // Resetting to 1 makes the reply take the setNewData branch, which replaces the whole
        // list.
        currentPage = 1;
        getDatas();
    }
}
