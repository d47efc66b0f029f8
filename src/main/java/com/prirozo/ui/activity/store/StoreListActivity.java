/*
 * Lists stores for the saved city page by page, and opens a store's detail screen on tap.
 * doBussiness shows the loading state and requests the page held in currentPage; the presenter
 * answers through getStoreListSuccess or getStoreListFailed. A success takes the page number and
 * page count from the server, then replaces the list on page 1 and appends to it otherwise. The
 * adapter's load-more callback raises currentPage and either requests that page or marks the end,
 * and a failure steps the counter back.
 */
package com.prirozo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.store.StoreListAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.store.StoreListBean;
import com.prirozo.mvp.presenter.StoreListPresenter;
import com.prirozo.mvp.view.StoreListView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StoreListActivity extends BaseActivity<StoreListView, StoreListPresenter> implements StoreListView, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.store_toolbar)
    AmallToolBar storeToolbar;
    @Bind(R.id.store_recycle)
    RecyclerView storeRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private StoreListPresenter presenter;
    private String cityCode;
    private StoreListAdapter storeListAdapter;
    /**
     * 1-based page to request next. onLoadMoreRequested raises it before the request, a success
     * overwrites it with the server's value, and a failure lowers it again.
     */
    private int currentPage = 1;
    /**
     * Zero until the first success, so a load-more request before that finds page 2 above it and
     * ends loading.
     */
    private int totalPage;

    @Override
    public int bindLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        emptyLayout.bindView(storeRecycle);
        cityCode = SPUtils.getInstance().getString("citycode");
        // Starts with no data; the first successful page fills it through setNewData.
        storeListAdapter = new StoreListAdapter(R.layout.store_list_layout, null);
        storeRecycle.setLayoutManager(new LinearLayoutManager(this));
        storeRecycle.setAdapter(storeListAdapter);
        storeListAdapter.setOnLoadMoreListener(this, storeRecycle);
        storeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, StoreInfoActivity.class);
                // The tapped row's store id goes under the "id" extra that StoreInfoActivity
                // reads.
                intent.putExtra("id", storeListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        emptyLayout.showLoading();
        getDatas();
    }

    public void getDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        // The page number goes into the same JSON as the city code before the whole map is
        // encrypted.
        map.put("page", String.valueOf(currentPage));
        String sc = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.getStoreList(workerApis.getStoreList(sc));
    }

    @Override
    public StoreListPresenter createPresenter() {
        return new StoreListPresenter();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }

    @Override
    public void getStoreListSuccess(StoreListBean storeListBean) {
        if (storeListBean.getStatus().equals("200")) {
            currentPage = storeListBean.getObject().getCurrentPage();
            totalPage = storeListBean.getObject().getTotalPage();
            if (currentPage == 1) {
                storeListAdapter.setNewData(storeListBean.getList());
            } else {
                storeListAdapter.addData(storeListBean.getList());
                storeListAdapter.loadMoreComplete();
            }
            // Only an empty first page shows the empty view; an empty later page still counts as a
            // success.
            if (currentPage == 1 && storeListBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            // A non-200 status goes through the failure path, so the page counter, error state and
            // footer are handled the same as for a network error.
            getStoreListFailed(new Throwable(storeListBean.getMessage()));
        }
    }

    @Override
    public void getStoreListFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // Steps back from the page that failed, so a retry from the footer asks for it again. A
        // failed first page shows the error state instead of loading.
        if (currentPage > 1) {
            currentPage--;
        } else {
            emptyLayout.showError();
        }
        storeListAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 3 and currentPage 3, the counter becomes 4, which is above 3, so
        // loading is marked ended and no request is sent.
        currentPage++;
        if (currentPage > totalPage) {
            if (storeListAdapter != null) {
                storeListAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

}
