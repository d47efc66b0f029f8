/*
 * Shows a paged, pull-to-refresh list of orders filtered by online status, search id and a
 * construction status, and opens the project screen for a tapped order. getDatas puts the filters
 * into JSON, encrypts it into the key parameter and passes the request to the presenter, which
 * answers through requestSuccess, requestFailes or userSureSuccess. The shared page field decides
 * whether a result replaces or extends the adapter's list. Refresh, status changes and
 * confirmations reset page to 1. Event-bus messages confirm an order or trigger a reload. getDatas
 * relies on the presenter and token that initView stores.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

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
import com.prirozo.adapter.onlineorder.OnlineOrderRecycleAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.UserSureBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OnlineOrderFragment extends BaseFragment<OnlineOrderView,OnlineOrderPresenter>implements OnlineOrderView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private String token;
    private OnlineOrderRecycleAdapter mOnlineOrderRecycleAdapter;
    private List<TradeManageBean.ListBean> tradeManageBeanList;
    private String searchTid="";//按照订单编号搜索
    /**
     * Sent as isConstruct when it is "2" and as jdStatus otherwise, so an empty value is still
     * sent under jdStatus.
     */
    private String jdStatus = "";
    /**
     * Page number starting at 1, sent as text; requestSuccess overwrites it with the page the
     * server reports.
     */
    private int page=1;
    private TradeManageBean.ObjectBean object;//查询订单信息返回的部分件体
    private OnlineOrderPresenter mPresenter;
    /**
     * Added to the filter only when it is "0" or "1".
     */
    private String isonline = "";//订单状态（是否在线订单）

    public void setJdStatus(String jdStatus) {
        this.jdStatus = jdStatus;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mPresenter = getPresenter();

        emptyLayout.bindView(mRefreshLayout);
        //订单列表
        token = SPUtils.getInstance().getString("appToken");
        // Starts with no data; requestSuccess fills it.
        mOnlineOrderRecycleAdapter = new OnlineOrderRecycleAdapter(R.layout.onlineorder_item,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mOnlineOrderRecycleAdapter);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                page=1;
                getDatas();
                // Called right after the request is issued; requestSuccess calls finishRefresh
                // again when data arrives.
                refreshlayout.finishRefresh();
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested, but page moves only when requestSuccess sets it to
                // the page the server reports, so a failed request is asked for again.
                page += 1;
                 // getDatas writes page into the request map as text before it returns. With page
                 // 3, this request asks for "4", and the next line puts page back to 3.
                 getDatas();
                page -= 1;
                refreshlayout.finishLoadmore();
            }
        });

        //点击列表跳转到项目进度
        mOnlineOrderRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProjectHomeActivity.class);
                // The tapped row's tid is passed to ProjectHomeActivity as the "tid" extra.
                intent.putExtra("tid",((TradeManageBean.ListBean) adapter.getItem(position)).getTid());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 订单确认
     */
    @Subscriber(tag = "sure_sgnr")
    private void finish(UserSureBean userSureBean){
        // Sends {"tid": ...} encrypted the same way as the list filter. userSureSuccess then
        // reloads page 1 when the reply status is "200".
        HashMap map = new HashMap();
        map.put("tid",userSureBean.getTid());
        String str = JSONObject.toJSONString(map);
        final String key = AesEncryptionUtil.encrypt(str);
        mPresenter.userSureContext(workerApis.userSureByTid(token, key));
    }
    //接受派工状态
    @Subscriber(tag = "select_call_person")
    public void modifyDJ(publicBean ts_dj)
    {
    }
    //接受刷新订单列表
    @Subscriber(tag = "refreshOrderData")
    public void refreshDate(publicBean ts_dj)
    {
        // autoRefresh runs the refresh listener above, which resets page to 1 and reloads.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness(Context mContext) {
        // Shows the loading state until requestSuccess or requestFailes replaces it.
        emptyLayout.showLoading();
        getDatas();
    }


    public void requestOrderStatus(String tradeStatus) {//订单状态
         // Keeps jdStatus and the search id, and restarts from the first page.
         isonline = tradeStatus;
        page = 1;
        getDatas();
    }

    /**
     * 上拉下拉刷新
     */
    public void getDatas() {
        HashMap map = new HashMap();
        // Any other value, including the initial "", leaves isonline out of the filter.
        if(isonline.equals("0") || isonline.equals("1")){
            map.put("isonline",isonline);
        }
        if(searchTid !=null && !(searchTid.equals(""))){//搜索
            map.put("tid",searchTid);
        }
        // Worked cases: jdStatus "2" gives {"isConstruct":"2"}, "1" gives {"jdStatus":"1"}, and ""
        // gives {"jdStatus":""}.
        if(jdStatus.equals("2")){
            map.put("isConstruct",jdStatus);
        }else{
            map.put("jdStatus",jdStatus);
        }
        String str = JSONObject.toJSONString(map);
        // Only the filter JSON is encrypted; token and page are sent as plain parameters next to
        // it.
        String key = AesEncryptionUtil.encrypt(str);
        HashMap<String,String> requestDataMap=new HashMap<>();
        requestDataMap.put("token",token);
        requestDataMap.put("key",key);
        requestDataMap.put("page",page+"");
        mPresenter.getTradeManage(workerApis.getTradeManage(requestDataMap));
    }


    @Override
    public OnlineOrderPresenter createPresenter() {
        return new OnlineOrderPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through the generated binder once the base class has built the
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_onlineorder;
    }


    @Override
    public void requestSuccess(TradeManageBean tradeManageBean) {
        tradeManageBeanList = tradeManageBean.getList();
        //查询订单信息返回的部分件体
        object = tradeManageBean.getObject();
        // page follows the server's currentPage, so the branches below depend on the page actually
        // returned, not the one requested.
        page = object.getCurrentPage();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();

        // Page 1 replaces the list, for example after a refresh or filter change; any later page
        // is appended.
        if(page == 1){
         //第一页
            mOnlineOrderRecycleAdapter.setNewData(tradeManageBean.getList());
        }else{
        //加载下一页的内容
            mOnlineOrderRecycleAdapter.addData(tradeManageBean.getList());
        }

        // The empty layout appears only for an empty first page; an empty later page leaves the
        // current rows showing.
        if(page == 1 && (tradeManageBean.getList().size() <= 0)){
            emptyLayout.setEmptyView(R.layout.order_empty);
        }else{
            emptyLayout.showSuccess();
        }
    }

    @Override
    public void userSureSuccess(publicBean userSureBean) {
        // Any other status gives no message and no reload.
        if(userSureBean.getStatus().equals("200")){
            showtoast("确认成功!");
            page = 1;
            getDatas();
        }
    }

    @Override
    public void requestFailes(Throwable p) {
       ToastUtils.getInstance().showToast(p.getMessage());
        // Switches away from the loading state even though no data arrived. The same handler
        // receives failed confirmations.
        emptyLayout.showSuccess();
    }


}
