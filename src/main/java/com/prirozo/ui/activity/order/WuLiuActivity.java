/*
 * Shows an order's progress timeline above a two-column grid of recommended goods. initView reads
 * the express number, pay time and finish time from the launching intent, seeds the timeline with
 * up to two local status entries, and asks the presenter for recommendations and for logistics
 * traces. The presenter's callbacks then fill the grid (getTuiJianSuccess, requestSuccess) or
 * rebuild the timeline (requestWuLiuSuccess). Tapping a grid item opens that goods' detail page.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.WuLiuGoodsAdapter;
import com.prirozo.adapter.WuLiuRecyclerViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.WuLiuMesBean;
import com.prirozo.mvp.presenter.WuLiutPresenter;
import com.prirozo.mvp.view.WuLiuView;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class WuLiuActivity extends BaseActivity<WuLiuView, WuLiutPresenter> implements WuLiuView, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @Bind(R.id.rlv_wuliu)
    RecyclerView rlvWuLiu;
    @Bind(R.id.tv_wuliu)
    TextView tvWuLiu;
    @Bind(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Grid data, handed to the grid adapter when it is built and then changed in place before each
     * notifyDataSetChanged.
     */
    private List<TuiJianBean.ListBean> mHomeHotDatas;
    private WuLiutPresenter mPresenter;
    private String citycode;
    private WuLiuGoodsAdapter mHomeHotRecyclerViewAdapter;
    private WuLiuRecyclerViewAdapter wuLiuRecyclerViewAdapter;
    /**
     * Timeline rows in display order: pay entry, finish entry, then the server's traces. The same
     * list object is given to the timeline adapter.
     */
    private List<WuLiuMesBean.MapBean.TracesBean> allList = new ArrayList<>();
    private List<WuLiuMesBean.MapBean.TracesBean> traces;
    /**
     * Recommendation page sent with the request; nothing here moves it past 1.
     */
    private int page = 1;
    private String token;
    /**
     * Holds the text "null" when the intent had no finishTime extra, because initView appends an
     * empty string to the extra.
     */
    private String finishTime;
    private String payTime;
    /**
     * Created once in initView and reused each time the timeline is rebuilt.
     */
    private WuLiuMesBean.MapBean.TracesBean bean01;
    private WuLiuMesBean.MapBean.TracesBean bean02;

    @Override
    public int bindLayout() {
        return R.layout.activity_wu_liu;
    }

    @Override
    public android.view.View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, android.view.View contentView) {
        citycode = SPUtils.getInstance().getString("citycode");
        ImmUtils.setStatusBar(WuLiuActivity.this, true, false);

        // The pay time must be present in the intent; an empty value means there is no pay entry.
        // A missing finish time becomes "null" through the concatenation, and the check below
        // treats that as absent.
        String expno = getIntent().getStringExtra("expNo");
        payTime = getIntent().getStringExtra("payTime");
        finishTime = getIntent().getStringExtra("finishTime") + "";

        bean01 = new WuLiuMesBean.MapBean.TracesBean();
        bean02 = new WuLiuMesBean.MapBean.TracesBean();
        hotRecyclerView.setNestedScrollingEnabled(false);
        rlvWuLiu.setNestedScrollingEnabled(false);
        // Seeds the timeline so the local status shows before the logistics reply arrives;
        // requestWuLiuSuccess repeats these steps after clearing the list.
        if (!payTime.equals("")) {
            bean01.setAcceptTime(payTime);
            bean01.setAcceptStation("【订单处理中】您的订单已经进入商家订单中心");
            allList.add(bean01);
        }

        if (!finishTime.equals("null")) {
            bean02.setAcceptTime(finishTime);
            bean02.setAcceptStation("【订单完成】您的订单商家订单已经处理完成，等待商家为您服务");
            allList.add(bean02);
        }

        citycode = SPUtils.getInstance().getString("citycode");
        token = SPUtils.getInstance().getString("appToken");
        mPresenter = getPresenter();
        // Both requests start here; their results come back through getTuiJianSuccess or
        // requestSuccess, and requestWuLiuSuccess.
        mPresenter.getTuiJian(citycode, page);
        mPresenter.getWuLiu(token, expno);

        mHomeHotDatas = new ArrayList<>();
        mHomeHotRecyclerViewAdapter = new WuLiuGoodsAdapter(R.layout.homehotrecycler_item_new, mHomeHotDatas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        hotRecyclerView.setLayoutManager(gridLayoutManager);
        hotRecyclerView.setAdapter(mHomeHotRecyclerViewAdapter);
        mHomeHotRecyclerViewAdapter.setOnItemClickListener(this);

        wuLiuRecyclerViewAdapter = new WuLiuRecyclerViewAdapter(WuLiuActivity.this);
        rlvWuLiu.setLayoutManager(new LinearLayoutManager(WuLiuActivity.this));
        rlvWuLiu.setAdapter(wuLiuRecyclerViewAdapter);
        wuLiuRecyclerViewAdapter.setData(allList);
        // Pull-to-refresh reloads nothing here; the spinner is stopped at once so it does not stay
        // visible.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public WuLiutPresenter createPresenter() {
        return new WuLiutPresenter();
    }

    @Override
    public void requestFailes(Throwable t) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requestSuccess(TuiJianBean bean) {
        // A non-empty list is appended and an empty one clears the grid. For example, 6 items plus
        // a reply of 4 gives 10, and a reply of 0 leaves 0.
        List<TuiJianBean.ListBean> list = bean.getList();
        if (list.size() > 0) {
            mHomeHotDatas.addAll(list);
        } else {
            mHomeHotDatas.clear();
        }
        mHomeHotRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestWuLiuSuccess(WuLiuMesBean bean) {
        // Clearing first keeps repeated replies from stacking. With both times set and 3 server
        // traces, the timeline ends up with 5 rows: pay, finish, then the 3 traces.
        allList.clear();

        // A present order code shows as "orderCode:logisticCode"; without one, both the text and
        // its container are hidden.
        if (bean.getMap().getOrderCode() != null) {
            tvWuLiu.setVisibility(android.view.View.VISIBLE);
            tvWuLiu.setText(bean.getMap().getOrderCode() + ":" + bean.getMap().getLogisticCode());
            llWuliu.setVisibility(android.view.View.VISIBLE);
        } else {
            tvWuLiu.setVisibility(android.view.View.GONE);
            llWuliu.setVisibility(android.view.View.GONE);
        }


        if (!payTime.equals("")) {
            bean01.setAcceptTime(payTime);
            bean01.setAcceptStation("【订单处理中】您的订单已经进入商家订单中心");
            allList.add(bean01);
        }

        if (!finishTime.equals("null")) {
            bean02.setAcceptTime(finishTime);
            bean02.setAcceptStation("【订单完成】您的订单商家订单已经处理完成，等待商家为您服务");
            allList.add(bean02);
        }
        traces = bean.getMap().getTraces();
        allList.addAll(traces);
        wuLiuRecyclerViewAdapter.setData(allList);
    }

    @Override
    public void getTuiJianSuccess(TuiJianBean tuiJianBean) {
        List<TuiJianBean.ListBean> list = tuiJianBean.getList();
        if (list.size() > 0) {
            mHomeHotDatas.addAll(list);
        } else {
            mHomeHotDatas.clear();
        }
        mHomeHotRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        // The clicked item's id goes to the detail page as the string extra "goodsId".
        TuiJianBean.ListBean item = (TuiJianBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(WuLiuActivity.this, ProDetailActivity.class);
        intent.putExtra("goodsId", item.getId() + "");
        startActivity(intent);
    }

}
