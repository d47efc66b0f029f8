/*
 * A centered dialog with two buttons that share a QR image built from shareUrl through the Umeng
 * share SDK. initView generates the bitmap once, wraps it in a UMImage kept in thumb, and wires
 * each button to share to one platform and then dismiss. share reuses that image on every click.
 * Results go to a listener whose callbacks do nothing.
 */
package com.prirozo.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.utils.ZxingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends Dialog {
    private Activity context;
    private String title;
    private String desc;
    private String imgUrl;
    private String shareUrl;
    private boolean isFinish;
    private LinearLayout rlvWxShare, rlvWxFriendShare;
    private UMWeb web;
    private UMImage thumb;

    /**
     * The Activity is used later by ShareAction in share.
     */
    public ShareDialog(@NonNull Activity context, String title, String desc, String imgUrl, String shareUrl) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.imgUrl = imgUrl;
        this.shareUrl = shareUrl;
        this.desc = desc;
    }

    public ShareDialog(@NonNull Activity context, String title, String desc, String imgUrl, String shareUrl, boolean isFinish) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.imgUrl = imgUrl;
        this.shareUrl = shareUrl;
        this.desc = desc;
        this.isFinish = isFinish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();//获取屏幕
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        // Example: a 1080×1920 display gives 918×422 px, that is 85% of the width and 22% of the
        // height, truncated.
        lp.height = (int) (d.getHeight() * 0.22);
        lp.width = (int) (d.getWidth() * 0.85);
        initView(ShareDialog.this);
    }

    private void initView(ShareDialog shareDialog) {
        rlvWxShare = shareDialog.findViewById(R.id.rlv_wx_share);
        rlvWxFriendShare = shareDialog.findViewById(R.id.rlv_wx_friend_share);
        // 分享内容为由分享链接生成的二维码图片
        final Bitmap bitmap = ZxingUtils.createBitmap(shareUrl);
        thumb = new UMImage(context, bitmap);
        rlvWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share starts first and then the dialog closes. The two buttons differ only
                // in the platform constant.
                share(SHARE_MEDIA.WEIXIN);
                shareDialog.dismiss();
            }
        });
        rlvWxFriendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareDialog.dismiss();
            }
        });

    }

    /**
     * All four callbacks are empty, so success, error and cancel are not reported anywhere.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Uses thumb, so initView must have run first. A new ShareAction is built for each call.
     */
    private void share(SHARE_MEDIA platform) {
        new ShareAction(context).setPlatform(platform)
                .setCallback(shareListener)
                .withMedia(thumb)
                .share();
    }
}
