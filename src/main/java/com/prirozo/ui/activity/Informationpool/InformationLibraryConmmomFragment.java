/*
 * Paged list of information-library entries, shared by both library tabs; the flag set through
 * setData decides which list the server returns. initView creates the adapter, sends the first
 * request for page 1 and installs pull-to-refresh. Results arrive in requestSuccess, which merges
 * them into allList and hands the whole list to the adapter. Failures only stop the refresh and
 * load-more indicators.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.InformationLibraryConmmomFragmentAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.InfoLibListBean;
import com.prirozo.mvp.presenter.InformationLibraryConmmomFragmentPresenter;
import com.prirozo.mvp.view.InformationLibraryConmmomView;
import com.prirozo.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *通用fragment
 */

public class InformationLibraryConmmomFragment extends BaseFragment<InformationLibraryConmmomView, InformationLibraryConmmomFragmentPresenter> implements InformationLibraryConmmomView{
    private InformationLibraryConmmomFragmentPresenter mPresenter;
    @Bind(R.id.xlv_information_lib)
    XRecyclerView xlvInformationLib;
    private InformationLibraryConmmomFragmentAdapter adapter;
    private String token;
    /**
     * Nothing here changes page except onRefresh, which resets it to 1, so every request asks for
     * page 1.
     */
    private int page = 1;
    /**
     * Stays empty until setData is called. The owner must set it before initView, or the first
     * request goes out with an empty flag.
     */
    private String flag = "";
    private List<InfoLibListBean.ListBean> allList = new ArrayList<>();
    /**
     * Tells requestSuccess whether to replace allList (true) or append to it (false). It starts
     * false, so the first load appends to the empty list.
     */
    private boolean isRefresh = false;
    @Override
    public int bindLayout() {
        return R.layout.fragment_info_buyed;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("appToken");
        mPresenter = getPresenter();
        adapter = new InformationLibraryConmmomFragmentAdapter(getActivity());
        xlvInformationLib.setLayoutManager(new LinearLayoutManager(getActivity()));
        xlvInformationLib.setAdapter(adapter);
        mPresenter.getInfoLib(token, page, flag);
        xlvInformationLib.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                mPresenter.getInfoLib(token, page, flag);
            }

            @Override
            public void onLoadMore() {
                // Only clears isRefresh; no request is sent from here.
                isRefresh = false;
            }
        });
    }

    @Override
    public void requestFaileds(Throwable e) {
        xlvInformationLib.refreshComplete();
        xlvInformationLib.loadMoreComplete();
    }

    @Override
    public InformationLibraryConmmomFragmentPresenter createPresenter() {
        return new InformationLibraryConmmomFragmentPresenter();
    }

    public void setData(String flag) {
        this.flag = flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields on the view returned by BaseFragment. They are unbound in onDestroyView so
        // the fragment drops its view references along with the view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void requestSuccess(InfoLibListBean infoLibListBean) {
        // Both indicators are stopped, whichever gesture started the request.
        xlvInformationLib.refreshComplete();
        xlvInformationLib.loadMoreComplete();
        List<InfoLibListBean.ListBean> list = infoLibListBean.getList();
        // Example: a refresh that returns 10 items leaves allList with those 10, and a later
        // non-refresh response of 5 brings it to 15.
        if (isRefresh) {
            allList.clear();
        }
        // getList() must not be null here. An empty list leaves allList as it is, but the adapter
        // is still set again below.
        if (list.size() > 0) {
            allList.addAll(list);
        }
        // The adapter is handed the allList field itself on every response.
        adapter.setData(allList);
    }
}
