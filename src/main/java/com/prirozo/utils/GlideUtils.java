/*
 * Loads network images into ImageViews with Glide and shows the same placeholder mipmap while
 * loading and when the load fails.
 */
package com.prirozo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirozo.R;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    public static void loadingGoodsImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.amall_place_img)
                .error(R.mipmap.amall_place_img)
                .into(imageView);
    }

    /** 头像 */
    public static void loadingHeadImages(Context context, String url, ImageView imageView) {
        // dontAnimate() skips Glide's crossfade, so the placeholder is swapped for the avatar
        // without a transition.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.amall_place_img)
                .error(R.mipmap.amall_place_img)
                .dontAnimate()
                .into(imageView);
    }
}
