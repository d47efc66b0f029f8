/*
 * Shows a paged list of items of one news type and opens InformationActivity for a tapped item.
 * getnewsTypeId must supply the type first; doBusiness then shows the loading state and getDatas
 * asks the presenter for the page held in currentPage. The presenter answers through
 * getInformationSuccess or getInformationFailed, which replace or extend the list and switch the
 * empty layout. Reaching the end of the list calls onLoadMoreRequested, which advances currentPage
 * and either fetches that page or ends paging against totalPage.
 */
package com.prirozo.ui.fragment.infomation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.zixun.InformationAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.presenter.InformationPresenter;
import com.prirozo.mvp.view.InformationView;
import com.prirozo.ui.activity.information.InformationActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * description:资讯子页
 */
public class InfomationFragment extends BaseFragment<InformationView, InformationPresenter> implements InformationView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.info_recycle)
    RecyclerView infoRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private String newsTypeId;
    private InformationPresenter presenter;
    private InformationAdapter informationAdapter;
    /**
     * Page numbers start at 1; each successful response overwrites currentPage and totalPage with
     * the values the server reports.
     */
    private int currentPage = 1;
    private int totalPage;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
        informationAdapter = new InformationAdapter(R.layout.information_child_layout, null);
        infoRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        infoRecycle.setAdapter(informationAdapter);
        emptyLayout.bindView(infoRecycle);
        informationAdapter.setOnLoadMoreListener(this, infoRecycle);
        //设置点击事件
        informationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, InformationActivity.class);
                // position indexes the adapter's current data, which holds every page appended so
                // far.
                intent.putExtra("id", informationAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        emptyLayout.showLoading();
        getDatas();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Only the type id is encrypted into the "key" value; the page number is sent next to it as
     * plain text.
     */
    public void getDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("newsTypeId", newsTypeId);
        String jsonStr = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(jsonStr);
        Map<String, String> mapPost = new HashMap<>();
        mapPost.put("key", key);
        mapPost.put("page", String.valueOf(currentPage));
        presenter.getInformation(workerApis.getInformation(mapPost));
    }

    @Override
    public int bindLayout() {
        return R.layout.infomation_layout;
    }

    @Override
    public InformationPresenter createPresenter() {
        return new InformationPresenter();
    }

    public void getnewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    @Override
    public void getInformationSuccess(InformationBean informationBean) {
        // The status is compared as the string "200"; any other status is handed to
        // getInformationFailed with the server's message, and because currentPage was not
        // overwritten, that path steps back from the page that was asked for.
        if (informationBean.getStatus().equals("200")) {
            currentPage = informationBean.getObject().getCurrentPage();
            totalPage = informationBean.getObject().getTotalPage();
            // Page 1 replaces the whole list, as on the first load or a reload; later pages are
            // appended and the load-more footer is released.
            if (currentPage == 1) {
                informationAdapter.setNewData(informationBean.getMap().getPvList());
            } else {
                informationAdapter.addData(informationBean.getMap().getPvList());
                informationAdapter.loadMoreComplete();
            }
            // An empty first page switches to the empty layout; an empty later page still counts
            // as success.
            if (currentPage == 1 && informationBean.getMap().getPvList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }
        } else {
            getInformationFailed(new Throwable(informationBean.getMessage()));
        }
    }

    @Override
    public void getInformationFailed(Throwable error) {
        ToastUtils.getInstance().showToast(error.getMessage());
        // Steps back from the page that failed, so the next load-more asks for it again. A failed
        // first page shows the error state instead of loading.
        if (currentPage > 1) {
            currentPage--;
        } else {
            emptyLayout.showError();
        }
        informationAdapter.loadMoreFail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage moves ahead before the check: with totalPage 3 and currentPage 3 it becomes
        // 4, paging ends and no request is sent; with currentPage 2 it becomes 3 and getDatas asks
        // for page 3.
        currentPage++;
        if (currentPage > totalPage) {
            if (informationAdapter != null) {
                informationAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }


    }
}
