/*
 * Full-screen image viewer dialog. The constructor builds a black, title-less window holding one
 * ImageView and starts loading the URL scaled to fit; a tap on the image dismisses the dialog. The
 * caller still has to call show().
 */
package com.prirozo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * 查看大图: the image on black over the whole screen; a tap closes it
 */
public class ImageViewDialog extends Dialog {

    public ImageViewDialog(Context context, Activity activity, String imageUrl) {
        super(context);
        // This must come before setContentView, as Dialog requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(imageView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // Called after setContentView, this stretches the dialog window to the full screen so
            // the black background covers it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The image loads with the placeholder and fit-centre scaling from PicassoUtils.
        PicassoUtils.loadFitImages(activity, imageUrl, imageView);
    }
}
