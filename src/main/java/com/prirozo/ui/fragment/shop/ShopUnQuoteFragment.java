/*
 * Shows the merchant's paged list of goods awaiting a quote, and opens ShopWybjActivity for a
 * tapped row. It uses the same page layout and row layout as ShopQuoteFragment. Paging runs
 * through currentPage and totalPage: a reply sets both, onLoadMoreRequested advances the page and
 * a failure steps it back. It subscribes to the "ShopQuoteChange" tag that ShopQuoteFragment posts
 * after a delete, so this list also reloads from page 1 on that event.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.ShopUnQuoteAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.mvp.presenter.ShopUnQuotePresenter;
import com.prirozo.mvp.view.ShopUnQuoteView;
import com.prirozo.ui.activity.setting.shop.ShopWybjActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class ShopUnQuoteFragment extends BaseFragment<ShopUnQuoteView, ShopUnQuotePresenter> implements ShopUnQuoteView, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ShopUnQuoteAdapter shopUnQuoteAdapter;
    private ShopUnQuotePresenter presenter;
    /**
     * currentPage is 1-based. totalPage is 0 until the first good reply, so a load-more fired
     * before then ends the list.
     */
    private int currentPage = 1, totalPage;
    private String token;

    @Override
    public int bindLayout() {
        return R.layout.shop_quote_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter = getPresenter();
        emptyLayout.bindView(recyclerview);
        token = SPUtils.getInstance().getString("appToken");
        shopUnQuoteAdapter = new ShopUnQuoteAdapter(R.layout.shop_quote_goods_layout, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(shopUnQuoteAdapter);
        shopUnQuoteAdapter.setOnLoadMoreListener(this, recyclerview);
        //商家报价
        shopUnQuoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken from the adapter's data at the clicked position, so it matches
                // the row currently shown.
                ShopUnQuoteBean.ListBean listBean = shopUnQuoteAdapter.getData().get(position);
                Intent intent = new Intent(mActivity, ShopWybjActivity.class);
                // The whole row bean is passed under "quoteGoods", so ListBean has to be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("quoteGoods", listBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public ShopUnQuotePresenter createPresenter() {
        return new ShopUnQuotePresenter();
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
        // Token and page go in plain here, with no encrypted key.
        presenter.getShopUnQuote(workerApis.getShopUnQuote(params));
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
    public void getAllShopUnQuote(ShopUnQuoteBean shopUnQuoteBean) {
        if (shopUnQuoteBean.getStatus().equals("200")) {
            // The page number comes from the reply, which decides between replacing the list and
            // appending to it.
            currentPage = shopUnQuoteBean.getObject().getCurrentPage();
            totalPage = shopUnQuoteBean.getObject().getTotalPage();
            if (currentPage == 1) {
                shopUnQuoteAdapter.setNewData(shopUnQuoteBean.getList());
            } else {
                shopUnQuoteAdapter.addData(shopUnQuoteBean.getList());
                shopUnQuoteAdapter.loadMoreComplete();
            }
            // The empty view shows only for an empty first page; an empty later page keeps the
            // loaded rows.
            if (currentPage == 1 && shopUnQuoteBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            ToastUtils.getInstance().showToast(shopUnQuoteBean.getMessage());
            // The rollback here depends on currentPage being above 1, not on the adapter's loading
            // state. A failed page 2 returns to 1, while a failed first page stays at 1.
            if (currentPage > 1) {
                currentPage--;
                shopUnQuoteAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // This follows the same rule as a non-200 reply, so a failed load-more can be retried on
        // the same page.
        if (currentPage > 1) {
            currentPage--;
            shopUnQuoteAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        // With totalPage 4 and currentPage 4, the increment gives 5, which is past the end, so the
        // adapter shows its end state and no request is sent.
        if (currentPage > totalPage) {
            if (shopUnQuoteAdapter != null) {
                shopUnQuoteAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    @Subscriber(tag = "ShopQuoteChange")
    public void getShopChange(LoginEventBusBean loginEventBusBean) {
        // The tag is the one ShopQuoteFragment posts after a delete. Resetting to 1 makes the
        // reply replace the list.
        currentPage = 1;
        getDatas();
    }
}
