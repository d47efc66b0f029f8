/*
 * Shows agent trade orders of one type in a list that is loaded once, when the view is built.
 * initView encrypts the JSON map {"type": orderStatus} and sends it with the stored token to the
 * presenter. getAgentTradePage appends the returned rows when the status is "200" and otherwise
 * shows the server's message in a toast. showOrders lets a caller replace the rows directly.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.AgentedOrderListAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.MyAgentTradeBean;
import com.prirozo.mvp.presenter.AgentedOrderListPresenter;
import com.prirozo.mvp.view.AgentedOrderListView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentOrderListFragment extends BaseFragment<AgentedOrderListView, AgentedOrderListPresenter> implements AgentedOrderListView {


    @Bind(R.id.xrl_my_agented)
    RecyclerView xrlMyAgented;
    private AgentedOrderListAdapter agentedOrderListAdapter;


    private AgentedOrderListPresenter mPresenter;

    private String token;
    private HashMap keymap;
    private String key;
    /**
     * Empty until setOrderStatus is called, and read only in initView, so it must be set before
     * the view is built to change the request.
     */
    private String orderStatus = "";
    private List<MyAgentTradeBean.ListBean> allList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.fragment_agent_order_lis;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        mPresenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        keymap = new HashMap();
        // key is built once here, so a later setOrderStatus does not change the request that was
        // already sent.
        keymap.put("type", orderStatus);
        key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
        // A single request with no page number, so this list has no paging.
        mPresenter.getAgentTrade(token, key);
        agentedOrderListAdapter = new AgentedOrderListAdapter(getActivity());
        xrlMyAgented.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrlMyAgented.setAdapter(agentedOrderListAdapter);


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public AgentedOrderListPresenter createPresenter() {
        return new AgentedOrderListPresenter();
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /** Shows these rows in place of those shown (the screen's 取消 reloads the full list). */
    public void showOrders(List<MyAgentTradeBean.ListBean> list) {
        // allList now refers to the passed list itself, so later results from getAgentTradePage
        // are appended to that same list.
        allList = list;
        agentedOrderListAdapter.setData(allList);
    }

    @Override
    public void getAgentTradePage(MyAgentTradeBean data) {
        // The status is compared as a string. On any other value the shown rows stay as they are,
        // and only the message appears.
        if (data.getStatus().equals("200")) {
            List<MyAgentTradeBean.ListBean> list = data.getList();
            // Rows are appended and never cleared, so each successful response adds to the rows
            // already shown.
            if (list.size() > 0) {
                allList.addAll(list);
            }
            agentedOrderListAdapter.setData(allList);
        } else {
            ToastUtils.getInstance().showToast(data.getMessage());
        }
    }

    /**
     * Failures show no message here, and the list keeps its rows.
     */
    @Override
    public void requestFailes(Throwable e) {

    }
}
