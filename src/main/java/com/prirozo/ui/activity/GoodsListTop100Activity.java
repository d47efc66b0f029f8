/*
 * Shows the top-100 goods for the city code saved in shared preferences, as a vertical list.
 * initView wires the views, sends the first request through the presenter and sets pull-to-refresh
 * to repeat the same request. The presenter reports back through requestSuccess, which hands the
 * bean's list to the adapter, or through requestFailes, which shows a toast. Both callbacks stop
 * the refresh spinner, whether the request came from the first load or from a swipe. The fields
 * used in initView are filled by ButterKnife.bind in onCreate.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.GoodsListTop100RecyclerViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.GoodsListTop100Bean;
import com.prirozo.mvp.presenter.GoodsListTop100Presenter;
import com.prirozo.mvp.view.GoodsListTop100View;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

public class GoodsListTop100Activity extends BaseActivity<GoodsListTop100View, GoodsListTop100Presenter> implements GoodsListTop100View {


    /**
     * Read once in initView and reused by every refresh, so a city code saved later is only picked
     * up when the screen is created again.
     */
    private String citycode;
    private GoodsListTop100RecyclerViewAdapter goodsListTop100RecyclerViewAdapter;

    @Bind(R.id.setting_toolbar)
    AmallToolBar backImage;

    @Bind(R.id.rlv_top100)
    RecyclerView rlvTop100;

    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Cached from getPresenter() so the refresh listener can reuse the same presenter.
     */
    private GoodsListTop100Presenter mPresenter;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        ImmUtils.setStatusBar(this, true, false);
        citycode = SPUtils.getInstance().getString("citycode");

        mPresenter = getPresenter();
        mPresenter.getGoodsTop100(citycode);

        backImage.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        goodsListTop100RecyclerViewAdapter = new GoodsListTop100RecyclerViewAdapter(GoodsListTop100Activity.this);
        rlvTop100.setLayoutManager(new LinearLayoutManager(this));
        rlvTop100.setAdapter(goodsListTop100RecyclerViewAdapter);

        srlRefresh.setColorSchemeResources(R.color.color_f23030, R.color.color_FC6327);
        // A swipe resends the request for the same city. The spinner it shows is turned off only
        // by requestSuccess or requestFailes.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGoodsTop100(citycode);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_list_top_100;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public GoodsListTop100Presenter createPresenter() {
        return new GoodsListTop100Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void requestSuccess(GoodsListTop100Bean goodsListTop100Bean) {

        // Stops the spinner before updating the list.
        srlRefresh.setRefreshing(false);
        goodsListTop100RecyclerViewAdapter.setData(goodsListTop100Bean.getList());
    }

    @Override
    public void requestFailes(Throwable e) {
        // On failure the adapter is not touched, so the list keeps whatever it showed before.
        srlRefresh.setRefreshing(false);
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
