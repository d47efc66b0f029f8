/*
 * Shows a bottom share sheet that sends either a web link card or a poster image to WeChat, WeChat
 * Moments or QQ through the Umeng share SDK. onCreate pins the window to the bottom at full width
 * and then runs initView, which embeds the caller's view, builds the link card and wires every
 * button. Tapping the poster button sets isOrdinaryShare to false, snapshots part of the embedded
 * view into haiBaoBitmap and thumb, and swaps the poster button for the save button. share() reads
 * that flag to pick the payload, and saving writes the same snapshot to the gallery, so both
 * depend on the poster tap having run first.
 */
package com.prirozo.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class AgentShareDialog extends Dialog {
    private Activity context;
    private String title;
    private String imgUrl;
    private String shareUrl;
    private String desc;
    private View view;
    private TextView tvTitle;
    private ImageView ivGoodsImg;
    private ImageView ivQrCode;
    /**
     * Starts true and is only set false by the poster button, after which share() sends the
     * captured image instead of the link card.
     */
    private boolean isOrdinaryShare=true;
    private Bitmap haiBaoBitmap;
    private View viewview;
    private LinearLayout rlvWxShare;
    private LinearLayout rlvWxFriendShare;
    private LinearLayout rlvQQShare;
    private LinearLayout rlvHaiBaoShare;
    private LinearLayout rlvAgentSave;
    private LinearLayout rlvHaiBao;
    private UMImage ordinaryThumb;
    private UMWeb web;
    private UMImage thumb;

    /**
     * Decides whether the poster button is shown at all; the six-argument constructor leaves it
     * true.
     */
    private boolean isHaveHaiBao=true;

    /**
     * The view is added into the rlv_haibao container and must contain a child with id
     * rlv_agent_jietu, which becomes the poster area.
     */
    public AgentShareDialog(@NonNull Activity context,String title, String desc, String imgUrl, String shareUrl, View view) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.title=title;
        this.imgUrl=imgUrl;
        this.shareUrl=shareUrl;
        this.desc=desc;
        this.view=view;
    }public AgentShareDialog(@NonNull Activity context,String title, String desc, String imgUrl, String shareUrl, View view,boolean isHaveHaiBao) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.title=title;
        this.imgUrl=imgUrl;
        this.shareUrl=shareUrl;
        this.desc=desc;
        this.view=view;
        this.isHaveHaiBao=isHaveHaiBao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1.0 gives the full display width, for example 1080 px on a 1080-wide
        // screen.
        p.width = (int) (d.getWidth() * 1.0);
        initView(this);
    }

    private void initView(AgentShareDialog dialog) {

        rlvWxShare=(LinearLayout)dialog.findViewById(R.id.rlv_wx_share);
        rlvWxFriendShare=(LinearLayout)dialog.findViewById(R.id.rlv_wx_friend_share);
        rlvQQShare=(LinearLayout)dialog.findViewById(R.id.rlv_qq_share);
        rlvHaiBaoShare=(LinearLayout)dialog.findViewById(R.id.rlv_haibao_share);
        rlvAgentSave=(LinearLayout)dialog.findViewById(R.id.rlv_agent_save);
        rlvHaiBao=(LinearLayout)dialog.findViewById(R.id.rlv_haibao);
        // A view that already has a parent makes addView throw, so each dialog needs a view not
        // yet attached elsewhere.
        rlvHaiBao.addView(view);
        viewview=view.findViewById(R.id.rlv_agent_jietu);
        TextView tvDismiss=(TextView)dialog.findViewById(R.id.tv_dismiss_share);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The string "0" means no image, so a bundled placeholder becomes the thumbnail; a null
        // imgUrl throws here.
        if(imgUrl.equals("0")){
            ordinaryThumb=  new UMImage(context, R.mipmap.amall_no_kong);
        }else{
            ordinaryThumb=  new UMImage(context, imgUrl);
        }
        web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(ordinaryThumb);  //缩略图
        web.setDescription(desc);//描述
        // isOrdinaryShare is still true here, so this shows the poster button and hides the save
        // button.
        if(isOrdinaryShare){
            rlvHaiBaoShare.setVisibility(View.VISIBLE);
            rlvAgentSave.setVisibility(View.GONE);
        }else{
            rlvHaiBaoShare.setVisibility(View.GONE);
            rlvAgentSave.setVisibility(View.VISIBLE);
        }
        // Runs after the previous block, so a false isHaveHaiBao hides the poster button
        // regardless of the share mode.
        if(isHaveHaiBao){
            rlvHaiBaoShare.setVisibility(View.VISIBLE);
        }else{
            rlvHaiBaoShare.setVisibility(View.GONE);
        }
        rlvHaiBaoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOrdinaryShare=false;
                // The container is made visible before the snapshot on the next line is taken.
                rlvHaiBao.setVisibility(View.VISIBLE);
                haiBaoBitmap=BitMapUtil.getViewBitmap(viewview);
                thumb = new UMImage(context, haiBaoBitmap);
                rlvHaiBaoShare.setVisibility(View.GONE);
                rlvAgentSave.setVisibility(View.VISIBLE);
            }
        });
        rlvWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                share(SHARE_MEDIA.WEIXIN);
                // The share is started before the dialog closes; results arrive later through
                // shareListener.
                dismiss();
            }
        });
        rlvWxFriendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        rlvQQShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
                dismiss();
            }
        });
       rlvAgentSave.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               //保存图片到本地
               BitMapUtil.saveImageToGallery(context,haiBaoBitmap
               );
               ToastUtils.getInstance().showToast("保存成功!");
             dismiss();
           }
       });

    }

    /**
     * The mode flag picks the payload: the link card built in initView, or the poster image built
     * on the poster tap.
     */
    private void share(SHARE_MEDIA share_media) {
        if(isOrdinaryShare){
        new ShareAction(context).setPlatform(share_media)
                .setCallback(shareListener)
                .withMedia(web)
                .share();}
        else{
            new ShareAction(context).setPlatform(share_media)
                    .setCallback(shareListener)
                    .withMedia(thumb)
                    .share();
        }
    }

    /**
     * Only failures reach the user, as a toast showing the exception message; start, success and
     * cancel do nothing.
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
            ToastUtils.getInstance().showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Draws the layout onto a bitmap 325 px wide and as tall as the layout is now, filling the
     * background colour first so transparent areas show it; ARGB_4444 uses 2 bytes per pixel
     * instead of 4. A layout that has not been measured has height 0, and createBitmap throws for
     * a zero size.
     */
    public Bitmap getScrollViewBitmap(LinearLayout layout) {
        int wid = 325;//可见宽度
        // 整个scrollview高度
        int h = layout.getHeight();

        Bitmap abacsBitmap=Bitmap.createBitmap(wid, h,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(abacsBitmap);
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        layout.draw(canvas);
        return abacsBitmap;
    }

}
