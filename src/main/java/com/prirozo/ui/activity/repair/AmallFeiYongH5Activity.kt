/*
 * Displays an HTML string handed over in the launching intent's "h5" extra inside a WebView,
 * beneath a toolbar titled for a fee explanation whose back button closes the activity. onCreate
 * inflates the layout, styles the status bar, reads the extra, enables zoom and JavaScript, then
 * renders the markup directly.
 */
package com.prirozo.ui.activity.repair

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.prirozo.R
import com.prirozo.utils.ImmUtils
import com.prirozo.view.AmallToolBar
import kotlinx.android.synthetic.main.activity_h5_feiyong.*

class AmallFeiYongH5Activity : FragmentActivity() {
    var h5="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_feiyong)
        ImmUtils.setStatusBar(this, true, false)
        h5= intent.getStringExtra("h5")
        (h5_toolbar as AmallToolBar).setTitles("费用说明")
        (h5_toolbar as AmallToolBar).setBackListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        val settings = h5_webview.settings
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.displayZoomControls = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // The markup is loaded as data with no base URL, so relative links or resources inside it
        // have nothing to resolve against.
        h5_webview.loadDataWithBaseURL(null, h5, "text/html", "utf-8", null)
        h5_webview!!.webViewClient = MyWebViewClient()
        h5_webview!!.webChromeClient = WebChromeClient()

    }

    // onPageFinished only passes through to the default WebViewClient behaviour.
    class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
