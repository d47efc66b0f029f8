/*
 * Shows repair orders as a paged list. doBussiness requests page 1 and shows a loading state.
 * Pull-to-refresh requests page 1 again, and load-more requests the next page only while that page
 * does not pass the total page count. baoxiuSuccess records the total and current page from the
 * response, replaces the list for page 1 and appends otherwise, then shows either the empty view
 * or the content. Tapping a row opens RepairDetailActivity with its id. Tapping a child view opens
 * a ManageWindow whose callback, playDealRepair, may cancel the order, after which page 1 is
 * reloaded.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.ManageWindow;
import com.prirozo.view.PhoneDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

public class RepairListActivity extends BaseActivity<RepairListView, RepairListPresenter>
        implements RepairListView, ManageWindow.RepairStatusCallback {

    @Bind(R.id.repair_back)
    ImageView mRepairBack;
    @Bind(R.id.repair_add)
    TextView mRepairAdd;
    @Bind(R.id.repair_onekey_rl)
    RelativeLayout mRepairOnekeyRl;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RepairListPresenter mPresenter;
    private RepairlistRecycleAdapter mRepairlistRecycleAdapter;
    /**
     * Inflated once and handed to emptyLayout whenever the first page comes back empty; its image
     * opens RepairActivity.
     */
    private View emptyView;

    /**
     * 1-based page counter; requests use it, and baoxiuSuccess overwrites it with the page the
     * response reports.
     */
    int page = 1;
    /**
     * Total page count from the last successful response; 0 until one arrives.
     */
    private int mTotalPage;

    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_list;
    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        // Created with null data; rows are supplied later by setNewData or addData in
        // baoxiuSuccess.
        mRepairlistRecycleAdapter = new RepairlistRecycleAdapter(R.layout.repairlist_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mRepairlistRecycleAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.repairlist_empty, null, false);
        ImageView repair_pre = emptyView.findViewById(R.id.repair_pre);
        repair_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, RepairActivity.class));
            }
        });

        /**
         * 刷新
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes baoxiuSuccess replace the rows instead of appending them.
                page = 1;
                mPresenter.getbaoxiuList(page);
                // The header is finished as soon as the request is sent; the rows change later, in
                // baoxiuSuccess.
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with mTotalPage 3 and page 3, page becomes 4, which is over the total,
                // so no request is sent and page is put back to 3. With page 2 it becomes 3 and
                // page 3 is requested.
                page++;
                if (page <= mTotalPage) {
                    mPresenter.getbaoxiuList(page);
                    mRefreshLayout.finishLoadmore();
                } else {
                    page = mTotalPage;
                    mRefreshLayout.finishLoadmore();
                }
            }
        });


        /**
         * 设置子控件点击
         */
        mRepairlistRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's status decides the flag passed to ManageWindow: false for status 1,
                // true for any other status.
                RepairListBean.ListBean item = (RepairListBean.ListBean) adapter.getItem(position);
                if (item.getStatus() == 1) {
                    ManageWindow manageWindow = new ManageWindow(mActivity, false, item.getId());
                    manageWindow.showLocation(view);
                    // The activity is the window's RepairStatusCallback, so the choice made in the
                    // window comes back through playDealRepair.
                    manageWindow.setRepairStatusCallback(RepairListActivity.this);
                } else {
                    ManageWindow manageWindow = new ManageWindow(mActivity, true, item.getId());
                    manageWindow.showLocation(view);
                    manageWindow.setRepairStatusCallback(RepairListActivity.this);
                }
            }
        });

        /**
         * 设置条目的点击事件
         */
        mRepairlistRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "id" key must match what RepairDetailActivity reads with getStringExtra.
                String id = ((RepairListBean.ListBean) adapter.getItem(position)).getId();
                Intent intent = new Intent(mActivity, RepairDetailActivity.class);
                intent.putExtra("id", id);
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
        // The first load uses page 1. The empty layout shows loading over the refresh layout until
        // a response comes back or the request fails.
        mPresenter.getbaoxiuList(page);
        emptyLayout.bindView(mRefreshLayout);
        emptyLayout.showLoading();
    }

    @Override
    public RepairListPresenter createPresenter() {
        return new RepairListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * RepairListActivity$$ViewBinder wires these same three ids to this method and passes the
     * clicked view, so the switch on its id picks the action.
     */
    @OnClick({R.id.repair_back, R.id.repair_add, R.id.repair_onekey_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.repair_back:
                finish();
                break;
            case R.id.repair_add:
                startActivity(new Intent(mActivity, RepairActivity.class));
                break;
            case R.id.repair_onekey_rl:
                // Uses the same fixed support number and flag as the phone row on
                // RepairDetailActivity.
                PhoneDialog phoneDialog = new PhoneDialog(mActivity, "400-555-0100", true);
                break;
        }
    }


    @Override
    public void baoxiuSuccess(RepairListBean bean) {
        RepairListBean.ObjectBean object = bean.getObject();
        // Both counters come from the response, so the local page follows the server's current
        // page rather than the value that was requested.
        mTotalPage = object.getTotalPage();
        page = object.getCurrentPage();
        // Page 1 replaces the adapter data, so a refresh or a reload after cancelling drops older
        // rows; any later page is appended.
        if (page == 1) {
            mRepairlistRecycleAdapter.setNewData(bean.getList());
        } else {
            mRepairlistRecycleAdapter.addData(bean.getList());
        }

        // Only an empty first page shows emptyView; an empty later page leaves the existing rows
        // and shows the content.
        if (page == 1 && bean.getList().size() <= 0) {
            emptyLayout.setEmptyView(emptyView);
        } else {
            emptyLayout.showSuccess();
        }
    }


    @Override
    public void baoxiuCancelSuccess(PublicBean bean) {
        // Reloads from page 1, which replaces rather than appends, so the list shows the server's
        // current data after the cancel.
        page = 1;
        mPresenter.getbaoxiuList(page);
    }

    @Override
    public void baoxiuDetailSuccess(RepairDetailBean bean) {

    }

    @Override
    public void requestFailes(Throwable e) {
        // String.valueOf turns a null message into the text "null" for the log.
        Log.i("mao", String.valueOf(e.getMessage()));
        // Clears the loading state started in doBussiness so the refresh layout stays usable after
        // a failure.
        emptyLayout.showSuccess();
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void playDealRepair(boolean status, String reapirid) {
        // false sends a cancel request for the repair id, which is answered by
        // baoxiuCancelSuccess; true only shows a toast and sends nothing.
        if (!status) {
            mPresenter.baoxiuCancel(reapirid);
        } else {
            ToastUtils.getInstance().showToast("暂不支持删除");
        }
    }


}
