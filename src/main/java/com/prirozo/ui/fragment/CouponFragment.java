/*
 * Shows a paged, filterable list of coupons and lets the user claim, inspect or use each one.
 * initView builds a RecyclerView list and a four-column category GridView in code. Both are handed
 * to the CouponView drop-down only when the first page-1 response arrives, because the grid's
 * categories come from that response. doBusiness and each successful claim restart at page 1, and
 * scrolling to the end asks for the next page. Requests go through the presenter with catCode or
 * the coupon ids encrypted into a key beside the plain token, and results come back through the
 * CouponMView callbacks, which keep currentPage and totalPage in step with the server.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.CouponAdapter;
import com.prirozo.adapter.setting.SystemGridViewAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CouponBean;
import com.prirozo.mvp.presenter.CouponPresenter;
import com.prirozo.mvp.view.CouponMView;
import com.prirozo.ui.activity.setting.member.CouponGoodsActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CouponView;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.RuleDialog;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 优惠券
 */

public class CouponFragment extends BaseFragment<CouponMView, CouponPresenter> implements CouponMView, BaseQuickAdapter.RequestLoadMoreListener {

    private CouponAdapter couponAdapter;
    private String token; //唯一标识
    private String catCode;// 分类ID
    private GridView systemGridView;
    private SystemGridViewAdapter systemGridViewAdapter;
    /**
     * Cached from getPresenter in initView; requests made before that have no presenter to go
     * through.
     */
    private CouponPresenter presenter;
    private RecyclerView couponRecycleView;
    /**
     * One-based page to request next; each successful list response overwrites it with the
     * server's page number.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. It is zero until the first response, so a load-more before
     * then ends at once (1 becomes 2, and 2 > 0).
     */
    private int totalPage;

    @Bind(R.id.coupon_view)
    CouponView couponView;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter = getPresenter();

        emptyLayout.bindView(couponView);

        // The token is read once here and reused by every list and claim request this fragment
        // sends.
        token = SPUtils.getInstance().getString("appToken");

        couponAdapter = new CouponAdapter(R.layout.coupon_center_child_layout, null);
        couponRecycleView = new RecyclerView(mActivity);
        couponRecycleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        couponRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        couponRecycleView.setAdapter(couponAdapter);
        // Load-more is attached to this RecyclerView, which calls onLoadMoreRequested when the
        // list is scrolled to its end.
        couponAdapter.setOnLoadMoreListener(this, couponRecycleView);

