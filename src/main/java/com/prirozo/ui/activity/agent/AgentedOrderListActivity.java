/*
 * Lists the agent's trades in a ViewPager of five AgentOrderListFragment pages, one per status
 * filter, with the tabs linked to the pager. A search bar replaces the title row when the search
 * icon is tapped. Its cancel button reloads an unfiltered list through the presenter, sending an
 * encrypted JSON map with an empty "tid". getAgentTradePage appends a successful response to
 * allList, hands the whole list to the first page and switches the pager to it.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.AgentedOrderListAdapter;
import com.prirozo.adapter.MyPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.MyAgentTradeBean;
import com.prirozo.mvp.presenter.AgentedOrderListPresenter;
import com.prirozo.mvp.view.AgentedOrderListView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.SoftInputShowUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * BaseActivity is used without type arguments here, so getPresenter's result must be cast in
 * initView.
 */
public class AgentedOrderListActivity extends BaseActivity implements AgentedOrderListView {
    @Bind(R.id.ll_back)
    LinearLayout ivBack;
    @Bind(R.id.tbl_agent_order)
    TabLayout tblAgentOrder;
    @Bind(R.id.vp2_agent_order_list)
    ViewPager vp2AgentOrderList;
    private String token;
    private AgentedOrderListPresenter mPresenter;
    private AgentedOrderListAdapter agentedOrderListAdapter;
    /**
     * Holds the results shown on the 全部 page. Each cancel replaces it with a new empty list before
     * reloading, so repeated reloads do not duplicate entries.
     */
    private List<MyAgentTradeBean.ListBean> allList = new ArrayList<>();
    private int page = 1;
    private AgentOrderListFragment allPage;
    /**
     * titles and orderStatus are parallel arrays of five entries. Index i gives the tab title and
     * the status filter for page i, and the empty status belongs to 全部.
     */
    private String[] titles = {"全部", "支付中", "已支付", "施工中", "已完成"};
    private String[] orderStatus = {"", "1", "2", "3", "4"};
    @Bind(R.id.iv_back1)
    ImageView ivBack1;
    @Bind(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Created in initView. Only the "tid" key is ever put, so the encrypted query always has that
     * one key.
     */
    private HashMap<String, String> keymap;
    private String key;
    @Bind(R.id.rlv_no_search)
    RelativeLayout rlvNoSearch;
    @Bind(R.id.search_text)
    EditText searchText;
    @Bind(R.id.search_cancle)
    ImageView searchCancle;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = (AgentedOrderListPresenter) getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        keymap = new HashMap<>();
        initViewPager();
    }

    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();

        // One fragment and one placeholder tab are made per title, and each fragment is given its
        // status filter before it is added.
        for (int i = 0; i < titles.length; i++) {
            AgentOrderListFragment orderListFragment = new AgentOrderListFragment();
            orderListFragment.setOrderStatus(orderStatus[i]);
            list.add(orderListFragment);

            tblAgentOrder.addTab(tblAgentOrder.newTab());
        }
        // The first page is kept so that reloaded results can be pushed straight into it.
        allPage = (AgentOrderListFragment) list.get(0);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(list);
        vp2AgentOrderList.setAdapter(pagerAdapter);
        tblAgentOrder.setupWithViewPager(vp2AgentOrderList);

        // With five pages, a limit of 4 keeps every page alive from any position, so a swipe never
        // destroys a fragment and its list.
        vp2AgentOrderList.setOffscreenPageLimit(4);
        // setupWithViewPager recreates the tabs, so the titles are set afterwards
        for (int i = 0; i < titles.length; i++) {
            tblAgentOrder.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public AgentedOrderListPresenter createPresenter() {
        return new AgentedOrderListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agented_order_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @OnClick({R.id.ll_back, R.id.iv_back1, R.id.iv_search, R.id.search_cancle, R.id.cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_back1:
                finish();
                break;
            // Opens the search bar in place of the title row and raises the keyboard on the search
            // field.
            case R.id.iv_search:
                rlvNoSearch.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                SoftInputShowUtils.showSoftInputFromWindow(searchText);
                break;
            // Clears the typed text but stays in search mode.
            case R.id.search_cancle:
                searchText.setText("");
                break;
            // Leaves search mode and reloads without a filter. Before encryption the request body
            // is {"tid":""}.
            case R.id.cancle:
                rlvNoSearch.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                page = 1;
                keymap.put("tid", "");
                key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
                allList = new ArrayList<>();
                mPresenter.getAgentTrade(token, key);
                break;
        }
    }

    @Override
    public void getAgentTradePage(MyAgentTradeBean bean) {
        // 取消 reloads without a type filter: the full list, shown on the 全部 page
        if (bean.getStatus().equals("200")) {
            // Results are appended to allList, which the cancel handler has just reset to an empty
            // list.
            allList.addAll(bean.getList());
            allPage.showOrders(allList);
            // Switches to the 全部 page so that the freshly loaded list is the one visible.
            vp2AgentOrderList.setCurrentItem(0);
        }
    }

    /**
     * Errors are ignored, so a failed reload leaves the current pages unchanged.
     */
    @Override
    public void requestFailes(Throwable throwable) {

    }
}
