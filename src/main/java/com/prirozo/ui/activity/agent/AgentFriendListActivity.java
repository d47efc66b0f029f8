/*
 * Shows agent friend rows in a paged, pull-to-refresh list that can be filtered by account. Each
 * request sends the stored app token, an AES-encrypted JSON map holding the account filter, and a
 * page number to the presenter. The presenter answers through getAgentTradePage or requestFailes.
 * The page, isRefresh and allList fields are shared by the loading listener, the search handlers
 * and these callbacks, so each result is merged according to what the last trigger set.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.AgentFriendListAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentFriendListBean;
import com.prirozo.mvp.presenter.AgentFriendListPresenter;
import com.prirozo.mvp.view.AgentFriendListView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.KeyboardUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.SoftInputShowUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentFriendListActivity extends BaseActivity<AgentFriendListView, AgentFriendListPresenter> implements AgentFriendListView, TextView.OnEditorActionListener {

    /**
     * Taken from getPresenter in initView, and every request in this class goes through it.
     */
    private AgentFriendListPresenter mPresenter;


    @Bind(R.id.xrl_my_agent_friend)
    XRecyclerView xrlMyAgentFriend;
    @Bind(R.id.ll_back)
    LinearLayout ivBack;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rlv_no_search)
    RelativeLayout rlvNoSearch;
    @Bind(R.id.iv_back1)
    ImageView ivBack1;
    @Bind(R.id.search_text)
    EditText searchText;
    @Bind(R.id.search_cancle)
    ImageView searchCancle;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.cancle)
    TextView cancle;
    private AgentFriendListAdapter agentFriendListAdapter;

    private String token;
    /**
     * Holds the single "account" entry that is serialized to JSON and encrypted into key; requests
     * send key, so key must be rebuilt after each change here.
     */
    private HashMap<String, String> keymap;
    private String key;
    /**
     * Rows gathered across loaded pages; the whole list goes to the adapter after each successful
     * response.
     */
    private List<AgentFriendListBean.ListBean> allList = new ArrayList<>();

    /**
     * Page number of the latest request, starting at 1: load-more adds one, while refresh, search
     * and cancel reset it to 1.
     */
    private int page = 1;

    /**
     * Set true only by pull-to-refresh. It makes getAgentTradePage clear allList first and stops
     * requestFailes from rolling back page.
     */
    private boolean isRefresh = false;

    @Override
    public void initView(Bundle bundle, View rootView) {
        ImmUtils.setStatusBar(this, true, false);
        // Registers this activity so onEditorAction receives the keyboard's search action from the
        // field.
        searchText.setOnEditorActionListener(this);

        mPresenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        keymap = new HashMap<>();
        // The first request filters by whatever the search field holds when the view is built,
        // trimmed.
        keymap.put("account", searchText.getText().toString().trim());
        key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
        mPresenter.getAgentFriend(token, key, page);
        agentFriendListAdapter = new AgentFriendListAdapter(this);
        xrlMyAgentFriend.setLayoutManager(new LinearLayoutManager(this));
        xrlMyAgentFriend.setAdapter(agentFriendListAdapter);
        xrlMyAgentFriend.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1 and marks isRefresh, so the next successful response
                // replaces the rows instead of appending to them.
                page = 1;
                isRefresh = true;
                mPresenter.getAgentFriend(token, key, page);

            }

            @Override
            public void onLoadMore() {
                // For example, after page 2 has loaded, pulling up requests page 3; if that fails,
                // requestFailes sets page back to 2.
                isRefresh = false;
                page += 1;
                mPresenter.getAgentFriend(token, key, page);

            }


        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_friend_list;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {


    }

    @Override
    public AgentFriendListPresenter createPresenter() {
        return new AgentFriendListPresenter();
    }

    @Override
    public void getAgentTradePage(AgentFriendListBean data) {
        // Both completion calls run whatever started the request, so any spinner that is showing
        // stops.
        xrlMyAgentFriend.refreshComplete();
        xrlMyAgentFriend.loadMoreComplete();
        KeyboardUtils.hideKeyboard(this);
        List<AgentFriendListBean.ListBean> list = data.getList();
        // isRefresh is set only by the loading listener, so after a search or cancel it keeps its
        // last value; those paths start a new allList themselves.
        if (isRefresh) {
            allList.clear();
        }
        // An empty page adds nothing, but setData still runs with the rows already gathered.
        if (list.size() > 0) {
            allList.addAll(list);
        }
        // The map part carries name, tel and invitecode, which go to the adapter only when
        // present.
        if (data.getMap() != null) {
            agentFriendListAdapter.setMapData(data.getMap().getName(), data.getMap().getTel(), data.getMap().getInvitecode());

        }

        agentFriendListAdapter.setData(allList);
    }

    @Override
    public void requestFailes(Throwable e) {
        xrlMyAgentFriend.refreshComplete();
        xrlMyAgentFriend.loadMoreComplete();
        // Rolls back only a failed load-more: a failed page 3 request returns page to 2, so the
        // next pull asks for page 3 again. After a failed refresh or search, page is already 1.
        if (!isRefresh && page > 1) {
            page -= 1;
        }
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated AgentFriendListActivity$$ViewBinder.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_back, R.id.iv_search, R.id.iv_back1, R.id.search_cancle, R.id.cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_search:
                // Swaps the title bar for the search bar and opens the keyboard on the search
                // field.
                rlvNoSearch.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                SoftInputShowUtils.showSoftInputFromWindow(searchText);
                break;
            case R.id.iv_back1:
                finish();
                break;
            case R.id.search_cancle:
                // Only clears the text; no request is sent, so the rows from the previous search
                // stay until a new search or cancel.
                searchText.setText("");
                break;
            case R.id.cancle:
                // Restores the title bar, clears the account filter, re-encrypts key and loads
                // page 1 into a fresh list.
                rlvNoSearch.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                page = 1;
                keymap.put("account", "");
                key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
                allList = new ArrayList<>();
                mPresenter.getAgentFriend(token, key, page);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a request: typing "abc" and pressing search encrypts
        // {"account":"abc"} and loads page 1 into a fresh list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            String account = searchText.getText().toString().trim();
            keymap.put("account", account);
            key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
            allList = new ArrayList<>();
            mPresenter.getAgentFriend(token, key, page);

        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs.
        return false;
    }
}
