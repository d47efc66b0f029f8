package com.prirozo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.prirozo.R;

/**
 * One tab of the scheme detail: the page or the HTML that SchemeInfoActivity hands it through
 * setUrl.
 */
public class SchemeGoodsDetailsFragment extends Fragment {

    private WebView webView;
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_goods_details, container, false);
        webView = (WebView) view.findViewById(R.id.scheme_goods_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        showUrl();
        return view;
    }

    /**
     * May come before the view exists; the page is then shown when it is created.
     */
    public void setUrl(String url) {
        this.url = url;
        showUrl();
    }

    private void showUrl() {
        if (webView == null || url == null) {
            return;
        }
        // An address is loaded as a page, anything else as HTML.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }
}
