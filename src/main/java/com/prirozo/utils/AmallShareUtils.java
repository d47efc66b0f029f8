/*
 * Opens a social share panel for a web link once an instance is built. Builder collects the
 * activity, thumbnail source, link, title and description; build() calls the private constructor,
 * which copies them and immediately calls shared(), so building is what shows the panel. shared()
 * wraps the link in a UMWeb with a thumbnail from either a drawable resource or an image URL, and
 * lists QQ, QZone, WeChat and WeChat Moments as targets.
 */
package com.prirozo.utils;

import android.widget.Toast;

import com.prirozo.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class AmallShareUtils {

    private BaseActivity mActivity;
    private boolean other;
    private int resId;
    private String images;//分享图片地址
    private String linked;//分享链接
    private String title;//分享链接的标题
    private String desc;//分享链接的描述
    private UMWeb web;

    /**
     * Every setter returns the same builder for chaining; unset fields keep Java defaults, so
     * resId stays 0 unless set.
     */
    public static class Builder {
        private BaseActivity mActivity;
        private boolean other;
        private int resId;
        private String images;
        private String linked;
        private String title;
        private String desc;

        public AmallShareUtils.Builder setActivity(BaseActivity activity) {
            this.mActivity = activity;
            return this;
        }

        public AmallShareUtils.Builder setOther(boolean other) {
            this.other = other;
            return this;
        }

        public AmallShareUtils.Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public AmallShareUtils.Builder setImageurl(String images) {
            this.images = images;
            return this;
        }

        public AmallShareUtils.Builder setLinked(String linked) {
            this.linked = linked;
            return this;
        }

        public AmallShareUtils.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AmallShareUtils.Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public AmallShareUtils build() {
            return new AmallShareUtils(this);
        }
    }

    private AmallShareUtils(AmallShareUtils.Builder builder) {
        mActivity = builder.mActivity;
        other = builder.other;
        resId = builder.resId;
        images = builder.images;
        linked = builder.linked;
        title = builder.title;
        desc = builder.desc;
        // shareListener is a field initializer and so is already set when shared() runs from this
        // constructor.
        shared();
    }

    public void shared() {
        // resId 0 means no drawable was given, so the thumbnail is loaded from the images URL
        // instead.
        UMImage image;
        //分享图片
        if (resId == 0) {
            image = new UMImage(mActivity, images);
        } else {
            image = new UMImage(mActivity, resId);
        }
        //分享链接
        web = new UMWeb(linked);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);

        // open() shows the platform picker, and results come back through shareListener.
        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Only errors are reported, as a short toast with the throwable's message; start, success and
     * cancel are ignored.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

}
