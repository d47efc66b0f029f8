/*
 * Shows one renovation project article. doBussiness sends the project id from the intent as
 * AES-encrypted JSON through the presenter. getInfoDetailsSuccess fills the title, a fixed source
 * label and the creation time, then renders the article HTML in a WebView. The reply is kept in
 * model for the toolbar share button, and its HTML is kept in info for MyWebViewClient. A second
 * toolbar button opens FreeDesignActivity, and onResume and onPause report the page to the
 * analytics agent.
 */
package com.prirozo.ui.activity.service;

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
import com.prirozo.mvp.model.serve.ProjectDetailsBean;
import com.prirozo.mvp.presenter.ProjectDetaiPresenter;
import com.prirozo.mvp.view.ProjectDetailsView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WebH5Utils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 装修项目详情
 */
public class ProjectInfoActivity extends BaseActivity<ProjectDetailsView, ProjectDetaiPresenter> implements ProjectDetailsView {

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

    private ProjectDetaiPresenter presenter;
    /**
     * Project id from the launching intent; it is the only request parameter.
     */
    private String pId;
    private String info;
    /**
     * Null until a reply with status "200"; the share button does nothing before that.
     */
    private ProjectDetailsBean model;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        presenter = getPresenter();
        pId = getIntent().getStringExtra("id");
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 转发
         */
        designToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // The share card uses a fixed drawable resource as its picture and the case title
                // as both title and description. The link comes from the reply's map part, not
                // from its object.
                new AmallShareUtils.Builder().setActivity(mActivity)
                        .setTitle(model.getObject().getTitle_case())
                        .setResId(R.mipmap.cia)
                        .setLinked(model.getMap().getShareUrl())
                        .setDesc(model.getObject().getTitle_case())
                        .build();

            }
        });
        /**
         * 免费设计
         */
        designToolbar.setRightTwoBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FreeDesignActivity is started with no extras, so it is not told which project
                // was open.
                Intent intent = new Intent(mActivity, FreeDesignActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent can time how long this page is
        // shown.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        Map<String, String> maps = new HashMap<>(); //把参数放入map
        maps.put("id", pId);

        // 参数做AES加密
        String param = JSONObject.toJSONString(maps);
        String aesJson = AesEncryptionUtil.encrypt(param);

        presenter.getInfoDetails(workerApis.getProjectDetails(aesJson));
    }

    @Override
    public ProjectDetaiPresenter createPresenter() {
        return new ProjectDetaiPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getInfoDetailsSuccess(ProjectDetailsBean model) {
        // Other statuses only toast the server message, leaving model and info unchanged.
        if (model.getStatus().equals("200")) {
            this.model = model;
            infoTitlesText.setText(model.getObject().getTitle_case());
            // The source label is fixed text, not taken from the reply.
            fromText.setText("来源：示例平台");
            timeText.setText(model.getObject().getGmt_create());
            // The case HTML is also stored for MyWebViewClient, which shows it again in place of any
            // navigation.
            info = model.getObject().getContent_case();
            // A null base URL gives the page about:blank as its origin.
            infoWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(info), "text/html", "utf-8", null);
            infoWebview.setWebViewClient(new MyWebViewClient());
            infoWebview.setWebChromeClient(new WebChromeClient());
        } else {
            ToastUtils.getInstance().showToast(model.getMessage());
        }
    }

    @Override
    public void getInfoDetailsFailed(Throwable ex) {
        // Only the exception's message is shown; nothing is retried.
        ToastUtils.getInstance().showToast(ex.getMessage());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            infoWebview.loadDataWithBaseURL(null, WebH5Utils.replaceData(info), "text/html", "utf-8", null);
            // Returning true tells the WebView the URL was handled, so it never loads the tapped
            // address itself.
            return true;
        }
    }
}
