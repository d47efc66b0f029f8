/*
 * Lists the goods tied to one coupon, read from the "couponId" intent extra, as a paged list with
 * load-more. doBussiness shows the loading state and requests page 1. getCouponGoodSuccess takes
 * the page numbers from the response, then replaces or appends the list and switches the
 * EmptyLayout to content or the empty view. onLoadMoreRequested advances the page and either
 * fetches it or marks the end. getCouponGoodFailed steps the counter back after a failed later
 * page. Tapping a row opens ProDetailActivity for that goods id.
 */
package com.prirozo.ui.activity.setting.member;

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
import com.prirozo.adapter.setting.CouponGoodsAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.setting.CouponGoodsBean;
import com.prirozo.mvp.presenter.CouponGoodsPresenter;
import com.prirozo.mvp.view.CouponGoodsView;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class CouponGoodsActivity extends BaseActivity<CouponGoodsView, CouponGoodsPresenter> implements CouponGoodsView, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.coupon_toolbar)
    AmallToolBar couponToolbar;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private CouponGoodsPresenter presenter;
    /**
     * Last page number reported by the server; bounds load-more.
     */
    private int totalPage;
    /**
     * Page to request next; starts at 1 and is overwritten by the server's value on each success.
     */
    private int currentPage = 1;
    private CouponGoodsAdapter couponGoodsAdapter;
    private String couponId;
    private String token;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this,true,false);
        // EmptyLayout swaps between loading, empty and the bound recycler view.
        emptyLayout.bindView(recyclerView);
        couponId = getIntent().getStringExtra("couponId");
        token = SPUtils.getInstance().getString("appToken");
        // Adapter starts with no data; the first success fills it through setNewData.
        couponGoodsAdapter = new CouponGoodsAdapter(R.layout.homehotrecycler_item1,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(couponGoodsAdapter);
        // Load-more is tied to this recyclerView and calls onLoadMoreRequested when the list nears
        // its end.
        couponGoodsAdapter.setOnLoadMoreListener(this, recyclerView);
        couponToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        couponGoodsAdapter.setOnItemClickListener((adapter, viewS, position) -> {
            Intent intent = new Intent(mActivity, ProDetailActivity.class);
            // Position indexes the adapter's current data, and the id is turned into a string for
            // the "goodsId" extra.
            intent.putExtra("goodsId",String.valueOf(couponGoodsAdapter.getData().get(position).getId()));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void doBussiness(Context mContext) {
        // The loading view stays until the first page's request ends, which switches it to content
        // or to the empty view.
        emptyLayout.showLoading();
        getDatas();
    }


    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_coupon_goods;
    }

    public void getDatas(){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("couponId", couponId);
        // Only the coupon id is encrypted into "key"; token and page are sent as plain parameters.
        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(maps));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", s);
        params.put("page", String.valueOf(currentPage));
        presenter.getCouponGoods(workerApis.getCouponGoods(params));
    }



    @Override
    public CouponGoodsPresenter createPresenter() {
        return new CouponGoodsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getCouponGoodSuccess(CouponGoodsBean couponGoodsBean) {
        if (couponGoodsBean.getStatus().equals("200")) {
            // The server's page number replaces the local one, so a response for page 3 sets
            // currentPage to 3 whatever was sent.
            currentPage = couponGoodsBean.getObject().getCurrentPage();
            totalPage = couponGoodsBean.getObject().getTotalPage();
            // Page 1 replaces the list, covering the initial load; later pages append and end the
            // loading footer.
            if (currentPage == 1) {
                couponGoodsAdapter.setNewData(couponGoodsBean.getList());
            } else {
                couponGoodsAdapter.addData(couponGoodsBean.getList());
                couponGoodsAdapter.loadMoreComplete();
            }
            // The empty view appears only when the first page returns no rows; an empty later page
            // still shows content.
            if(currentPage == 1 && couponGoodsBean.getList().size() <= 0){
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            } else {
                emptyLayout.showSuccess();
            }

        } else {
            ToastUtils.getInstance().showToast(couponGoodsBean.getMessage());
            // A non-200 first page leaves nothing to show, so the empty view replaces the loading
            // state; later pages keep the list already shown.
            if (currentPage == 1) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        }
    }


    @Override
    public void getCouponGoodFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // A later-page failure undoes the increment from onLoadMoreRequested, so a retry asks for
        // the same page: at page 2, load-more sets 3, failure returns it to 2, and the next
        // load-more asks for 3 again.
        if (currentPage == 1) {
            emptyLayout.setEmptyView(R.layout.empty_ty_layout);
        } else {
            currentPage--;
        }
        // loadMoreFail puts the footer into its failed state so the user can retry.
        couponGoodsAdapter.loadMoreFail();
    }


    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        // With totalPage 3 and currentPage 3, the increment makes 4, which exceeds 3, so
        // loadMoreEnd(false) marks the list finished instead of sending a request.
        if (currentPage > totalPage) {
            if(couponGoodsAdapter != null){
                couponGoodsAdapter.loadMoreEnd(false);
            }
        } else {
            //执行加载
            getDatas();
        }
    }
}
