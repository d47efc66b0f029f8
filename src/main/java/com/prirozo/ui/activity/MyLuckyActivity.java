/*
 * Lists the user's lucky entries, fetched with the stored app token, with pull-to-refresh but no
 * paging, and switches to a no-data text when there is nothing to show. initView sets up the
 * toolbar, reads the token, starts the first request and only then attaches the adapter. Each
 * refresh repeats the same request. The presenter answers through requestSuccess, which replaces
 * the adapter's data and toggles between the list and the empty text, or through requestFailes.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.MyLuckyAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.MyLuckyBean;
import com.prirozo.mvp.presenter.MyLuckyPresenter;
import com.prirozo.mvp.view.MyLuckyView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyLuckyActivity extends BaseActivity<MyLuckyView, MyLuckyPresenter> implements MyLuckyView{
    @Bind(R.id.lucky_toolbar)
    AmallToolBar luckyToolbar;
    @Bind(R.id.xrl_my_lucky)
    XRecyclerView xrlMyLucky;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Holds the last successful result; requestSuccess replaces it, and requestFailes checks it to
     * decide whether to show the empty text.
     */
    private List<MyLuckyBean.ListBean> list = new ArrayList<>();
    private MyLuckyAdapter myLuckyAdapter;
    private MyLuckyPresenter mPresenter;

    private String token;



    @Override
    public int bindLayout() {
        return R.layout.activity_my_lucky;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
        luckyToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取token
        token = SPUtils.getInstance().getString("appToken");
        mPresenter=getPresenter();
        getData();
        myLuckyAdapter=new MyLuckyAdapter(this);

        xrlMyLucky.setLayoutManager(new LinearLayoutManager(this));
        xrlMyLucky.setAdapter(myLuckyAdapter);
        // Load-more is switched off, so the list reloads only through refresh and every request
        // fetches the whole list.
        xrlMyLucky.setLoadingMoreEnabled(false);
        xrlMyLucky.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
                // The refresh indicator is closed as soon as the request is sent, before its
                // result arrives.
                xrlMyLucky.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
    private void getData() {
        mPresenter.getMyLucky(workerApis.getMyLucky(token));
    }
    @Override
    public MyLuckyPresenter createPresenter() {
        return new MyLuckyPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {
        // A failure keeps any rows already shown and switches to the empty text only when nothing
        // has loaded yet.
        if (list.isEmpty()) {
            xrlMyLucky.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void requestSuccess(MyLuckyBean bean) {
        list=bean.getList();
        myLuckyAdapter.setData(list);
        myLuckyAdapter.notifyDataSetChanged();
        // A result with zero rows hides the list and shows the no-data text, and any rows reverse
        // that, so a later refresh that returns data restores the list after an earlier empty
        // result.
        if (list.size() == 0) {
            xrlMyLucky.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            xrlMyLucky.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
    }
}
