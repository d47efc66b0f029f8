/*
 * Shows a store's brand story as HTML in a web view. initView copies the content, name, image and
 * linked intent extras into fields and wires the toolbar buttons. doBussiness renders content only
 * when it is non-empty and attaches a client that keeps the page on that content. onCreate binds
 * the annotated views right after super.onCreate.
 */
package com.prirozo.ui.activity.store;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WebH5Utils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

/**
 * Description: 品牌故事页
 */
public class StoreBrandActivity extends BaseActivity {
    @Bind(R.id.brand_toolbar)
    AmallToolBar brandToolbar;
    @Bind(R.id.brand_webview)
    WebView brandWebview;
    private String content;
    private String name;

    private String linked;
    private String image;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        content = getIntent().getStringExtra("content");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        linked = getIntent().getStringExtra("linked");

        // The toolbar's back button closes this screen.
        brandToolbar.setBackListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar's right button does not share anything; it only shows a fixed toast message.
        brandToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.getInstance().showToast("分享稍后再试！");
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
        // When content is null or empty, the web view stays blank and no web clients are set.
        if (content != null && !content.equals("")) {
            // The HTML goes through WebH5Utils.replaceData before loading. It loads as text/html
            // in UTF-8 with a null base URL and a null history URL.
            brandWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(content), "text/html", "utf-8", null);
            //设置Web视图
            brandWebview.setWebViewClient(new MyWebViewClient());
            brandWebview.setWebChromeClient(new WebChromeClient());
        }
    }

    /**
     * Intercepts link navigation. Returning true stops the web view from following the URL, and
     * the same brand content is loaded again, so a tapped link never leaves the story page.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            brandWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(content), "text/html", "utf-8", null);
            return true;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_store_brand;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter calls are made anywhere in this class.
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so they can only be used after
        // super.onCreate has returned and binding has run.
        ButterKnife.bind(this);
    }
}
