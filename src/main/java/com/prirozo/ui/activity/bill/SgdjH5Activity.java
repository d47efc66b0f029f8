/*
 * Shows one bill entry's HTML in a WebView and lets the page save an edited version through the
 * presenter. initView reads the intent extras and calls initData, which configures the WebView,
 * registers the Native_API bridge and loads the markup. When a page finishes loading, amallBilsId
 * pushes the edit mode and entry id into the page's scripts. A save from the page goes to
 * SureBillActivityPresenter.modifyDj, and requestModifySuccess either posts an AddDJ under the
 * modifyDJ tag and closes, or toasts the server message.
 */
package com.prirozo.ui.activity.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AddDJ;
import com.prirozo.mvp.model.DjSureBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.SureBillActivityPresenter;
import com.prirozo.mvp.view.SureBillActivityView;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;

import org.simple.eventbus.EventBus;

public class SgdjH5Activity extends BaseActivity<SureBillActivityView, SureBillActivityPresenter> implements SureBillActivityView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.iv_bils_share)
    ImageView ivBilsShare;
    /**
     * admin and isBJ become the two arguments of the page's judge function on every finished load.
     */
    private String admin = "admin";
    private String isBJ = "noEdit";
    private String url;
    /**
     * Entry id from the intent extras; it appears in the share link, in the amallBilsId script
     * call and in each save request.
     */
    private String id;
    private SureBillActivityPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_sgdj_h5;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The url extra carries HTML markup, not an address: initData hands it to
        // loadDataWithBaseURL as the page content.
        url = getIntent().getStringExtra("url");
        mPresenter = getPresenter();
        String type = getIntent().getStringExtra("type");
        ImmUtils.setStatusBar(this, true, false);
        id = getIntent().getStringExtra("id");
        String tid = getIntent().getStringExtra("tid");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        String way = getIntent().getStringExtra("way");
        initData();
        // The share link is a fixed share address with this entry's id appended as the id query
        // parameter, so id 42 makes it end in ?id=42.
        ivBilsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AmallShareUtils.Builder()
                        .setActivity(mActivity)
                        .setTitle(title)
                        .setResId(R.mipmap.amall_no_kong)
                        .setLinked("https://www.store.example/api/view_bilsNoteById.html?id=" + id)
                        .setDesc(title)
                        .build();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    private void initData() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小

        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        // With these two off, scripts in file-scheme pages can't read other files or other
        // origins, even though file access itself stays on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Exposes MJavascriptInterface to page scripts as window.Native_API; only methods marked
        // @JavascriptInterface, here save, can be called from the page.
        webView.addJavascriptInterface(new MJavascriptInterface(this), "Native_API");

        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

        class MyWebViewClient extends WebViewClient {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished load, so the page's functions exist before amallBilsId
                // calls them.
                amallBilsId();
            }
        }
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public SureBillActivityPresenter createPresenter() {
        return new SureBillActivityPresenter();
    }

    @Override
    public void requestSuccess(DjSureBean bean) {

    }

    @Override
    public void requestFailes(Throwable throwable) {

    }

    /**
     * Calls the page's judge function with admin and isBJ, then amallBilsId with the entry id; for
     * id 42 the second call is javascript:amallBilsId('42'). The values are placed between single
     * quotes as they are.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void amallBilsId() {
        webView.loadUrl("javascript:judge('" + admin + "','" + isBJ + "')");
        webView.loadUrl("javascript:amallBilsId('" + id + "')");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requestModifySuccess(publicBean bean) {
        // On status 200 the AddDJ posted under modifyDJ carries this entry's id and the markup
        // this page was opened with; SureBillActivity's modifyDJ subscriber then refetches its
        // list, and this screen closes.
        if (bean.getStatus().equals("200")) {
            AddDJ addDJ = new AddDJ();
            addDJ.setId(id);
            addDJ.setBilsNodes(url);
            EventBus.getDefault().post(addDJ, "modifyDJ");
            finish();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    private class MJavascriptInterface {
        private Context context;

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Page scripts call Native_API.save(text); the text goes to the presenter with the stored
         * appToken and this entry's id.
         */
        @JavascriptInterface
        public void save(String str) {
            mPresenter.modifyDj(SPUtils.getInstance().getString("appToken"), id, str);
        }
    }
}
