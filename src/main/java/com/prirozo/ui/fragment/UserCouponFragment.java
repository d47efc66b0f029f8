/*
 * Lists the user's coupons for the filter held in isFlag, with an EmptyLayout covering the loading
 * and empty states. doBusiness shows the loading view and calls getDatas, which encrypts the
 * filter into a request sent with the saved token. Replies arrive through the UserCouponView
 * callbacks. A tagged event-bus message cancels a coupon by id, and a successful cancel reloads
 * the list. setIsFlag must be called before the list is requested or an item is tapped.
 */
package com.prirozo.ui.fragment;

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
import com.prirozo.adapter.setting.UserCouponAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CouponUserListBean;
import com.prirozo.mvp.model.setting.UserCouponBean;
import com.prirozo.mvp.presenter.UserCouponPresenter;
import com.prirozo.mvp.view.UserCouponView;
import com.prirozo.ui.activity.setting.member.CouponGoodsActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.RuleDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class UserCouponFragment extends BaseFragment<UserCouponView, UserCouponPresenter> implements UserCouponView {

    @Bind(R.id.coupon_recycle)
    RecyclerView couponRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Login token, read once in initView and sent with every request from this fragment.
     */
    private String token;
    private UserCouponAdapter couponAdapter;
    /**
     * Filter sent to the server. It also gates item taps: only "1" makes an item open its goods.
     */
    private String isFlag;
    private UserCouponPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.user_coupon_layout;
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
        emptyLayout.bindView(couponRecycle);
        token = SPUtils.getInstance().getString("appToken");
        couponAdapter = new UserCouponAdapter(R.layout.coupon_center_child_layout, null);
        couponRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        couponRecycle.setAdapter(couponAdapter);

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item's child view opens a dialog with that coupon's description text.
                CouponUserListBean couponUserListBean = couponAdapter.getData().get(position);
                new RuleDialog(mActivity, couponUserListBean.getDescs());
            }
        });

        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFlag must be set by now, since equals is called on it directly.
                if (isFlag.equals("1")) {
                    Intent intent = new Intent(mActivity, CouponGoodsActivity.class);
                    intent.putExtra("couponId", couponAdapter.getData().get(position).getCouponId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        emptyLayout.showLoading();
        getDatas();
    }

    public void getDatas() {
        // The request body is {"isFlag": ...}, serialized with fastjson and AES-encrypted into the
        // "key" parameter, next to the token.
        Map<String, Object> map = new HashMap();
        map.put("isFlag", isFlag);

        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("key", encrypt);
        presenter.getUserCoupon(workerApis.getUserCoupon(hashMap));
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    @Override
    public UserCouponPresenter createPresenter() {
        return new UserCouponPresenter();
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
    public void getUserCouponSuccess(UserCouponBean userCouponBean) {
        // A non-empty list replaces the adapter data. An empty list shows the empty view and
        // leaves the adapter as it was.
        if (userCouponBean.getStatus().equals("200")) {
            List<CouponUserListBean> list = userCouponBean.getList();
            if (list.size() > 0) {
                emptyLayout.showSuccess();
                couponAdapter.setNewData(list);
            } else {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }

        } else {
            // On an error status the message is shown, and the empty view replaces the list only
            // if nothing was loaded before, so earlier data stays visible.
            ToastUtils.getInstance().showToast(userCouponBean.getMessage());
            if (couponAdapter.getData().isEmpty()) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        }
    }

    @Override
    public void cancelUserCouponSuccess(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            // A successful cancel reloads the list with the same filter.
            getDatas();
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void UserCouponFailed(Throwable e) {
        // Same handling as an error status, but with the exception's message.
        ToastUtils.getInstance().showToast(e.getMessage());
        if (couponAdapter.getData().isEmpty()) {
            emptyLayout.setEmptyView(R.layout.empty_ty_layout);
        }
    }

    /**
     * 取消优惠券
     */
    @Subscriber(tag = "AmallCommonOneCallback")
    public void setAmallCommonOneCallback(LoginEventBusBean bean) {
        // The event's id is the coupon id, sent in the same encrypted token/key form that getDatas
        // uses. The reply is handled in cancelUserCouponSuccess.
        String str = bean.getId();
        Map<String, Object> map = new HashMap();
        map.put("couponId", str);

        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("key", encrypt);
        presenter.cancelUserCoupon(workerApis.cancelUserCoupon(hashMap));
    }
}
