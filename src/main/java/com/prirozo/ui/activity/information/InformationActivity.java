/*
 * Shows one news article. initView reads the article id from the launching Intent and wires the
 * toolbar's back, share and design buttons. doBussiness turns that id into an encrypted request
 * and hands it to the presenter, which reports back through getInfoDetailsSuccess or
 * getInfoDetailsFailed. On success the response is kept in infoDetailsBean, which the share button
 * relies on, and the HTML body is kept in info, which MyWebViewClient reloads on every link click.
 * doBussiness uses the id that initView sets, so initView has to run first.
 */
package com.prirozo.ui.activity.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.zx.InfoDetailsBean;
import com.prirozo.mvp.presenter.InfoDetailsPresenter;
import com.prirozo.mvp.view.InfoDetailsView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.TimeUtil;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WebH5Utils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Description：资讯详情页面
 */
public class InformationActivity extends BaseActivity<InfoDetailsView, InfoDetailsPresenter> implements InfoDetailsView {

    @Bind(R.id.design_toolbar)
    AmallToolBar designToolbar;
    @Bind(R.id.info_titles_text)
    TextView infoTitlesText;
    @Bind(R.id.from_text)
    TextView fromText;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.info_webview)
    WebView infoWebview;
    /**
     * Taken from getPresenter in initView, so it is null until initView has run.
     */
    private InfoDetailsPresenter presenter;
    /**
     * Raw HTML body of the article, kept so that MyWebViewClient can load it again.
     */
    private String info;
    private String id;
    /**
     * Stays null until a response with status "200" arrives; the share listener checks it for that
     * reason.
     */
    private InfoDetailsBean infoDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_information;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        // Without an "id" extra this is null, and the request is still built with it.
        id = getIntent().getStringExtra("id");
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        designToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on share before the details have loaded does nothing.
                if (infoDetailsBean == null) {
                    return;
                }
                // The article title is used both as the share title and as its description, while
                // the link comes from the response's map section rather than its object section.
                new AmallShareUtils.Builder()
                        .setActivity(mActivity)
                        .setTitle(infoDetailsBean.getObject().getTitle())
                        .setImageurl(infoDetailsBean.getObject().getImg())
                        .setLinked(infoDetailsBean.getMap().getShareUrl())
                        .setDesc(infoDetailsBean.getObject().getTitle())
                        .build();
            }
        });

        designToolbar.setRightTwoBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, FreeDesignActivity.class));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause calls in pairs, so both hooks forward
        // to MobclickAgent.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // The request body is the JSON text of a one-entry map, for example {"id":"42"} when the
        // id is "42", encrypted by AesEncryptionUtil before it is passed to workerApis.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        String body = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        presenter.getInfoDetails(workerApis.getInfoDetails(body));
    }

    @Override
    public InfoDetailsPresenter createPresenter() {
        return new InfoDetailsPresenter();
    }

    @Override
    public void getInfoDetailsSuccess(InfoDetailsBean infoDetailsBean) {
        // The status is compared as the string "200"; any other value leaves the page empty and
        // shows the server's message as a toast.
        if (infoDetailsBean.getStatus().equals("200")) {
            this.infoDetailsBean = infoDetailsBean;
            infoTitlesText.setText(infoDetailsBean.getObject().getTitle());
            // The source label is fixed text and does not come from the response.
            fromText.setText("来源：示例店铺");
            // The numeric createTime is turned into a string before TimeUtil formats it as a date.
            timeText.setText(TimeUtil.TimeStamp3Date(String.valueOf(infoDetailsBean.getObject().getCreateTime())));
            info = infoDetailsBean.getObject().getContent();
            // The HTML is passed through WebH5Utils.replaceData first and loaded with a null base
            // URL, so it is not tied to any site's origin.
            infoWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(info), "text/html", "utf-8", null);
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            // The client is replaced on every successful response; its only job is to intercept
            // link clicks.
            infoWebview.setWebViewClient(myWebViewClient);
            infoWebview.setWebChromeClient(new WebChromeClient());
        } else {
            ToastUtils.getInstance().showToast(infoDetailsBean.getMessage());
        }
    }


    @Override
    public void getInfoDetailsFailed(Throwable throwable) {
        // A network or parse failure only shows the throwable's message, and the page stays empty.
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    /**
     * Replaces any navigation with the article content loaded as HTML.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning true tells the WebView not to load the clicked URL itself; the URL is ignored
         * and the article HTML is loaded again.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            infoWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(info), "text/html", "utf-8", null);
            return true;
        }
    }
}
