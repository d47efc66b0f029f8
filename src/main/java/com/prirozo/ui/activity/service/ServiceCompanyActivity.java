/*
 * Shows a service company's profile in two ways at once. initView reads the id from the launching
 * intent, builds a page address from that id and the city spelling held by SPUtils, and loads the
 * page in the web view. doBussiness sends the same id, encrypted, through the presenter, and the
 * success callback fills the five text fields from the returned shop. A failure or a non-200
 * status only shows a toast. Both paths depend on serveId, so initView has to run before
 * doBussiness.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.mvp.presenter.ServiceDetailsPresenter;
import com.prirozo.mvp.view.ServiceDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 功       能:公司简介
 * <p>
 */

public class ServiceCompanyActivity extends BaseActivity<ServiceDetailsView, ServiceDetailsPresenter> implements ServiceDetailsView {

    @Bind(R.id.fwd_toolbar)
    AmallToolBar fwdToolbar;
    @Bind(R.id.gsjj_text)
    TextView gsjjText;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.zyxt_text)
    TextView zyxtText;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.h5_webview)
    WebView h5Webview;
    /**
     * Set from the intent extra "id". If the launcher sent no id it stays null, and that null goes
     * into both the page address and the request.
     */
    private String serveId;
    private String url = "";
    private ServiceDetailsPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_service_company;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        serveId = getIntent().getStringExtra("id");
        // The city part of the address comes from SPUtils, so the page follows the city saved
        // earlier rather than anything in the intent.
        url = "https://www.amall360.com/amall/" + SPUtils.getInstance().getString("citySpelling") +
                "/ph/shopTTDesc.html?id=" + serveId + "&source=app";
        // 添加点击事件
        fwdToolbar.setBackListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scripts, a wide viewport with overview mode, and zoom are switched on so the page lays
        // out at its own width and can be zoomed.
        WebSettings settings = h5Webview.getSettings();
        settings.setJavaScriptEnabled(true);                                // js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("UTF-8");                        // 设置编码格式
        // Setting any client keeps link navigation inside this web view instead of handing it to
        // another app; the override only returns the default answer.
        h5Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        h5Webview.loadUrl(url);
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
        // The id is wrapped as a one-key JSON object and encrypted before it reaches the service
        // call.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getServiceDetailsSuccess(ServeDetailsBean serveDetailsBean) {
        // Status is compared as the string 200. Any other value toasts the server message and
        // leaves the text fields as the layout set them.
        if (serveDetailsBean.getStatus().equals("200")) {
            gsjjText.setText(serveDetailsBean.getMap().getShop().getTtdesc());
            timeText.setText(serveDetailsBean.getMap().getShop().getOfficeHours());
            zyxtText.setText(serveDetailsBean.getMap().getShop().getServiceMotto());
            addressText.setText(serveDetailsBean.getMap().getShop().getAddress());
            phoneText.setText(serveDetailsBean.getMap().getShop().getServiceHotline());
        } else {
            ToastUtils.getInstance().showToast(serveDetailsBean.getMessage());
        }
    }

    @Override
    public void getServiceDetailsFailed(Throwable e) {
        // Shows the throwable's message as a toast; none of the text fields are filled on this
        // path.
        ToastUtils.getInstance().showToast(e.getMessage());
    }
}
