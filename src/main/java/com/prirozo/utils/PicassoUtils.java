package com.prirozo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.prirozo.R;

/**
 * 图片加载 (on Glide)
 */
public class PicassoUtils {

    /** Scaled to fit inside the view */
    public static void loadFitImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.amall_place_img)
                .fitCenter()
                .into(imageView);
    }

    /** 原图: decoded at full size, for zooming */
    public static void loadYTImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(imageView);
    }
}
