/*
 * Shows a service merchant's details as a list. initView reads the id and an optional name from
 * the intent, and doBussiness requests the details with the encrypted id. The success callback
 * stores the shop's user id, name and nationwide phone, then hands the whole bean to a list
 * adapter. The adapter reports an address and city through transLocationContent, which requests
 * runtime permissions and then opens the map screen with those values. The phone button reads the
 * stored user id, name and phone, so it has real values only after a successful response.
 */
package com.prirozo.ui.activity.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.serve.ServiceDetailsAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.mvp.presenter.ServiceDetailsPresenter;
import com.prirozo.mvp.view.ServiceDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.ConsultDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 功       能:服务商家详情
 * <p>
 */


public class ServiceDetailsActivity extends BaseActivity<ServiceDetailsView, ServiceDetailsPresenter> implements ServiceDetailsView, ServiceDetailsAdapter.LocationPermissionCallback {

    @Bind(R.id.fwd_toolbar)
    AmallToolBar fwdToolbar;
    @Bind(R.id.fwd_recycle)
    RecyclerView fwdRecycle;
    @Bind(R.id.fwd_phone_btn)
    Button fwdPhoneBtn;
    private boolean isFirst;
    private ServiceDetailsAdapter serviceDetailsAdapter;
    /**
     * userId, userName and phone stay null until a response with status 200 arrives.
     */
    private String userId;
    private String serveId;
    private String userName;
    private String phone;
    private String name;
    /**
     * address and city are kept in fields from the adapter's callback so that gotoMap can read
     * them after the permission result arrives.
     */
    private String address;
    private String city;
    private ServiceDetailsPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_service_details;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        serveId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // The title is set here only when the intent carried a name; otherwise the toolbar keeps
        // its default until the details load.
        if (name != null) {
            fwdToolbar.setTitles("商家详情");
        }
        fwdRecycle.setLayoutManager(new LinearLayoutManager(this));
        fwdToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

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
        Map<String, String> map = new HashMap<>();
        map.put("id", serveId);
        String data = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(data);
        presenter.getServeDetails(workerApis.getServeDetails(params));
    }

    @Override
    public ServiceDetailsPresenter createPresenter() {
        return new ServiceDetailsPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getServiceDetailsSuccess(ServeDetailsBean serveDetailsBean) {
        // Any status other than the string 200 shows the server message and leaves the list
        // without an adapter.
        if (serveDetailsBean.getStatus().equals("200")) {
            userId = serveDetailsBean.getMap().getShop().getUserId();
            userName = serveDetailsBean.getMap().getShop().getName();
            fwdToolbar.setTitles("商家详情");
            serviceDetailsAdapter = new ServiceDetailsAdapter(mActivity, serveDetailsBean);
            // Registering this activity lets the adapter report a location through
            // transLocationContent.
            serviceDetailsAdapter.setLocationPermission(this);
            fwdRecycle.setAdapter(serviceDetailsAdapter);
            phone = serveDetailsBean.getMap().getShop().getNationwideTel();
        } else {
            ToastUtils.getInstance().showToast(serveDetailsBean.getMessage());
        }

    }

    @Override
    public void getServiceDetailsFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fwd_phone_btn)
    public void onViewClicked() {
        // Builds a consult dialog from the merchant's user id, name and phone; before the details
        // load, all three are null.
        ConsultDialog consultDialog =new ConsultDialog(mActivity,false,userId,userName,phone);

    }

    @Override
    public void transLocationContent(String address, String city) {
        this.address = address;
        this.city = city;
        // Storage, camera, location and phone-state permissions are all requested together under
        // one request code.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        // Only SDK 23 and above go through the runtime request. SDK 22 and below open the map at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(
                    mActivity, ACCESS_FINE_LOCATION,
                    permissions,
                    new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                    // gotoMap reads the address and city fields set above, not values passed to
                    // it.
                    gotoMap();
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.getInstance().showToast("请在系统设置中授予位置权限");
                }
            });
        }else {
            gotoMap();
        }

    }

    /**
     * Starts the map screen with the last address and city handed in; both are null if
     * transLocationContent has not run.
     */
    public void gotoMap() {
        Intent intent = new Intent(mActivity, ServiceMapActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("city", city);
        startActivity(intent);
    }

    /**
     * Request code passed to PermissionUtils along with the permission request.
     */
    public static final int ACCESS_FINE_LOCATION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system's permission result to PermissionUtils so that the listener given in
        // transLocationContent can be answered.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
