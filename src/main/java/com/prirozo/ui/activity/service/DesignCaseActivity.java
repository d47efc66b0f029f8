/*
 * Shows one design case. initView reads the city code from SPUtils and the case id from the
 * launching intent. doBussiness sends both as AES-encrypted JSON through the presenter, and
 * getDesignCaseSuccess keeps the returned case, loads its image and renders its HTML in a WebView.
 * The kept case, objectBean, is shared state: the toolbar share button and trans, which submits
 * the free-design form from FreeYuYueWindow, both do nothing until it is set. doBussiness needs
 * initView to have run first, since it reads the fields initView fills.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignCaseBean;
import com.prirozo.mvp.presenter.DesignCasePresenter;
import com.prirozo.mvp.view.DesignCaseView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WebH5Utils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.FreeYuYueWindow;
import com.prirozo.view.OverWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设计案例详情
 */
public class DesignCaseActivity extends BaseActivity<DesignCaseView, DesignCasePresenter> implements DesignCaseView, FreeYuYueWindow.YuYueCallback {

    /**
     * Filled by DesignCaseActivity$$ViewBinder when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.design_toolbar)
    AmallToolBar designToolbar;
    @Bind(R.id.fwd_btn)
    Button fwdBtn;
    @Bind(R.id.case_image)
    ImageView caseImage;
    @Bind(R.id.design_webview)
    OverWebView designWebview;

    private String cityCode;
    private String caseId;
    private String dName;
    private DesignCasePresenter presenter;
    /**
     * Stays null until a reply with status "200" arrives; a later failed reply leaves the previous
     * value in place.
     */
    private DesignCaseBean.ObjectBean objectBean;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        cityCode = SPUtils.getInstance().getString("citycode");
        caseId = getIntent().getStringExtra("id");
        dName = getIntent().getStringExtra("dname");

        presenter = getPresenter();
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        designToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectBean == null) {
                    return;
                }
                new AmallShareUtils.Builder().setActivity(mActivity)
                        .setTitle(objectBean.getShareUpTitle())
                        .setImageurl(objectBean.getImages())
                        .setLinked(objectBean.getShareUrl())
                        .setDesc(objectBean.getShareBelowTitle())
                        .build();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
        Map<String, String> params = new HashMap<>();

        // Both values come from initView. With default settings fastjson leaves out map entries
        // whose value is null, so a missing extra drops its key from the JSON rather than sending
        // null.
        params.put("cityCode", cityCode);
        params.put("id", caseId);

        String param = JSONObject.toJSONString(params);
        String aesJson = AesEncryptionUtil.encrypt(param);

        presenter.getDesignCase(workerApis.getDesignProduceDetail(aesJson));
    }

    @Override
    public DesignCasePresenter createPresenter() {
        return new DesignCasePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_design_case;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getDesignCaseSuccess(DesignCaseBean bean) {
        // Status is compared as the string "200". Any other value only toasts the server message
        // and leaves the page as it was.
        if (bean.getStatus().equals("200")) {
            objectBean = bean.getObject();
            GlideUtils.loadingGoodsImages(mActivity, objectBean.getImages(), caseImage);
            WebSettings webSettings = designWebview.getSettings();
            // JavaScript is switched on so scripts inside the case HTML can run and open windows.
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            // The client is installed before loading so its onPageFinished sees this page.
            designWebview.setWebViewClient(new CaseWebViewClient());

            // With a null base URL the WebView uses about:blank as the page origin. The HTML is
            // first passed through WebH5Utils.replaceData.
            designWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(objectBean.getContent()), "text/html", "utf-8", null);
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void applayDesignSuccess(PublicBean bean) {
        ToastUtils.getInstance().showToast(bean.getMessage());
    }

    @Override
    public void requestFaileds(Throwable ex) {
        ToastUtils.getInstance().showToast(ex.getMessage());
    }

    /**
     * Turns on automatic image loading each time a page in the case WebView finishes.
     */
    class CaseWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            designWebview.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @OnClick(R.id.fwd_btn)
    public void onViewClicked() {
        // A new window is built on every tap and anchored to the button. Registering this activity
        // as its callback routes the submitted values to trans.
        FreeYuYueWindow freeYuYueWindow = new FreeYuYueWindow(mActivity);
        freeYuYueWindow.showPopWindow(fwdBtn);
        freeYuYueWindow.setYuYueCallback(this);
    }

    @Override
    public void trans(String name, String tel, String q_id) {
        // Submissions before the case has loaded are dropped, since the request needs the case's
        // design id.
        if (objectBean == null) {
            return;
        }
        // 免费设计
        Map<String, String> params = new HashMap<>();
        // The value comes from getDesignId, not from the case id sent in doBussiness; q_id is sent
        // under the key "address".
        params.put("designId", objectBean.getDesignId());
        params.put("name", name);
        params.put("tel", tel);
        params.put("address", q_id);

        String param = JSONObject.toJSONString(params);
        String aesJson = AesEncryptionUtil.encrypt(param);

        presenter.setApplayDesign(workerApis.addCustomersByDesign(aesJson));
    }
}
