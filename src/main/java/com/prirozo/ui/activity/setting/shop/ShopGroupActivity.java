/*
 * Shows a paged list of shop groups with load-more scrolling. doBussiness requests the page held
 * in currentPage. Each successful response overwrites currentPage and totalPage with the server's
 * values, then either replaces the list for page 1 or appends to it. onLoadMoreRequested advances
 * currentPage before fetching, and both failure paths step it back so the next load-more retries
 * the same page.
 */
package com.prirozo.ui.activity.setting.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.ShopGroupAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.setting.ShopGroupBean;
import com.prirozo.mvp.presenter.ShopGroupPresenter;
import com.prirozo.mvp.view.ShopGroupView;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ShopGroupActivity extends BaseActivity<ShopGroupView, ShopGroupPresenter> implements ShopGroupView, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.shop_toolbar)
    AmallToolBar shopToolbar;
    @Bind(R.id.group_recycle)
    RecyclerView groupRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ShopGroupPresenter presenter;
    private String token;
    private ShopGroupAdapter shopGroupAdapter;
    /**
     * This is the page to request next, or the one last loaded. It starts at 1, moves forward on
     * load-more and back on a failed load-more.
     */
    private int currentPage = 1;
    /**
     * totalPage is zero until the first successful response, so a load-more before then ends
     * paging at once.
     */
    private int totalPage;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_group;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        emptyLayout.bindView(groupRecycle);
        shopGroupAdapter = new ShopGroupAdapter(R.layout.shop_group_layout, null);
        groupRecycle.setLayoutManager(new LinearLayoutManager(this));
        groupRecycle.setAdapter(shopGroupAdapter);
        shopGroupAdapter.setOnLoadMoreListener(this, groupRecycle);
        shopToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {

        getDatas();
    }

    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", String.valueOf(currentPage));
        presenter.getShopGroup(workerApis.getShopGroup(map));
    }


    @Override
    public ShopGroupPresenter createPresenter() {
        return new ShopGroupPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getShopGroupSuccess(ShopGroupBean shopGroupBean) {
        if (shopGroupBean.getStatus().equals("200")) {
            currentPage = shopGroupBean.getObject().getCurrentPage();
            totalPage = shopGroupBean.getObject().getTotalPage();
            // Page 1 replaces the adapter's data. Later pages are appended and close the pending
            // load-more footer.
            if (currentPage == 1) {
                shopGroupAdapter.setNewData(shopGroupBean.getList());
            } else {
                shopGroupAdapter.addData(shopGroupBean.getList());
                shopGroupAdapter.loadMoreComplete();
            }

            // The empty view appears only when the first page comes back with no items. An empty
            // later page still shows the list.
            if (currentPage == 1 && shopGroupBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            ToastUtils.getInstance().showToast(shopGroupBean.getMessage());
            // Only a load-more failure rolls back. With currentPage 3 it returns to 2 and the
            // footer shows its failure state, while a failed first page leaves currentPage at 1.
            if (currentPage > 1) {
                currentPage--;
                shopGroupAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void requestFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
        if (currentPage > 1) {
            currentPage--;
            shopGroupAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 3 and page 3 loaded, currentPage becomes 4 and exceeds
        // totalPage, so loadMoreEnd(false) shows the end footer instead of sending a request.
        currentPage++;
        if (currentPage > totalPage) {
            if (shopGroupAdapter != null)
                shopGroupAdapter.loadMoreEnd(false);
        } else {
            getDatas();
        }
    }
}
