/*
 * Web screen that shows a page whose URL was saved in SPUtils under "amallLife". initView reads
 * that URL and wires the back button; doBussiness then calls initweb, which configures the
 * WebView, installs its clients and loads the URL. The screen closes itself when the page
 * navigates to a URL containing the index-page path, and any SSL certificate error stops the load.
 */
package com.prirozo.ui.activity.life;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

public class LifeActivity extends BaseActivity {
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.amall_toolbar)
    AmallToolBar amallToolbar;
    private String token;
    /**
     * Read from SPUtils in initView and loaded in initweb, so initView has to run before
     * doBussiness.
     */
    private String amallLife;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_life;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("appToken");
        amallLife = SPUtils.getInstance().getString("amallLife");
        amallToolbar.setBackListener(new View.OnClickListener() {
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
        initweb();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    private void initweb() {
        WebSettings settings = webview.getSettings();
        // Narrow-column layout, wide viewport, zoom and JavaScript are all switched on before the
        // first load, so they apply to the page from the start.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        webview.requestFocus();
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        webview.setWebChromeClient(myWebChromeClient);
        WebViewClient myWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes a page with a bad certificate fail to load rather than be
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Leaving the web page back to the home page closes this screen
                if (url.contains("cia/toIndexPage.html")) {
                    finish();
                }
                // The default implementation returns false, so the WebView still loads the URL,
                // the index page included, while finish closes the screen.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        webview.setWebViewClient(myWebViewClient);
        // If nothing was saved under "amallLife", this gets whatever SPUtils returns for a missing
        // key.
        webview.loadUrl(amallLife);
    }

    /**
     * Progress updates are received and ignored; nothing on the screen reflects load progress.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    }
}
