/*
 * Lists work messages of one type for the stored user, page by page, and opens the related project
 * when an item is tapped. The title and type come from intent extras and the token and user id
 * from SPUtils. getDatas sends them with the current page, and getSystemMsgSuccess replaces or
 * appends the list based on the page the server reports. The adapter's load-more callback asks for
 * the next page until totalPage is reached. Tapping an item whose isflag is "0" also sends an
 * update for that message before ProjectHomeActivity opens with its tid.
 */
package com.prirozo.ui.activity.onlineservice;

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
import com.prirozo.adapter.onlineorder.WordDynamicAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.zx.SystemMsgBean;
import com.prirozo.mvp.presenter.WorkDynamicPresenter;
import com.prirozo.mvp.view.WorkDynamicView;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;
import java.util.Map;

public class WorkDynamicActivity extends BaseActivity<WorkDynamicView, WorkDynamicPresenter> implements WorkDynamicView, BaseQuickAdapter.RequestLoadMoreListener {
    private WorkDynamicPresenter presenter;
    private WordDynamicAdapter wordDynamicAdapter;
    private String token, userId, title, type;
    /**
     * Holds the page number last reported by the server, and is raised only while one request is
     * built in onLoadMoreRequested.
     */
    private int currentpage = 1;
    /**
     * Stays 0 until the first successful reply, so a load-more fired before then ends loading at
     * once.
     */
    private int totalPage;
    @Bind(R.id.toolbar)
    AmallToolBar toolbar;
    @Bind(R.id.dunamic_recycle)
    RecyclerView dunamicRecycle;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(WorkDynamicActivity.this, true, false);
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        userId = SPUtils.getInstance().getString("userId");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        toolbar.setTitles(title);
        // The adapter starts with no data, which arrives later in getSystemMsgSuccess.
        wordDynamicAdapter = new WordDynamicAdapter(R.layout.zxjl_work_dynamic_layout, null);
        dunamicRecycle.setLayoutManager(new LinearLayoutManager(this));
        dunamicRecycle.setAdapter(wordDynamicAdapter);
        // Registers this activity as the load-more listener for this RecyclerView, so scrolling
        // near the end calls onLoadMoreRequested.
        wordDynamicAdapter.setOnLoadMoreListener(this, dunamicRecycle);
        toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /****
         * Item点击事件
         */
        wordDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemMsgBean.ListBean listBean = wordDynamicAdapter.getData().get(position);
                // Only items flagged "0" trigger updateMsg, while the project screen opens for
                // every item whatever its flag.
                if (listBean.getIsflag().equals("0")) {
                    updateMsg(listBean.getId());
                }
                Intent intent = new Intent(mActivity, ProjectHomeActivity.class);
                intent.putExtra("tid", listBean.getTid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
        getDatas();
    }

    public void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", userId);
        String jsonString = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(jsonString);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        // The page goes as a plain parameter next to the token, while type and userId travel
        // inside the encrypted key.
        params.put("page", String.valueOf(currentpage));
        presenter.getSystemMsg(workerApis.queryZxjlMessage(params));
    }

    public void updateMsg(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id is parsed to an Integer so it is written as a JSON number, e.g. "42" becomes
        // {"id":42}. A non-numeric id throws NumberFormatException before any request is sent.
        map.put("id", Integer.valueOf(id));
        String jsonString = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(jsonString);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        presenter.updateZxjlMessage(workerApis.updateZxjlMessage(params));
    }


    @Override
    public WorkDynamicPresenter createPresenter() {
        return new WorkDynamicPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_dynamic;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取系统消息成功
     *
     * @param bean
     */
    @Override
    public void getSystemMsgSuccess(SystemMsgBean bean) {
        if (bean.getStatus().equals("200")) {
            // Taking the page numbers from the reply keeps currentpage in step with what was
            // actually loaded, not with what was asked for.
            currentpage = bean.getObject().getCurrentPage();
            totalPage = bean.getObject().getTotalPage();
            // Page 1 replaces the list, so a fresh load drops old items, and later pages are
            // appended.
            if (currentpage == 1) {
                wordDynamicAdapter.setNewData(bean.getList());
            } else {
                wordDynamicAdapter.addData(bean.getList());
            }
            // Resets the adapter's loading state so the next scroll to the end can fire another
            // request.
            wordDynamicAdapter.loadMoreComplete();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void updateZxjlMessageSuccess(PublicBean bean) {

    }

    @Override
    public void requestFaileds(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void onLoadMoreRequested() {
        // With currentpage 2 and totalPage 2, the check 3 > 2 ends paging, and loadMoreEnd(false)
        // keeps the end-of-list footer visible.
        if (currentpage + 1 > totalPage) {
            if (wordDynamicAdapter != null) {
                wordDynamicAdapter.loadMoreEnd(false);
            }
        } else {
            // With currentpage 1 and totalPage 3, page 2 is requested and currentpage goes back to
            // 1. The reply then sets it to 2, so a failed request leaves the counter unchanged.
            currentpage = currentpage + 1;
            getDatas();
            currentpage = currentpage - 1;
        }
    }
}
