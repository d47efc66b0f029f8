/*
 * Builds a contact dialog with two options: open a Sobot customer-service chat, or open the phone
 * dialer. Each constructor removes the title, sets the content view, stores its arguments, then
 * calls `init`, which styles the window and calls `show`, and finally `initView`, which wires the
 * two click handlers. So constructing the dialog is enough to display it. The number dialled is
 * chosen in `setTelephone` from `isDefault`, `useShangJia` and `telPhone`.
 */
package com.prirozo.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.config.Constant;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.ToastUtils;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

public class ConsultDialog extends Dialog {
    private LinearLayout group_service_Layout;
    private LinearLayout group_tel_Layout;
    private Activity mContext;
    private boolean isDefault;//是否选择默认的电话，选择默认的电话是公司电话，否则就是 telPhone
    private String toId;//用户ID-商家
    private String toName;//商户名称-商家
    private String telPhone;
    private boolean useShangJia=false;//为 true 时，即使 isDefault 也拨打 telPhone

    public ConsultDialog(@NonNull Activity context, boolean isDefault) {
        super(context);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_service);
        this.mContext = context;
        this.isDefault = isDefault;
        // `init` shows the dialog before `initView` attaches listeners; the views already exist
        // because the content view was set just above.
        init();
        initView();
    }
    /**
     * @param useShangJia true:商家进入，false:用户进入
     * */
    public ConsultDialog(@NonNull Activity context, boolean isDefault, String telPhone, boolean useShangJia) {
        super(context);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_service);
        this.mContext = context;
        this.isDefault = isDefault;
        this.telPhone = telPhone;
        this.useShangJia = useShangJia;
        init();
        initView();
    }

    /**
     * This constructor never sets `useShangJia`, so it stays false, and a default call then dials
     * the company number.
     */
    public ConsultDialog(@NonNull Activity context, boolean isDefault, String toId, String toName, String telPhone) {
        super(context);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_service);
        this.mContext = context;
        this.isDefault = isDefault;
        this.toId = toId;
        this.toName = toName;
        this.telPhone = telPhone;
        init();
        initView();

    }

    public void initView() {
        group_service_Layout = findViewById(R.id.group_service_Layout);
        group_tel_Layout = findViewById(R.id.group_tel_Layout);
        group_service_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Information information = new Information();
                //配置智齿客服秘钥
                information.setAppkey("YOUR_SOBOT_APP_KEY");
                //启动智齿客服（包含初始化和进入智齿聊天界面）
                SobotApi.startSobotChat(mContext, information);
                dismiss();
            }
        });
        group_tel_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23, `CALL_PHONE` is granted at runtime; on older versions it is granted
                // at install, so the dialer opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = {
                            Manifest.permission.CALL_PHONE
                    };
                    //1.申请相关权限
                    PermissionUtils.requestPermissions(mContext, 100, permissions,
                            new PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    //权限申请成功时调用
                                    setTelephone();
                                }

                                @Override
                                public void onPermissionDenied() {
                                    //权限申请失败时调用
                                    ToastUtils.getInstance().showToast("请在系统设置中授予相关权限");
                                }
                            });
                } else {
                    setTelephone();
                }
                // Dismissal happens right after the request, not after the result; the later
                // callback uses only fields, not the dialog's views.
                dismiss();
            }
        });
    }

    private void setTelephone() {
        // `ACTION_DIAL` opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = null;
        // Choice of number: `isDefault` and `useShangJia` gives `telPhone`; `isDefault` alone
        // gives `Constant.COM_TELEPHONE`; not `isDefault` gives `telPhone`.
        if (isDefault) {
            if (useShangJia) {
                data = Uri.parse("tel:" + telPhone);
            } else {
                data = Uri.parse("tel:" + Constant.COM_TELEPHONE);
            }

        } else {
            data = Uri.parse("tel:" + telPhone);
        }
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * 初始化
     */
    private void init() {
        //可以点击取消
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A `BitmapDrawable` with no bitmap draws nothing, so it replaces the default window
        // background and only the layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams wl = window.getAttributes();
        /** * 背景透明度 0--1， 1 为不透明 */
        wl.dimAmount = 0.5f;
        /** 透明度 */
        wl.alpha = 1.0f;
        window.setAttributes(wl);
        show();
    }
}
