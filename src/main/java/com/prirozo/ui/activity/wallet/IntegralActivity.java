/*
 * Shows a paged list of points records that can be filtered by year and month. `initView` shows
 * the points total passed in the intent and the current month, wires up the toolbar, the filter
 * row and pull-to-refresh/load-more, then requests page 1. `getData` encrypts a JSON body of time,
 * kind "integral" and page, and hands it to the presenter, which answers through `requestSuccess`
 * or `requestFailes`. The listeners and the callbacks share `page`, `time`, `refreshOrLoad` and
 * `isLoad`. Refreshing and picking a month reset the list to page 1, while load-more moves to the
 * next page only while the server reports more pages.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.wallet.RecordsJifFenAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.IntegralActivityBean;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.presenter.wallet.IntegralActivityPresenter;
import com.prirozo.mvp.view.wallet.IntegralActivityView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.RecycleViewDivider;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends BaseActivity<IntegralActivityView, IntegralActivityPresenter> implements IntegralActivityView {


    @Bind(R.id.integral_toolbar)
    AmallToolBar integralToolbar;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.rlv_bill_records)
    XRecyclerView rlvBillRecords;
    private IntegralActivityPresenter mPresenter;
    private String token;
    private RecordsJifFenAdapter recordsJifFenAdapter;
    /**
     * The points total from the intent's "jifen" extra, shown as it is.
     */
    private String jifen;
    /**
     * The current month's "yyyy-MM" text split into its year and month parts; the picker uses them
     * for its upper bound and its preselected item.
     */
    private String[] split;
    /**
     * True only when the last response's `currentPage` is below `totalPage`. For example, page 2
     * of 3 allows another load-more, while page 3 of 3 does not.
     */
    private boolean isLoad = false;
    /**
     * True when the next response should replace the list (refresh or month pick), false when it
     * should be appended (load more). It also decides which loading indicator the callbacks stop.
     */
    private boolean refreshOrLoad = true;
    private YuEDetailsBean yuEDetailsBean;
    private List<IntegralActivityBean.ListBean> integralActivityBean1;
    /**
     * All records loaded so far for the current filter, and the list handed to the adapter.
     */
    private List<IntegralActivityBean.ListBean> integralActivityBeanAll = new ArrayList<>();
    /**
     * The month filter sent with each request. It starts empty and becomes "year-month" once a
     * month is picked.
     */
    private String time = "";
    private int page = 1;




    @Override
    public void initView(Bundle savedInstanceState, View mContainerView) {
        mPresenter = getPresenter();
        //状态栏设置
        ImmUtils.setStatusBar(this, true, false);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

        token = SPUtils.getInstance().getString("appToken");

        jifen = getIntent().getStringExtra("jifen");
        tvIntegral.setText(jifen);

        // The label shows the current month, but the first request still sends `time` as its
        // initial value.
        String yearMouth = simpleDateFormat.format(System.currentTimeMillis());

        tvDate.setText(yearMouth);
        split = yearMouth.split("-");


        integralToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPick();
            }
        });

        rlvBillRecords.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh sets the shared `page` back to 1, so a later load-more continues from
                // page 2.
                refreshOrLoad = true;
                page = 1;
                getData(time, 1);
            }

            @Override
            public void onLoadMore() {

                refreshOrLoad = false;
                // When the server has reported no further page, the load-more spinner is stopped
                // at once without a request.
                if (isLoad) {
                    page++;
                    getData(time, page);
                } else {
                    rlvBillRecords.loadMoreComplete();
                }

            }
        });

        recordsJifFenAdapter = new RecordsJifFenAdapter(this);
        // The divider and layout manager are set before the adapter, and the first page is
        // requested only after all the listeners exist.
        RecycleViewDivider divider = new RecycleViewDivider(IntegralActivity.this, LinearLayoutManager.HORIZONTAL);
        rlvBillRecords.addItemDecoration(divider);
        rlvBillRecords.setLayoutManager(new LinearLayoutManager(this));
        rlvBillRecords.setAdapter(recordsJifFenAdapter);

        getData(time,1);
    }

    /*接口请求*/
    private void getData(String time, int page) {
        // The page number is sent as a string inside the encrypted JSON body, alongside the fixed
        // kind "integral".
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("time", time);
        paramMap.put("kind", "integral");
        paramMap.put("page", page + "");
        String str = JSONObject.toJSONString(paramMap);
        String postParams = AesEncryptionUtil.encrypt(str);

        mPresenter.getIntegralData(workerApis.getJiFenEDetailsData(token, postParams));
    }

    //时间选择器
    private void showPick() {
        // 1: year-month mode
        DatePicker picker = new DatePicker(this, 1);

        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The picker takes 40% of the screen height and sits at the bottom.
        picker.setHeight((int) (0.4 * picker.getScreenHeightPixels()));

        picker.setRangeStart(2016, 1, 1);
        // Years run from 2016 up to the year after the current one. The current year and month are
        // preselected.
        picker.setRangeEnd(Integer.parseInt(split[0]) + 1, 12, 31);
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // A new month restarts paging: `page` goes back to 1, the result replaces the
                // list, and the label and `time` both take the "year-month" text.
                refreshOrLoad = true;
                page = 1;
                time = year + "-" + month;
                tvDate.setText(year + "-" + month);
                getData(time, 1);
            }
        });

        picker.show();
    }

    @Override
    public IntegralActivityPresenter createPresenter() {
        return new IntegralActivityPresenter();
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

    @Override
    public int bindLayout() {
        return R.layout.activity_integral;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestSuccess(IntegralActivityBean bean) {

        integralActivityBean1 = bean.getList();

        if (refreshOrLoad) {
            integralActivityBeanAll.clear();
            rlvBillRecords.refreshComplete();
        } else {
            rlvBillRecords.loadMoreComplete();
        }


        if (bean.getObject().getCurrentPage() < bean.getObject().getTotalPage()) {
            isLoad = true;
        } else {
            isLoad = false;
        }

        integralActivityBeanAll.addAll(integralActivityBean1);

        recordsJifFenAdapter.setData(integralActivityBeanAll);


    }

    @Override
    public void requestFailes(Throwable e) {
        // On a failed load-more, `page` is decremented, so the next load-more asks for the same
        // page again. For example, a failed page 3 sets `page` back to 2, and the next attempt
        // increments it to 3.
        if (refreshOrLoad) {
            rlvBillRecords.refreshComplete();
        } else {
            rlvBillRecords.loadMoreComplete();
            page--;
        }
    }


}
