/*
 * Hosts a web page in a WebView under a toolbar. initView builds the page URL from the "url"
 * extra, appending the saved app token on loan pages, and wires the toolbar buttons. doBussiness
 * then configures the WebView, exposes two JavaScript bridges and loads that URL. The page drives
 * the native side through the bridges: shareH5.openShare stores share data in h5ShareBean and
 * reveals the share icon that the toolbar's right button acts on, while amallLR opens login or
 * registration. Back presses step through web history before the screen closes.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.H5ShareBean;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.login.RegisterActivity;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class AmallH5Activity extends BaseActivity {

    /**
     * The URL that is loaded and shared; preUrl keeps the raw extra before any token is appended.
     */
    private String url;
    private String preUrl;
    private String titles;
    private String token;
    private StringBuffer stringBuffer;
    /**
     * Filled only by ShareJS.openShare from the page's JSON, and null until the page calls it.
     */
    private H5ShareBean h5ShareBean;
    @Bind(R.id.h5_toolbar)
    AmallToolBar h5Toolbar;
    @Bind(R.id.h5_webview)
    WebView h5Webview;

    @Override
    public int bindLayout() {
        return R.layout.activity_amall_h5;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(AmallH5Activity.this,true,false);
        token = SPUtils.getInstance().getString("appToken");
        preUrl = getIntent().getStringExtra("url");
        titles = getIntent().getStringExtra("titles");
        // A missing "url" extra leaves preUrl null, and the StringBuffer constructor throws on
        // null.
        stringBuffer = new StringBuffer(preUrl);
        //登录则传token
        if (preUrl.contains("loan.html") && !token.isEmpty()){
            //,并且上面传递url有question
            if (preUrl.contains("?")){
                stringBuffer.append("&token="+token);
            }else {
                stringBuffer.append("?token="+token);
            }
        }
        url = stringBuffer.toString();
        h5Toolbar.setTitles(titles);
        h5Toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While web history exists, back goes to the previous page; the activity closes
                // only from the first page.
                if (h5Webview.canGoBack()){
                    h5Webview.goBack();
                }else {
                    finish();
                }
            }
        });
        h5Toolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the share data the page sent through openShare, with url, the address built
                // above, as the shared link.
                new AmallShareUtils.Builder()
                        .setActivity(mActivity)//设置当前的activity
                        .setTitle(h5ShareBean.getShareTitle())//分享时的标题
                        .setImageurl(h5ShareBean.getShareImghead())//分享时候的图片
                        .setLinked(url)//分享的时候传的跳转网址
                        .setDesc(h5ShareBean.getShareKeyword())//分享时简介
                        .build();
            }
        });
    }

    /**
     * Renders u as HTML markup rather than as an address, because loadDataWithBaseURL with a null
     * base shows the string itself; url is set to that same string.
     */
    public void setData(String u) {
        this.url = u;
        WebSettings settings = h5Webview.getSettings();
        //设置webview是否支持js
        settings.setJavaScriptEnabled(true);
        //主要用于js打开新窗体
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        h5Webview.loadDataWithBaseURL(null, u, "text/html", "utf-8", null);
        h5Webview.setWebViewClient(new MyWebViewClient());
        h5Webview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // Loads url at the end, so initView must already have set it.
        WebSettings settings = h5Webview.getSettings();
        //设置webview是否支持js
        settings.setJavaScriptEnabled(true);
        //主要用于js打开新窗体
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // 获取H5页面传递过来的内容
        h5Webview.addJavascriptInterface(new AnroidJS(),"amallLR");
        // Pages reach these objects as window.amallLR and window.shareH5, and can call only the
        // methods marked @JavascriptInterface.
        h5Webview.addJavascriptInterface(new ShareJS(),"shareH5");
        h5Webview.setWebChromeClient(new H5WebChromeClient());
        h5Webview.setWebViewClient(new MyWebViewClient());
        // A WebView keeps one WebViewClient, so this anonymous client replaces MyWebViewClient;
        // returning the base result keeps the default link handling.
        h5Webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        // Loading comes after the settings and bridges are in place, so the first page already
        // sees them.
        h5Webview.loadUrl(url);
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    public class ShareJS{
        @JavascriptInterface
        public void openShare(String a){
            Gson g=new Gson();
            h5ShareBean = g.fromJson(a, H5ShareBean.class);
            if (h5ShareBean.isShareConfirm()){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        h5Toolbar.setRightImage(R.mipmap.share_img);
                        h5Toolbar.setTitles(h5ShareBean.getShareTitle());
                    }
                });
            }
        }

    }

    public class H5WebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Passes progress on to the base class unchanged.
            super.onProgressChanged(view, newProgress);
        }
    }

    public class AnroidJS {
        // 当前页面所有方法都必须对其声明
        @JavascriptInterface
        public void amallLogin() {
            // Finishes this page before opening login, so leaving login does not return to the web
            // page.
            finish();
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        @JavascriptInterface
        public void amallRegister() {
            finish();
            startActivity(new Intent(mActivity, RegisterActivity.class));
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Adds nothing to the default page-finished handling.
            super.onPageFinished(view, url);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @Bind fields from the activity's content, so the layout has to be
        // set by the time this runs.
        ButterKnife.bind(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key after a web-history step; otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && h5Webview.canGoBack()) {
            h5Webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