        systemGridView = new GridView(mActivity);
        systemGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        systemGridView.setBackgroundColor(Color.WHITE);
        systemGridView.setPadding(DipUtilsDp.dip2px(mActivity, 16), DipUtilsDp.dip2px(mActivity, 16), DipUtilsDp.dip2px(mActivity, 16), DipUtilsDp.dip2px(mActivity, 16));
        systemGridView.setHorizontalSpacing(DipUtilsDp.dip2px(mActivity, 14));
        systemGridView.setVerticalSpacing(DipUtilsDp.dip2px(mActivity, 14));
        // Four columns with 16dp padding and 14dp gaps; the grid's items are only set once the
        // first page-1 response supplies the system types.
        systemGridView.setNumColumns(4);
        systemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drop-down closes first, then the tapped position is posted under the
                // DropItemViewCallback tag for subscribers of that tag to act on.
                couponView.closeView();
                LoginEventBusBean loginEventBusBean = new LoginEventBusBean();
                loginEventBusBean.setCurrPosition(position);
                EventBus.getDefault().post(loginEventBusBean, "DropItemViewCallback");
            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the rule text is told apart by comparing the clicked child with that
                // row's lookrule_text view; any other child click counts as claiming or using the
                // coupon.
                if (couponAdapter.getViewByPosition(couponRecycleView, position, R.id.lookrule_text) == view) {
                    new RuleDialog(mActivity, couponAdapter.getData().get(position).getDescs());
                } else {
                    // The checks run in this order: none left, then claimed and expired, then
                    // claimed and usable, then not yet claimed.
                    if (couponAdapter.getData().get(position).getNum().equals("0")) {
                        ToastUtils.getInstance().showToast("优惠券已领完");
                    } else {
                        //判断是否已领
                        if (couponAdapter.getData().get(position).getUserId() != null) {
                            // A claimed coupon with useStatus "1" is reported as expired; any
                            // other status opens CouponGoodsActivity with the coupon id.
                            if (couponAdapter.getData().get(position).getUseStatus().equals("1")) {
                                ToastUtils.getInstance().showToast("优惠券已过期");
                            } else {
                                Intent couponIntent = new Intent(mActivity, CouponGoodsActivity.class);
                                couponIntent.putExtra("couponId", couponAdapter.getData().get(position).getCouponId());
                                startActivity(couponIntent);
                            }
                        } else {
                            // Not yet claimed: goodsId and couponId are serialized to JSON and
                            // encrypted into key, which is sent along with the plain token.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("goodsId", couponAdapter.getData().get(position).getGoodsId());
                            params.put("couponId", couponAdapter.getData().get(position).getCouponId());
                            String keys = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                            HashMap<String, String> paramss = new HashMap<>();
                            paramss.put("token", token);
                            paramss.put("key", keys);

                            presenter.userGetCoupon(workerApis.userGetCoupon(paramss));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Shows the loading state and restarts from page 1, so a repeat call replaces the list
        // rather than appending to it.
        emptyLayout.showLoading();
        currentPage = 1;
        getDatas();
    }

    /**
     * 获取数据
     */
    public void getDatas() {
        // Only catCode is encrypted; the token and page are sent as plain values. The page is
        // whatever currentPage holds at call time, so callers set it first.
        HashMap<String, String> params = new HashMap<>();
        params.put("catCode", catCode);
        String keys = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        HashMap<String, String> paramss = new HashMap<>();
        paramss.put("token", token);
        paramss.put("key", keys);
        paramss.put("page", String.valueOf(currentPage));
        presenter.getCouponInfoRequest(workerApis.getCouponCenter(paramss));
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public void clearContentView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Needs to be set before doBusiness, which sends the first request with this value.
     */
    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    @Override
    public int bindLayout() {
        return R.layout.coupon_center_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getCouponInfoSuccess(CouponBean couponBean) {
        // The status is compared as a string. Any other status only shows the server message and
        // leaves the list and paging as they were.
        if (couponBean.getStatus().equals("200")) {
            // Paging follows the server: a reply with currentPage 2 and totalPage 3 leaves exactly
            // one more load-more, which asks for page 3.
            currentPage = couponBean.getObject().getCurrentPage();
            totalPage = couponBean.getObject().getTotalPage();
            emptyLayout.showSuccess();
            if (currentPage == 1) {
                // Built once per view, from its first page-1 response. Later page-1 reloads, such as
                // after claiming, keep the original category grid.
                if (systemGridView.getAdapter() == null) {
                    systemGridViewAdapter = new SystemGridViewAdapter(couponBean.getMap().getSystemType(), mActivity);
                    systemGridView.setAdapter(systemGridViewAdapter);
                    couponView.setPopupMenuViews(systemGridView, couponRecycleView);
                }
                // Page 1 replaces all rows; later pages are appended and the load-more footer is
                // released, so the next scroll can trigger another request.
                couponAdapter.setNewData(couponBean.getMap().getCouponList());
            } else {
                couponAdapter.addData(couponBean.getMap().getCouponList());
                couponAdapter.loadMoreComplete();
            }
            // The empty placeholder is set only when page 1 has no coupons; an empty later page
            // just appends nothing.
            if (currentPage == 1 && couponBean.getMap().getCouponList().size() <= 0) {
                View emptyView = View.inflate(mActivity, R.layout.empty_ty_layout, null);
                couponAdapter.setEmptyView(emptyView);
            }
        } else {
            ToastUtils.getInstance().showToast(couponBean.getMessage());
        }
    }

    @Override
    public void userGetCouponSuccess(PublicBean publicBean) {
        // A successful claim reloads page 1 so the list shows the new state. The server message is
        // shown whether or not the claim succeeded.
        if (publicBean.getStatus().equals("200")) {
            currentPage = 1;
            getDatas();
        }
        ToastUtils.getInstance().showToast(publicBean.getMessage());
    }

    @Override
    public void getCouponFailed(Throwable throwable) {
        // A failed load-more rolls currentPage back so the retry asks for the same page: a failure
        // on page 3 resets it to 2, and the next scroll asks for 3 again. Other failures only
        // leave the loading state.
        if (couponAdapter.isLoading()) {
            currentPage -= 1;
            couponAdapter.loadMoreFail();
        } else {
            emptyLayout.showSuccess();
        }
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is advanced before the check, so past the last page it stays one beyond
        // totalPage until a page-1 reload resets it; with totalPage 3 and currentPage 3 it becomes
        // 4 and load-more ends.
        currentPage += 1;
        if (currentPage > totalPage) {
            if (couponAdapter != null) {
                couponAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    /**
     * Syncs the category grid with a selection made elsewhere: it marks the given position, then
     * opens or closes the drop-down according to isDrop.
     */
    @Subscriber(tag = "PeopleInfoChange")
    public void getPeopleInfoChange(LoginEventBusBean loginEventBusBean) {
        if (systemGridViewAdapter != null) {
            systemGridViewAdapter.setSelectionIndex(loginEventBusBean.getCurrPosition());
        } else {
            // a page not loaded yet has no drop-down to open or close
            return;
        }
        if (loginEventBusBean.isDrop()) {
            couponView.showView();
        } else {
            couponView.closeView();
        }
    }
}
