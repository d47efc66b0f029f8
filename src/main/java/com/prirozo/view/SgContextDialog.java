/*
 * A centered dialog that renders an HTML string in a WebView and lets the user confirm it while it
 * is still unconfirmed. onCreate sizes the window and calls initView. initView picks the notice
 * text and the confirm button's visibility from clientSure, configures and loads the WebView, and
 * wires close and confirm. Confirming posts a UserSureBean carrying tid on EventBus under the tag
 * sure_sgnr and dismisses the dialog; closing posts nothing.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.UserSureBean;

import org.simple.eventbus.EventBus;

public class SgContextDialog extends Dialog {
    private Context context;
    private String sgContext;

    private String title;
    private String clientSure;
    private String phoneNumber;
    private String tid;


    /**
     * clientSure must be non-null, since initView calls equals on it. sgContext is HTML markup,
     * and tid is handed to setTid on the posted bean.
     */
    public SgContextDialog(Context context, String sgContext, String clientSure, String tid) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.sgContext = sgContext;
        this.clientSure = clientSure;
        this.tid = tid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sg_context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();//获取屏幕
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        // Example: a 1080×1920 display gives 972×1632 px, that is 90% of the width and 85% of the
        // height, truncated.
        lp.height = (int) (d.getHeight() * 0.85);
        lp.width = (int) (d.getWidth() * 0.90);
        initView(SgContextDialog.this);
    }

    private void initView(SgContextDialog sgContextDialog) {
        WebView webView = findViewById(R.id.webview);
        ImageView ivShutDown = findViewById(R.id.iv_shut_down);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvSureContext = findViewById(R.id.tv_sure_context);
        // Only "0" counts as unconfirmed. Any other value shows the already-confirmed notice and
        // hides the confirm button.
        if (clientSure.equals("0")) {
            tvSureContext.setText("确认提醒：\n服务内容需要客户仔细查看并确认，施工方才可以进行施工。服务内容确认后将作为施工协议即时生效。");
            tvSure.setVisibility(View.VISIBLE);
        } else {
            tvSureContext.setText("确认提醒：您已确认服务内容");
            tvSureContext.setGravity(Gravity.CENTER);
            tvSure.setVisibility(View.GONE);
        }

        //去掉滚动栏
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        //设置webview
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //能够和js交互
        webSettings.setSupportZoom(true); //设置网页具有缩放功能
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setUseWideViewPort(true);//当前webview加载页面的模式
        webSettings.setDisplayZoomControls(false);//去除放大放小按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js的window打开

        webView.loadDataWithBaseURL(null, sgContext, "text/html", "utf-8", null);
        // Without a WebViewClient, link taps can be handed to an outside app; setting one keeps
        // navigation inside this WebView.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        ivShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sgContextDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSureBean userSureBean = new UserSureBean();
                userSureBean.setTid(tid);
                // Only subscribers registered for the sure_sgnr tag receive it. The post happens
                // before the dismiss.
                EventBus.getDefault().post(userSureBean, "sure_sgnr");
                sgContextDialog.dismiss();
            }
        });

    }


    /**
     * Adds nothing beyond WebViewClient. Setting any client is what keeps page loads inside the
     * WebView.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
