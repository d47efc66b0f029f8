/*
 * Shows paged product results for the keyword passed in the "keyWords" extra, in a RecyclerView
 * under a pull-to-refresh layout. doBussiness requests page 1 through the presenter. Replies
 * arrive in requestSuccess, which appends items to SearchList and sets the loading, empty or
 * success state, or in requestFailes. Refresh, load-more and a new keyboard search all call the
 * presenter with mKeyWords and page, so those two fields decide what the next reply belongs to.
 * Tapping an item opens ProDetailActivity for that product's id.
 */
package com.prirozo.ui.activity.homefragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.homefragment.SearchRecyclerViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.presenter.SearchContentpresent;
import com.prirozo.mvp.view.SearchContentView;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchContentActivity extends BaseActivity<SearchContentView, SearchContentpresent>
        implements SearchContentView, TextView.OnEditorActionListener {
    @Bind(R.id.search_text)
    EditText mSearchText;
    @Bind(R.id.search_cancle)
    ImageView mSearchCancle;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SearchRecyclerViewAdapter mSearchRecyclerViewAdapter;
    private SearchContentpresent mPresenter;
    private String mKeyWords;
    /**
     * Shared with the adapter as its data list; it is cleared before a refresh or new search and
     * appended to on each non-empty reply.
     */
    List<QueryGoodsBean.ListBean> SearchList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Page number of the latest request, starting at 1; load-more advances it and a failed later
     * page steps it back.
     */
    int page = 1;
    /**
     * Total page count from the last non-empty reply; zero until one arrives, and reset to zero by
     * a new keyboard search.
     */
    private int mTotalPage;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_content;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mKeyWords = getIntent().getStringExtra("keyWords");
        mSearchText.setText(mKeyWords);
        mSearchText.setOnEditorActionListener(this);
        //设置状态栏
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        // Ties the empty layout to the list so it can swap between loading, empty, error and the
        // results.
        emptyLayout.bindView(mRecyclerView);
        SearchList = new ArrayList<>();
        mSearchRecyclerViewAdapter = new SearchRecyclerViewAdapter(R.layout.homehotrecycler_item1, SearchList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置适配器
        mRecyclerView.setAdapter(mSearchRecyclerViewAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before asking again, so page 1
                // replaces the old results instead of being appended below them.
                SearchList.clear();
                mSearchRecyclerViewAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getQueryGoods(mKeyWords, page);
                // finishRefresh runs right after the request is sent, ending the spinner without
                // waiting for the reply.
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with mTotalPage 3 and page 3, a pull makes page 4, which is past the
                // end, so a toast is shown and page goes back to 3; from page 2 it becomes 3 and
                // that page is requested.
                page += 1;
                if (page <= mTotalPage) {
                    mPresenter.getQueryGoods(mKeyWords, page);
                    mRefreshLayout.finishLoadmore();
                } else {
                    ToastUtils.getInstance().showToast("没有更多数据了");
                    page = mTotalPage;
                    mRefreshLayout.finishLoadmore();
                }

            }
        });

        mSearchRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryGoodsBean.ListBean bean = (QueryGoodsBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                // The numeric id is turned into a string before it is put in the "goodsId" extra.
                intent.putExtra("goodsId", bean.getId() + "");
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
    public void doBussiness(Context context) {
        // The loading state stays until the first reply switches it to results, empty or error.
        emptyLayout.showLoading();
        mPresenter.getQueryGoods(mKeyWords, page);
    }

    @Override
    public SearchContentpresent createPresenter() {
        return new SearchContentpresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyWords = mSearchText.getText().toString().trim();
            if (keyWords.isEmpty()) {
                ToastUtils.getInstance().showToast("搜索不能为空！");
            } else {
                // A new term restarts paging: results are cleared, mTotalPage is zeroed and page 1
                // of the new term is requested; unlike the search screen, the term is not written
                // to history here.
                mKeyWords = keyWords;
                SearchList.clear();
                mSearchRecyclerViewAdapter.notifyDataSetChanged();
                mTotalPage = 0;
                page = 1;
                mPresenter.getQueryGoods(mKeyWords, page);
            }
        }
        // Returning false leaves the editor action unconsumed.
        return false;
    }

    @OnClick({R.id.search_cancle, R.id.cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancle:
                mSearchText.setText(null);
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    public void requestFailes(Throwable e) {
        // The failure is logged whichever page it came from.
        LogUtils.e(e.getMessage());
        // Steps back from a later page that failed, so the next pull asks for it again. A failed
        // first page shows the error state instead of loading.
        if (page > 1) {
            page--;
        } else {
            emptyLayout.showError();
        }
    }

    @Override
    public void requestSuccess(QueryGoodsBean queryGoodsBean) {
        List<QueryGoodsBean.ListBean> list = queryGoodsBean.getList();
        // mTotalPage and the list change only when items came back; an empty reply leaves both as
        // they were.
        if (list != null && list.size() > 0) {
            mTotalPage = queryGoodsBean.getObject().getTotalPage();
            SearchList.addAll(list);
            mSearchRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Only an empty first page shows the search_empty view; an empty page 2, for example,
        // still shows success and keeps the page 1 items on screen.
        if (page == 1 && (list == null || list.size() <= 0)) {
            emptyLayout.setEmptyView(R.layout.search_empty);
        } else {
            emptyLayout.showSuccess();
        }
    }
}
