/*
 * Shows one store's goods in a paged list and searches them. initView reads the store id from the
 * intent and the city code from SPUtils, then wires the adapter. doBussiness shows the loading
 * state and fetches page 1. A search key press stores the trimmed query in title and refetches
 * from page 1. Scrolling to the end advances currentpage until it passes totalPage. Responses
 * arrive through getStoreGoodSuccess or getQueryGoodsFailed, which update the page counters and
 * the empty state.
 */
package com.prirozo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.homefragment.SearchRecyclerViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.presenter.StoreGoodspresenter;
import com.prirozo.mvp.view.StoreGoodsView;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 店铺内商品
 */
public class StoreGoodsActivity extends BaseActivity<StoreGoodsView, StoreGoodspresenter> implements StoreGoodsView, BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {
    @Bind(R.id.search_text)
    EditText searchText;
    @Bind(R.id.search_cancle)
    ImageView searchCancle;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.goods_recycle)
    RecyclerView goodsRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private StoreGoodspresenter presenter;

    private SearchRecyclerViewAdapter mSearchRecyclerViewAdapter;
    private String storeId;
    private String cityCode;
    /**
     * title stays null until the first search action sets it, and getDatas sends whatever value it
     * holds.
     */
    private String title;

    /**
     * totalPage stays 0 until the first successful response sets it.
     */
    private int totalPage;  //记录总页数
    /**
     * currentpage is 1-based and goes into the request's "page" parameter.
     */
    private int currentpage = 1;  //记录当前页面

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);

        emptyLayout.bindView(goodsRecycle);
        storeId = getIntent().getStringExtra("id");
        // The city code is read once from shared preferences under "citycode", so this screen does
        // not pick up a later change.
        cityCode = SPUtils.getInstance().getString("citycode");

        searchText.setOnEditorActionListener(this);

        // The adapter starts with a null list; the first page is put in through setNewData.
        mSearchRecyclerViewAdapter = new SearchRecyclerViewAdapter(R.layout.homehotrecycler_item1, null);
        goodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycle.setAdapter(mSearchRecyclerViewAdapter);
        mSearchRecyclerViewAdapter.setOnLoadMoreListener(this, goodsRecycle);
        mSearchRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                // The product screen receives only the tapped item's id as "goodsId".
                intent.putExtra("goodsId", mSearchRecyclerViewAdapter.getData().get(position).getId());
                startActivity(intent);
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
        // The loading state stays up until getStoreGoodSuccess shows the list or the empty view.
        emptyLayout.showLoading();
        getDatas();
    }

    public void getDatas() {
        // The filter holds the store id, the city code, a fixed sortNum of "0", an empty
        // layoutCode and the current title. It is encrypted into "key", and the page number is
        // sent beside it as plain text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storeId);
        map.put("cityCode", cityCode);
        map.put("sortNum", "0");
        map.put("layoutCode", "");
        map.put("title", title);

        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", key);
        hashMap.put("page", String.valueOf(currentpage));

        presenter.getStoreGoods(workerApis.getStoreGoods(hashMap));
    }

    @Override
    public StoreGoodspresenter createPresenter() {
        return new StoreGoodspresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_store_goods;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getStoreGoodSuccess(QueryGoodsBean dataInfo) {
        // Runs before the status check, so the load-more footer stops on every response, including
        // non-200 ones.
        mSearchRecyclerViewAdapter.loadMoreComplete();
        if (dataInfo.getStatus().equals("200")) {
            // Both counters come from the response, so the server's paging overrides the local
            // values.
            currentpage = dataInfo.getObject().getCurrentPage();
            totalPage = dataInfo.getObject().getTotalPage();
            // Page 1 replaces the data, which covers both the first load and a new search. Later
            // pages are appended.
            if (currentpage == 1) {
                mSearchRecyclerViewAdapter.setNewData(dataInfo.getList());
            } else {
                mSearchRecyclerViewAdapter.addData(dataInfo.getList());
            }
            // A non-empty first page, or any later page, calls showSuccess and clears the loading
            // state set in doBussiness.
            if (currentpage == 1 && dataInfo.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            // A non-200 status only shows the server's message; the counters and the list are left
            // unchanged.
            ToastUtils.getInstance().showToast(dataInfo.getMessage());
        }
    }

    @Override
    public void getQueryGoodsFailed(Throwable msg) {
        ToastUtils.getInstance().showToast(msg.getMessage());
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page; page 1
        // is never decremented.
        if (currentpage > 1) {
            currentpage--;
        }
        mSearchRecyclerViewAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before it is checked. With totalPage 2 and currentpage 2 it becomes
        // 3, which is greater than 2, so loadMoreEnd(false) shows the end-of-list footer and no
        // request is sent.
        currentpage++;
        if (currentpage > totalPage) {
            if (mSearchRecyclerViewAdapter != null) {
                mSearchRecyclerViewAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    @OnClick({R.id.search_cancle, R.id.cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancle:
                // Clearing the box leaves title and the list as they were; the results only change
                // at the next search action.
                searchText.setText("");
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; other editor actions do nothing here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            title = searchText.getText().toString().trim();
            // A query that is blank after trimming only shows a toast and keeps the current list.
            if (title.isEmpty()) {
                ToastUtils.getInstance().showToast("搜索不能为空！");
            } else {
                // Resetting to page 1 makes getStoreGoodSuccess replace the list instead of
                // appending the new results.
                currentpage = 1;
                getDatas();
            }
        }
        // Returning false leaves the event to the editor's default handling.
        return false;
    }
}
