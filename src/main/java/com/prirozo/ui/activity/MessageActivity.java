/*
 * Shows the signed-in user's messages as a paged list with pull-to-refresh and load-more, and
 * marks a message read when it is tapped. initView reads the stored token, builds an adapter over
 * mMessageData and asks the presenter for page 1. The presenter answers through
 * mineMessageSuccess, which appends each page, and readMessageSuccess, which sets the read flag.
 * The page counter and mMessageData are shared by the refresh, load-more and result callbacks.
 * mPendingReads carries tapped items from the click to the read result, keyed by adapter position.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.MessageRecycleAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.MessageBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.presenter.MessagePresenter;
import com.prirozo.mvp.view.MessageView;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageView,MessagePresenter> implements MessageView{
    @Bind(R.id.toolbar)
    AmallToolBar mBackImage;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MessagePresenter mPresenter;
    private String mToken;
    /**
     * Filled only by appending in mineMessageSuccess and emptied on refresh; the adapter was built
     * over it and is told of each change with notifyDataSetChanged.
     */
    private List<MessageBean.ListBean> mMessageData;
    private MessageRecycleAdapter mMessageRecycleAdapter;
    /**
     * Tapped items waiting for their read confirmation, keyed by adapter position; an entry is
     * removed when readMessageSuccess arrives for that position.
     */
    private final SparseArray<MessageBean.ListBean> mPendingReads = new SparseArray<>();
    /**
     * 1-based page number sent with every list request; refresh resets it to 1 and each load-more
     * raises it by one.
     */
    private int page=1;

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //状态栏
        ImmUtils.setStatusBar(this, true, false);
        mPresenter=getPresenter();
        //获取Token
        mToken = SPUtils.getInstance().getString("appToken");
        //请求数据
        mMessageData = new ArrayList<>();
        mMessageRecycleAdapter = new MessageRecycleAdapter(R.layout.message_item, mMessageData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mMessageRecycleAdapter);
        mPresenter.getMessageData(mToken, page);

        /*
        * 返回的点击事件
        * */
        mBackImage.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       /*
       * 下拉刷新
       * */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old rows are cleared before page 1 is requested because mineMessageSuccess
                // only appends; without this a refresh would show page 1 twice.
                mMessageData.clear();
                mMessageRecycleAdapter.notifyDataSetChanged();
                page=1;
                mPresenter.getMessageData(mToken, page);
                // The refresh spinner is closed right after the request is sent, not when the data
                // arrives.
                mRefreshLayout.finishRefresh();

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter goes up before the request whether or not the server has more pages;
                // mineMessageSuccess then drops the reply, so with totalPage 3 a request for page
                // 4 adds nothing.
                page++;
                mPresenter.getMessageData(mToken, page);

                mRefreshLayout.finishLoadmore();

            }
        });

        /*
        * recyclerView的点击事件
        * */
        mMessageRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is sent with the read request. readMessageSuccess later
                // uses that index to find the item clicked here.
                mPresenter.readMessage(mToken,position);
                MessageBean.ListBean listBean= (MessageBean.ListBean) adapter.getItem(position);
                // Tapping the same position again before the reply arrives replaces the stored
                // item, so each position holds at most one pending entry.
                mPendingReads.put(position, listBean);
                String url = listBean.getPushUrl();
                String titles = listBean.getAppTitle();
                // Only items with a push URL open another screen; the read request has already
                // been sent either way.
                if(url!=null){
                    AmallHomeGoToClass.spliteUrl(mActivity,url,titles);
                }
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(mActivity);
    }


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    public void mineMessageSuccess(MessageBean bean) {
        List<MessageBean.ListBean> list;
        int totalPage=bean.getObject().getTotalPage();
        // Pages beyond the server's totalPage are dropped, so repeated load-more at the end adds
        // nothing; with totalPage 2, pages 1 and 2 are appended and page 3 is not.
        if(page<=totalPage) {
            list = bean.getList();
            mMessageData.addAll(list);
            mMessageRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readMessageSuccess(PublicBean bean, int position) {

        // The item is found by the position echoed back with the result, so the object that was
        // tapped is the one marked; a position with no pending entry only redraws the list.
        MessageBean.ListBean item = mPendingReads.get(position);
        mPendingReads.remove(position);
        if (item != null) {
            // The read flag is stored as the string "1".
            item.setIsRead(1+"");
        }
        mMessageRecycleAdapter.notifyDataSetChanged();
    }
}
