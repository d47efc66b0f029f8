/*
 * Shows the signed-in user's delivery addresses and lets the user set a default, edit, delete,
 * add, or pick one to return to the caller. initView wires the list and its click handlers, and
 * doBussiness then asks the presenter for the address list. The presenter answers through the
 * AddressView callbacks. Every change ends by fetching the whole list again: a successful default
 * or delete response, an edit event, or a delete-confirm event. The token and the isFrom flag are
 * read once at start-up and shared by all the requests.
 */
package com.prirozo.ui.activity.setting.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.AddressAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AddressInfoBean;
import com.prirozo.mvp.model.setting.AllAddressBean;
import com.prirozo.mvp.presenter.AddressPresenter;
import com.prirozo.mvp.view.AddressView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressDialog;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * 我的地址页面
 */
public class AddressActivity extends BaseActivity<AddressView, AddressPresenter> implements AddressView {

    @Bind(R.id.address_toolbar)
    AmallToolBar addressToolbar;
    @Bind(R.id.address_recycle)
    RecyclerView addressRecycle;
    @Bind(R.id.add_relative)
    RelativeLayout addRelative;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private AddressAdapter addressAdapter;
    private String token;
    /**
     * Filled from the intent extra "isItemClick"; when true, tapping a row returns that address to
     * the caller.
     */
    private boolean isFrom; //判断从那个界面过来的
    private AddressPresenter presenter;


    @Override
    public int bindLayout() {
        return R.layout.activity_address;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The presenter is cached here, so createPresenter must already have run in the base class
        // before initView.
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // The empty layout is bound to the list so it can switch between the loading, empty and
        // list views.
        emptyLayout.bindView(addressRecycle);
        isFrom = getIntent().getBooleanExtra("isItemClick", false);
        // The token is read once, so every later request in this activity sends the same value
        // even if the stored one changes.
        token = SPUtils.getInstance().getString("appToken");

        addressAdapter = new AddressAdapter(R.layout.address_child_layout, null);
        addressRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        addressRecycle.setAdapter(addressAdapter);
        //返回界面
        addressToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child view is matched against this row's default label and edit icon.
                // Any other child view is treated as the delete control.
                if (view == addressAdapter.getViewByPosition(addressRecycle, position, R.id.default_ad_text)) { //设为默认地址
                    //判断此item是不是默认地址
                    if (addressAdapter.getData().get(position).getIsDefault() != 1) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("id", addressAdapter.getData().get(position).getId());
                        // The address id goes out as AES-encrypted JSON under "key", with the
                        // token alongside. For example, {"id":…} is encrypted and then sent with
                        // "token".
                        String format = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                        HashMap<String, String> stringMap = new HashMap<>();
                        stringMap.put("token", token);
                        stringMap.put("key", format);
                        presenter.setDefautltAddress(workerApis.setDefaultAddress(stringMap));
                    }
                } else if (view == addressAdapter.getViewByPosition(addressRecycle, position, R.id.ad_edit_img)) { //编辑地址
                    Intent intent = new Intent(mActivity, IncreaseAddressActivity.class);
                    // isFrom=true plus the address id puts the edit page into edit mode.
                    // onViewClicked sends false for a new address.
                    intent.putExtra("isFrom", true);
                    intent.putExtra("adId", addressAdapter.getData().get(position).getId());
                    startActivity(intent);
                } else { //删除地址
                    // The default address is never handed to the delete dialog. The user only sees
                    // a toast.
                    if (addressAdapter.getData().get(position).getIsDefault() == 1) {
                        ToastUtils.getInstance().showToast("默认地址不可删除");
                    } else {
                        // The dialog gets only the address id. Deletion itself is sent by
                        // setCancelAddress when the "CancelAddressCallback" event arrives.
                        new AddressDialog(mActivity, addressAdapter.getData().get(position).getId());
                    }
                }

            }
        });
        //从购物车或者从结算页面过来，点击item选某个地址。如果从地址管理过来，点击事件无效
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the page is opened for address management, isFrom is false and row taps do
                // nothing.
                if (isFrom) {
                    Intent intent = new Intent();
                    // The cast needs the element to be Serializable at runtime; otherwise it
                    // throws ClassCastException.
                    intent.putExtra("address", (Serializable) addressAdapter.getData().get(position));

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can record the time spent on
        // this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // The loading state stays up until getAllAddressSuccess switches it to the list or the
        // empty view.
        emptyLayout.showLoading();
        presenter.getAllAddress(workerApis.getAllAddress(token));
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void getAllAddressSuccess(AllAddressBean bean) {
        // The status is compared as the string "200"; any other value shows the server's message
        // instead.
        if (bean.getStatus().equals("200")) {
            // A non-empty list replaces the adapter's data. An empty list only switches to the
            // empty view and leaves the adapter's data unchanged.
            if (bean.getList().size() > 0) {
                emptyLayout.showSuccess();
                addressAdapter.setNewData(bean.getList());
            } else {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }

        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void deleteCurrentAddressSuccess(PublicBean bean) {
        if (bean.getStatus().equals("200")) {
            // After a successful delete, the whole list is fetched again instead of removing the
            // row locally.
            presenter.getAllAddress(workerApis.getAllAddress(token));
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void setDefaultAddressSuccess(PublicBean bean) {
        if (bean.getStatus().equals("200")) {
            // The list is fetched again so the old and the new default both show their changed
            // flags.
            presenter.getAllAddress(workerApis.getAllAddress(token));
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getAddressFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.add_relative)
    public void onViewClicked() { //新增地址
        Intent intent = new Intent(mActivity, IncreaseAddressActivity.class);
        intent.putExtra("isFrom", false);
        startActivity(intent);
    }

    /**
     * This handler runs when an "AddressInfoChange" event is posted, for example after an edit. It
     * ignores the payload and only reloads the list.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "AddressInfoChange")
    public void getAddressInfoChange(LoginEventBusBean bean) {
        presenter.getAllAddress(workerApis.getAllAddress(token));
    }

    /**
     * The delete request is built from the id carried in the event, encrypted the same way as the
     * set-default request.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "CancelAddressCallback")
    public void setCancelAddress(LoginEventBusBean bean) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        String format = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("token", token);
        stringMap.put("key", format);
        presenter.setDefautltAddress(workerApis.deleteAddress(stringMap));
    }


}
