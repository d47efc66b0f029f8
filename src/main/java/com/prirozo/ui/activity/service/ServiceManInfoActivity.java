/*
 * Shows one service person's profile, chosen by the "id" string extra of the launching intent.
 * initView caches the presenter and the id, and doBussiness reads both, so it depends on initView
 * having run first. doBussiness sends the id as AES-encrypted JSON through the presenter. The
 * presenter answers through the success or failure callback, which either fills the text and image
 * views or shows a toast. The free button opens FreeDesignActivity.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServiceManBean;
import com.prirozo.mvp.presenter.ServiceManInfoPresenter;
import com.prirozo.mvp.view.ServiceManInfoView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName ServiceManInfoActivity
 * @Description 服务人员个人信息
 */
public class ServiceManInfoActivity extends BaseActivity<ServiceManInfoView,ServiceManInfoPresenter> implements ServiceManInfoView{
    @Bind(R.id.fwd_toolbar)
    AmallToolBar fwdToolbar;
    @Bind(R.id.head_image)
    CircleImageView headImage;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.work_num_text)
    TextView workNumText;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.company_text)
    TextView companyText;
    @Bind(R.id.zc_text)
    TextView zcText;
    @Bind(R.id.info_text)
    TextView infoText;
    @Bind(R.id.fwd_free_btn)
    Button fwdFreeBtn;
    /**
     * Set from getPresenter in initView and null before that, so doBussiness must not run earlier.
     */
    private ServiceManInfoPresenter presenter;
    private String serveId;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        // The id is null if the intent has no "id" extra, and it is sent unchanged in the request
        // map.
        serveId = getIntent().getStringExtra("id");
        fwdToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceManInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call pairs with MobclickAgent.onPause in onPause so analytics can record when the
        // page starts and ends.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_man_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
        // Builds a one-entry map, serializes it with fastjson to a JSON object string with a
        // single "id" key, and encrypts that string. The ciphertext is then the single params
        // argument of the request that the presenter runs.
        Map<String, String> map = new HashMap<>();
        map.put("id", serveId);
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.getServiceManInfo(workerApis.getServeManDetails(params));
    }

    @Override
    public ServiceManInfoPresenter createPresenter() {
        return new ServiceManInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call assigns them through the generated binder,
        // and it also wires the button click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void getServiceManInfoSuccess(ServiceManBean bean) {
        // The status is compared as a string, so only the exact text "200" fills the views; any
        // other status shows the server's message in a toast instead.
        if (bean.getStatus().equals("200")){
            ServiceManBean.MapBean.ShopBean shopBean = bean.getMap().getShop();
            GlideUtils.loadingHeadImages(mActivity, shopBean.getImage(), headImage);
            nameText.setText(shopBean.getName());
            addressText.setText(shopBean.getAddress());
            // The company line shows the shop's flag value, and the zc line is always cleared to
            // empty. workNumText is never set here and keeps its layout text.
            companyText.setText(shopBean.getFlag());
            zcText.setText("");
            infoText.setText(shopBean.getTtdesc());
        }else{
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getServiceManInfoFailed(Throwable e) {
        // A failed request shows only the throwable's message in a toast, and the views keep
        // whatever they showed before.
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @OnClick(R.id.fwd_free_btn)
    public void onViewClicked() {
        // Starts FreeDesignActivity with no extras and leaves this activity on the back stack.
        startActivity(new Intent(mActivity, FreeDesignActivity.class));
    }
}
