/*
 * Shows a paged list for the city code stored in SPUtils, filtered by a search term and an
 * optional district picked from a four-column grid dropdown. getDatas packs both filters into an
 * AES-encrypted JSON key, sends the page number alongside it and passes the call to the presenter.
 * The presenter's callbacks getFindHomeSuccess and getFHFailed replace or append rows and keep
 * currentPage in step with the server. getArea fetches the district list once, and
 * getCitySectorSuccess loads it into the grid. isDrop tracks whether the dropdown is open, and
 * tapping a row opens CommentTypeActivity with that row's id and name.
 */
package com.prirozo.ui.activity.findhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.comment.FindHomeAdapter;
import com.prirozo.adapter.comment.SectorAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.mvp.model.setting.PCDBean;
import com.prirozo.mvp.presenter.FindHomePresenter;
import com.prirozo.mvp.view.FindHomeView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CouponView;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Serves as its own FindHomeView for presenter callbacks and as the adapter's load-more listener.
 */
public class FindHomeActivity extends BaseActivity<FindHomeView, FindHomePresenter> implements FindHomeView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.ll_back)
    LinearLayout closeImages;
    @Bind(R.id.search_home_edit)
    EditText searchHomeEdit;
    @Bind(R.id.sector_text)
    TextView sectorText;
    @Bind(R.id.find_home_view)
    CouponView findHomeView;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Cached from getPresenter in initView; getDatas and getArea both go through it, so neither
     * may run before initView.
     */
    private FindHomePresenter presenter;
    private String cityCode;
    private String searchContent;
    /**
     * One-based page sent with each list request: reset to 1 by a new search or district, raised
     * by load-more, and overwritten by the server's page on success.
     */
    private int currentPage = 1;
    private SectorAdapter sectorAdapter;
    /**
     * True while the district dropdown is shown; onViewClicked flips it and the
     * DropCloseViewCallback event clears it.
     */
    private boolean isDrop;
    private String sectorCode;
    /**
     * District list from the last successful getCitySectorSuccess; a grid position p other than 0
     * maps to list.get(p - 1).
     */
    private List<PCDBean.ListBean> list;
    /**
     * Page count from the last successful list response; onLoadMoreRequested stops requesting once
     * currentPage passes it.
     */
    private int totalPage;
    private FindHomeAdapter findHomeAdapter;
    private RecyclerView findRecycle;
    private GridView sectorView;

    @Override
    public int bindLayout() {
        return R.layout.activity_find_home;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        MobclickAgent.onEvent(FindHomeActivity.this, "findhome_list");
        // 设置沉浸式状态栏
        ImmUtils.setStatusBar(this, true, false);
        emptyLayout.bindView(findHomeView);
        searchHomeEdit.addTextChangedListener(new HomeTextWatcher());
        presenter = getPresenter();
        cityCode = SPUtils.getInstance().getString("citycode");
        // Starts with no data; rows arrive only through getFindHomeSuccess.
        findHomeAdapter = new FindHomeAdapter(R.layout.find_home_child_layout, null);
        findRecycle = new RecyclerView(mActivity);
        findRecycle.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        findRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        findRecycle.setAdapter(findHomeAdapter);
        // Calls onLoadMoreRequested when findRecycle is scrolled to its end.
        findHomeAdapter.setOnLoadMoreListener(this, findRecycle);

        // The grid and the recycler are built in code because doBussiness hands both to
        // findHomeView.setPopupMenuViews.
        sectorView = new GridView(mActivity);
        sectorView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sectorView.setPadding(DipUtilsDp.dip2px(mActivity, 16f),
                DipUtilsDp.dip2px(mActivity, 16f),
                DipUtilsDp.dip2px(mActivity, 16f),
                DipUtilsDp.dip2px(mActivity, 16f));
        sectorView.setBackgroundColor(Color.WHITE);
        sectorView.setHorizontalSpacing(DipUtilsDp.dip2px(mActivity, 15f));
        sectorView.setVerticalSpacing(DipUtilsDp.dip2px(mActivity, 16f));
        // Padding and spacing are given in dp and converted to pixels for the screen's density.
        sectorView.setNumColumns(4);

        sectorView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the district filter and restores the default label. Any other
                // position indexes list one lower, so tapping position 3 picks list.get(2).
                if (position == 0) {
                    sectorCode = "";
                    sectorText.setText("区域");
                } else {
                    sectorCode = list.get(position - 1).getCode();
                    sectorText.setText(list.get(position - 1).getRegionName());
                }
                // The search text is read again so that the new first page combines the current
                // query with the chosen district.
                searchContent = searchHomeEdit.getText().toString();
                currentPage = 1;
                getDatas();
                // The selection is marked and the dropdown closed after the request has started;
                // the reply arrives later through getFindHomeSuccess.
                sectorAdapter.setSelectionIndex(position);
                findHomeView.closeView();
            }
        });
        findHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, CommentTypeActivity.class);
                // The id and name come from the tapped adapter row, so they match what is
                // displayed even after later pages have been appended.
                intent.putExtra("communityId", findHomeAdapter.getData().get(position).getId());
                intent.putExtra("communityName", findHomeAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        closeImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause paired for each period the screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // The first list page and the district list are requested independently and may finish in
        // either order. Only then are the keyboard listener and the dropdown's two views set up.
        getDatas();
        getArea();
        intiKey();
        findHomeView.setPopupMenuViews(sectorView, findRecycle);
    }

    //初始化键盘
    private void intiKey() {
        searchHomeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME send action or an Enter key starts a fresh search from page 1.
                // Returning true consumes the event; returning false leaves other actions to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchContent = searchHomeEdit.getText().toString();
                    currentPage = 1;
                    getDatas();
                    return true;
                }
                return false;
            }
        });
    }

    public void getArea() {
        Map<String, Object> paramMapPCD = new HashMap<String, Object>();
        paramMapPCD.put("code", cityCode);
        // The city code travels inside the AES-encrypted JSON, and the reply lands in
        // getCitySectorSuccess.
        String keyPCD = AesEncryptionUtil.encrypt(JSONObject.toJSONString(paramMapPCD));
        presenter.getCitySector(workerApis.getPcd(keyPCD));
    }


    public void getDatas() {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("cityCode", cityCode);
        paramMap.put("name", searchContent);
        // fastjson leaves out null map values by default, so before any search or district choice
        // the name and addressDistrict keys are absent. After "all districts" is picked, the empty
        // sectorCode is sent as an empty string.
        paramMap.put("addressDistrict", sectorCode);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(paramMap));
        HashMap<String, String> map = new HashMap<>();
        // Only the filters are encrypted; the page number travels beside the key as plain text.
        map.put("key", key);
        map.put("page", "" + currentPage);
        Log.i("mao", key);
        presenter.getFindHome(workerApis.findHome(map));
    }

    @Override
    public FindHomePresenter createPresenter() {
        return new FindHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and routes sectorText clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void getCitySectorSuccess(PCDBean pcdBean) {
        // The status is compared as the string "200". Any other value shows the server message and
        // leaves the grid without a new adapter.
        if (pcdBean.getStatus().equals("200")) {
            list = pcdBean.getList();
            sectorAdapter = new SectorAdapter(mActivity, list);
            sectorView.setAdapter(sectorAdapter);
        } else {
            ToastUtils.getInstance().showToast(pcdBean.getMessage());
        }
    }

    @Override
    public void getFindHomeSuccess(FindHomeBean findHomeBean) {
        if (findHomeBean.getStatus().equals("200")) {
            // Page numbers are taken from the server, so any difference in the local currentPage
            // is corrected here.
            currentPage = findHomeBean.getObject().getCurrentPage();
            totalPage = findHomeBean.getObject().getTotalPage();
            findHomeAdapter.loadMoreComplete();
            emptyLayout.showSuccess();
            // Page 1 replaces the rows and later pages append. With totalPage 3, for example,
            // pages 2 and 3 are added by load-more before it ends.
            if (currentPage == 1) {
                findHomeAdapter.setNewData(findHomeBean.getList());
            } else {
                findHomeAdapter.addData(findHomeBean.getList());
            }

            // An empty first page clears the data and shows the empty_ty_layout view inside the
            // list.
            if (currentPage == 1 && findHomeBean.getList().size() <= 0) {
                View vre = View.inflate(mActivity, R.layout.empty_ty_layout, null);
                findHomeAdapter.setNewData(null);
                findHomeAdapter.setEmptyView(vre);
            }
        } else {
            // loadMoreComplete also runs on a non-200 status, so the footer does not stay in its
            // loading state.
            findHomeAdapter.loadMoreComplete();
            ToastUtils.getInstance().showToast(findHomeBean.getMessage());
        }

    }

    @Override
    public void getFHFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
        // Step back from the page that failed, so the retry requests it again.
        if (currentPage > 1) {
            currentPage--;
        }
        // Puts the footer into its failed state instead of leaving it loading.
        findHomeAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the check. With totalPage 3 and currentPage 3, the next call
        // makes it 4, ends load-more and requests nothing.
        currentPage++;
        if (currentPage > totalPage) {
            if (findHomeAdapter != null)
                findHomeAdapter.loadMoreEnd(false);
        } else {
            getDatas();
        }
    }

    @OnClick(R.id.sector_text)
    public void onViewClicked() {
        // Each tap alternates between showing and closing the dropdown.
        if (isDrop) {
            isDrop = false;
            findHomeView.closeView();
        } else {
            isDrop = true;
            findHomeView.showView();
        }
    }

    @Subscriber(tag = "DropCloseViewCallback")
    public void getDropCloseView(LoginEventBusBean bean) {
        // Resets isDrop when the dropdown is closed elsewhere, so the next tap on sectorText opens
        // it rather than trying to close it.
        isDrop = false;
    }

    /**
     * Registered on the search box, but all three callbacks are empty, so typing alone never
     * starts a request.
     */
    class HomeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // searchContent is read from the field when a search or district change starts a new
            // page 1, so paging keeps the query of the rows already shown.
        }
    }
}
