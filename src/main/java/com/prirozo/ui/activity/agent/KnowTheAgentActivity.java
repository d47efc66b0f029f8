/*
 * Shows a city-specific agent registration page in a WebView and lets the user go on to agent
 * certification. initView takes the city spelling stored in SPUtils, falling back to a fixed
 * default when it is null or empty, builds the page address from it and loads it with JavaScript
 * enabled. The tel extra from the starting intent is kept and forwarded when the join button opens
 * AgentCertificationOneActivity.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

public class KnowTheAgentActivity extends BaseActivity {


    @Bind(R.id.jiazhuang_toolbar)
    AmallToolBar jiazhuangToolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tv_join)
    TextView tvJoin;

    /**
     * Phone number from the starting intent; null when the intent carries no tel extra.
     */
    private String tel;

    @Override
    public int bindLayout() {
        return R.layout.activty_know_the_agent;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView( Bundle savedInstanceState,  View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        String citySpelling = SPUtils.getInstance().getString("citySpelling");
        jiazhuangToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tel = getIntent().getStringExtra("tel");

        WebSettings settings = webView.getSettings();
        // The page runs with JavaScript on, and its scripts may open windows without a user
        // gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Null and empty spellings both fall back to the same default city, so the address always
        // has a city segment.
        if (citySpelling == null) {
            citySpelling = "hangzhou";
        }
        if (citySpelling.equals("")) {
            citySpelling = "hangzhou";
        }
        String url = "https://www.shop.example/mall/" + citySpelling + "/ph/agentRegister.html?source=app";
        webView.loadUrl(url);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app, and a plain WebChromeClient lets the page's JavaScript dialogs be shown.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void doBussiness( Context mContext) {

    }

    /**
     * Only forwards onPageFinished to the default behaviour; setting it is what keeps navigation
     * inside the WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_join)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, AgentCertificationOneActivity.class);
        // The tel extra is added only when present, so the next screen sees no extra rather than a
        // null one.
        if (tel != null) {
            intent.putExtra("tel", tel);
        }
        startActivity(intent);
    }
}
