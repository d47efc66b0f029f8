/*
 * Shows a paged list of information items for the news type id passed in the launching intent.
 * doBussiness shows the loading state and calls getDatas. getDatas encrypts the type id into a
 * "key" parameter and sends it with the current page number through the presenter. requestSuccess
 * takes the page and the total from the server, replacing the list for page 1 and appending for
 * later pages. Scrolling to the end calls onLoadMoreRequested, which moves currentPage forward,
 * and requestFailed moves it back after a failed load-more. Tapping an item opens
 * InformationActivity with that item's id.
 */
package com.prirozo.ui.activity;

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
import com.prirozo.adapter.zixun.InformationAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.presenter.HomeDecorateNoticePresenter;
import com.prirozo.mvp.view.HomeDecorateNoticeView;
import com.prirozo.ui.activity.information.InformationActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

public class HomeDecorateNoticeActivity extends BaseActivity<HomeDecorateNoticeView, HomeDecorateNoticePresenter> implements HomeDecorateNoticeView, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.jiazhuang_toolbar)
    AmallToolBar jiazhuangToolbar;
    @Bind(R.id.info_recycle)
    RecyclerView infoRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private InformationAdapter informationAdapter;
    /**
     * Read from the "id" extra and sent unchanged in every page request.
     */
    private String newsTypeId;
    /**
     * One-based number of the page last requested. onLoadMoreRequested raises it before a request,
     * and requestSuccess overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    private HomeDecorateNoticePresenter presenter;
    /**
     * Page count from the latest successful response. It stays 0 until the first success, so a
     * load-more request before then ends the list and fetches nothing.
     */
    private int totalPage;
    private String citycode;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        ImmUtils.setStatusBar(HomeDecorateNoticeActivity.this, true, false);
        citycode = SPUtils.getInstance().getString("citycode");
        newsTypeId = getIntent().getStringExtra("id");
        presenter = getPresenter();
        jiazhuangToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        informationAdapter = new InformationAdapter(R.layout.information_child_layout, null);
        infoRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        infoRecycle.setAdapter(informationAdapter);
        emptyLayout.bindView(infoRecycle);

        // The adapter calls onLoadMoreRequested when the list reaches its end.
        informationAdapter.setOnLoadMoreListener(this, infoRecycle);

        informationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, InformationActivity.class);
                // The position indexes the adapter's current data, which holds all pages loaded so
                // far.
                intent.putExtra("id", informationAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void doBussiness(Context mContext) {

        emptyLayout.showLoading();
        getDatas();
    }

    /**
     * The type id is wrapped as {"newsTypeId": id} JSON and encrypted into "key", while the page
     * goes as plain text. For example, currentPage 3 is sent as "3".
     */
    private void getDatas() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("newsTypeId", newsTypeId);
        String resultJson = JSONObject.toJSONString(hashMap);

        String key = AesEncryptionUtil.encrypt(resultJson);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("page", String.valueOf(currentPage));
        // The presenter runs the call built from the map and answers through requestSuccess or
        // requestFailed.
        presenter.getInformation(workerApis.getInformation(map));
    }

    @Override
    public HomeDecorateNoticePresenter createPresenter() {
        return new HomeDecorateNoticePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void requestSuccess(InformationBean informationBean) {
        // A status other than "200" is handled as a failed request, with the server message.
        if (informationBean.getStatus().equals("200")) {
            // The server's page number replaces the local counter, so both stay the same after
            // each success.
            currentPage = informationBean.getObject().getCurrentPage();
            totalPage = informationBean.getObject().getTotalPage();
            // Page 1 replaces the list, which covers the first load. Later pages are appended, and
            // the load-more footer is closed.
            if (currentPage == 1) {
                informationAdapter.setNewData(informationBean.getMap().getPvList());
            } else {
                informationAdapter.addData(informationBean.getMap().getPvList());
                informationAdapter.loadMoreComplete();
            }
            // The empty view is used only when the first page is empty. An empty later page still
            // counts as a success.
            if (currentPage == 1 && informationBean.getMap().getPvList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            // Sent through requestFailed so that a server-side failure gets the same toast, page
            // rollback and footer state as a network error.
            requestFailed(new Throwable(informationBean.getMessage()));
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // Steps back from the page that failed, so a retry from the footer asks for it again. A
        // failed first page shows the error state instead of loading.
        if (currentPage > 1) {
            // For example, a failed request for page 3 leaves currentPage at 2, and the next
            // load-more raises it to 3 again.
            currentPage--;
        } else {
            emptyLayout.showError();
        }
        // Puts the load-more footer into its failed state on both branches.
        informationAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with currentPage 4 and totalPage 4 the counter becomes 5, which is greater
        // than 4, so the list ends without a request and currentPage stays at 5.
        currentPage++;
        if (currentPage > totalPage) {
            if (informationAdapter != null) {
                informationAdapter.loadMoreEnd(false);  //加载完毕
            }
        } else {
            getDatas();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_decorate_notice;
    }

    @Override
    public View bindView() {
        return null;
    }

}
