/*
 * Shows a paged list of balance records for one month, with pull-to-refresh, load-more, a
 * year-month picker and a popup that switches between three record categories. Every query goes
 * through getData, which puts the month, page and category flag into JSON, encrypts it and hands
 * the call to the presenter. The presenter answers through requestSuccess or requestFailes. The
 * fields refreshOrLoad, page and isLoad carry state between a request and its reply: refreshOrLoad
 * decides whether the reply replaces or extends the list, and isLoad decides whether another page
 * may be asked for. Any filter change resets to page 1.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.wallet.RecordsAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.presenter.wallet.YuEDetailsPresenter;
import com.prirozo.mvp.view.wallet.YuEDetailsActivtiyView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.RecycleViewDivider;
import com.prirozo.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuEDetailsActivtiy extends BaseActivity<YuEDetailsActivtiyView, YuEDetailsPresenter>
        implements YuEDetailsActivtiyView {

    @Bind(R.id.left_images)
    ImageView leftImages;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.rlv_bill_records)
    XRecyclerView rlvBillRecords;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.title_text)
    TextView titleText;
    /**
     * Holds only the items from the latest reply. The accumulated list is yuEDetailsBeanAll.
     */
    private List<YuEDetailsBean.ListBean> yuEDetailsBean1;
    /**
     * Set from the latest reply's page counts. While false, load-more just closes its spinner
     * without sending a request.
     */
    private boolean isLoad = false;
    /**
     * True for a refresh, a new month or a new category, so the reply replaces the list. False for
     * load-more, so the reply is appended.
     */
    private boolean refreshOrLoad = true;
    private List<YuEDetailsBean.ListBean> yuEDetailsBeanAll = new ArrayList<>();
    /**
     * Starts empty, so the first request sends an empty time. Once a month is picked it holds the
     * picked year and month joined by a dash.
     */
    private String time = "";
    private RecordsAdapter recordsAdapter;
    private int page = 1;
    private String token;
    /**
     * The current year and month as strings, parsed later to bound and preselect the date picker.
     */
    private String[] split;
    private MorePoPuWindow morePoPuWindow;
    /**
     * The category sent with each request: "0" for all records, "1" for normal balance, "2" for
     * frozen balance, set by the popup's three options.
     */
    private String flag = "0";
    private YuEDetailsPresenter mPresenter;

    /**
     * Runs after onCreate has bound the views, so the bound fields are usable here. It starts the
     * first request before the listeners are attached.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        String trim = new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis());
        tvDate.setText(trim);
        split = trim.split("-");
        rlvBillRecords.setPullRefreshEnabled(true);
        rlvBillRecords.setLoadingMoreEnabled(true);
        recordsAdapter = new RecordsAdapter(YuEDetailsActivtiy.this);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0);
        rlvBillRecords.addItemDecoration(divider);
        rlvBillRecords.setLayoutManager(new LinearLayoutManager(this));
        rlvBillRecords.setAdapter(recordsAdapter);
        // The first load uses page 1, and refreshOrLoad starts true, so the reply fills an empty
        // list.
        getData(time, 1);
        rlvBillRecords.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshOrLoad = true;
                page = 1;
                getData(time, 1);
            }

            @Override
            public void onLoadMore() {
                refreshOrLoad = false;
                // Without the isLoad guard, page would keep growing past the last page on every
                // scroll to the bottom.
                if (isLoad) {
                    page++;
                    getData(time, page);
                } else {
                    rlvBillRecords.loadMoreComplete();
                }
            }
        });
        llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPick();
            }
        });
        morePoPuWindow = new MorePoPuWindow(YuEDetailsActivtiy.this);
        morePoPuWindow.setBackgroundDrawable(null);
        morePoPuWindow.setOutsideTouchable(true);
        morePoPuWindow.setFocusable(true);
    }

    /**
     * The page parameter shadows the field of the same name. Callers pass either 1 or the field
     * after bumping it.
     */
    private void getData(String time, int page) {
        Map<String, String> rsaData = new HashMap<>();
        rsaData.put("time", time);
        rsaData.put("kind", "money");
        rsaData.put("page", page + "");
        rsaData.put("flag", flag);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(rsaData));
        mPresenter.getYuEDetailsData(workerApis.getYuEDetailsData(token, data));
    }

    private void showPick() {
        DatePicker picker = new DatePicker(YuEDetailsActivtiy.this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setHeight((int) (picker.getScreenHeightPixels() * 0.4));
        picker.setRangeStart(2016, 1, 1);
        // Lets the user pick from 2016 up to December of the year after the current one, with the
        // current year and month preselected.
        picker.setRangeEnd(Integer.parseInt(split[0]) + 1, 12, 31);
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // A newly picked month starts over at page 1 and replaces the list instead of
                // appending to it.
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
    public YuEDetailsPresenter createPresenter() {
        return new YuEDetailsPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_yu_e;
    }

    @Override
    public View bindView() {
        return null;
    }


    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void requestSuccess(YuEDetailsBean bean) {
        // On a refresh the old items are cleared before the new page is added, so the list holds
        // only pages of the current query.
        yuEDetailsBean1 = bean.getList();
        if (refreshOrLoad) {
            yuEDetailsBeanAll.clear();
            rlvBillRecords.refreshComplete();
        } else {
            rlvBillRecords.loadMoreComplete();
        }
        // For example, currentPage 2 of totalPage 3 allows another load-more, while 3 of 3 stops
        // paging.
        if (bean.getObject().getCurrentPage() < bean.getObject().getTotalPage()) {
            isLoad = true;
        } else {
            isLoad = false;
        }
        // An empty page still closes the load-more spinner, even after a refresh.
        if (yuEDetailsBean1.size() == 0) {
            rlvBillRecords.loadMoreComplete();
        }
        yuEDetailsBeanAll.addAll(yuEDetailsBean1);
        recordsAdapter.setData(yuEDetailsBeanAll);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_left, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.title_text:
                if (morePoPuWindow.isShowing()) {
                    morePoPuWindow.dismiss();
                } else {
                    // Below Android N the popup drops down under the title. From N on, it is sized
                    // from the title's bottom edge to the bottom of the screen and anchored to the
                    // screen's bottom, so it fills the space below the title.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        morePoPuWindow.showAsDropDown(titleText);
                    } else {
                        // 获取控件在屏幕上的位置
                        Rect frame = new Rect();
                        titleText.getGlobalVisibleRect(frame);
                        // For example, on a 1920-pixel-high display with the title ending at pixel
                        // 200, the popup gets 1720 pixels.
                        int popupHeight = (view.getResources().getDisplayMetrics().heightPixels - frame.bottom);
                        morePoPuWindow.setHeight(popupHeight);
                        morePoPuWindow.showAtLocation(titleText, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更多
     */
    private class MorePoPuWindow extends PopupWindow {
        private Context context;

        public MorePoPuWindow(Context context) {
            super(context);
            this.context = context;
            init(context);
        }

        /**
         * Each option relabels the title. It changes the flag and reloads page 1 only when the
         * popup is open at the time.
         */
        private void init(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_more, null);
            setContentView(view);
            TextView tvAll = view.findViewById(R.id.tv_all);
            TextView tvZhengchang = view.findViewById(R.id.tv_zhengchang);
            TextView tvDongjie = view.findViewById(R.id.tv_dongjie);
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleText.setText("全部明细");
                    if (morePoPuWindow.isShowing()) {
                        morePoPuWindow.dismiss();
                        flag = "0";
                        refreshOrLoad = true;
                        page = 1;
                        getData(time, 1);
                    }
                }
            });
            tvZhengchang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleText.setText("正常余额");
                    if (morePoPuWindow.isShowing()) {
                        morePoPuWindow.dismiss();
                        flag = "1";
                        refreshOrLoad = true;
                        page = 1;
                        getData(time, 1);
                    }
                }
            });
            tvDongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleText.setText("冻结余额");
                    if (morePoPuWindow.isShowing()) {
                        morePoPuWindow.dismiss();
                        flag = "2";
                        refreshOrLoad = true;
                        page = 1;
                        getData(time, 1);
                    }
                }
            });
        }
    }

    @Override
    public void requestFailes(Throwable e) {
        // On a failed load-more, the page counter is wound back so the next load-more asks for the
        // same page again. For example, a failed page 3 leaves page at 2, and the retry requests
        // 3.
        if (refreshOrLoad) {
            rlvBillRecords.refreshComplete();
        } else {
            rlvBillRecords.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
        Toast.makeText(YuEDetailsActivtiy.this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
