package com.prirozo.ui.fragment.prodetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.prirozo.R;

/**
 * One tab of the goods detail: the HTML that ProDetailActivity hands it through setHtmlData, or
 * the page at the address it hands (the device list's bomH5).
 */
public class ProDetailFragment extends Fragment {

    private WebView webView;
    private String htmlData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pro_detail, container, false);
        webView = (WebView) view.findViewById(R.id.pro_detail_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        showHtml();
        return view;
    }

    /**
     * May come before the view exists; the HTML is then shown when it is created.
     */
    public void setHtmlData(String htmlData) {
        this.htmlData = htmlData;
        showHtml();
    }

    private void showHtml() {
        if (webView == null || htmlData == null) {
            return;
        }
        if (htmlData.startsWith("http")) {
            webView.loadUrl(htmlData);
        } else {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }
}
