/*
 * Yes/no dialog that appears as soon as it is constructed. The first constructor builds a login
 * prompt: confirming posts a LoginEventBusBean carrying the given id and class on the simple
 * EventBus. The second constructor, with isFrom, calls the CancelItemListener on confirm instead.
 * Both set the layout, then wire the two buttons and the title in initView, then configure and
 * show the window in init.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.mvp.model.LoginEventBusBean;

import org.simple.eventbus.EventBus;

public class CommentDialog extends Dialog implements View.OnClickListener {
    private TextView qx_text;
    private TextView sure_text;
    private TextView title_text;
    private String id;
    private Class<?> cls;
    private String title;
    private CancelItemListener cancelItemListener;
    private boolean isFrom = false;

    public interface CancelItemListener {
        void cancelItem();
    }

    public CommentDialog(@NonNull Context context, String id, String title, Class<?> cls) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.un_login_layout);
        this.id = id;
        this.title = title;
        this.cls = cls;
        // initView sets the title before init shows the dialog.
        initView();
        init();
    }

    public CommentDialog(@NonNull Context context, boolean isFrom, String title,CancelItemListener cancelItemListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.un_login_layout);
        this.cancelItemListener = cancelItemListener;
        this.title = title;
        this.isFrom = isFrom;
        initView();
        init();
    }

    private void initView() {
        qx_text = (TextView) findViewById(R.id.qx_text);
        sure_text = (TextView) findViewById(R.id.sure_text);
        title_text = (TextView) findViewById(R.id.title_text);
        qx_text.setOnClickListener(this);
        sure_text.setOnClickListener(this);
        title_text.setText(title);
    }

    /**
     * 初始化弹窗
     */
    private void init() {
        //点击Dialog以外区域，Dialog不消失
        this.setCanceledOnTouchOutside(false);
        //设置Dialog样式
        Window window = this.getWindow();

        // A BitmapDrawable with no bitmap draws nothing; it replaces the window's default
        // background so only the layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置Dialog背景灰暗程度
        lp.dimAmount = 0.5f;
        //设置Dialog背景的透明度
        lp.alpha = 1f;

        window.setAttributes(lp);

        // Constructing the dialog displays it, so callers need not call show.
        this.show();
    }

    /**
     * 响应点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qx_text:
                dismiss();
                break;
            case R.id.sure_text:
                // The dialog is dismissed first in both modes.
                dismiss();
                // Only the second constructor sets isFrom, so dialogs from the first constructor
                // always take the EventBus branch.
                if (isFrom){
                    if (cancelItemListener != null){
                        cancelItemListener.cancelItem();
                    }
                }else {
                    LoginEventBusBean loginEventBusBean = new LoginEventBusBean();
                    loginEventBusBean.setId(id);
                    loginEventBusBean.setCls(cls);
                    // The tag must match the subscriber's tag for delivery. With the second
                    // constructor and isFrom false, id and cls are posted as null.
                    EventBus.getDefault().post(loginEventBusBean, "AmallCommonOneCallback");
                }
                break;
            default:
                break;
        }
    }
}
