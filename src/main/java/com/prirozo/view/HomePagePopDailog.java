/*
 * Shows a centered, non-cancelable promotional dialog whose image Glide loads from the HomePagePop
 * passed to the constructor. The caller builds the dialog with that model and shows it. onCreate
 * inflates the layout, and initView then wires the two images. Tapping the close image only
 * dismisses. Tapping the promo image hands the activity URL and name to
 * AmallHomeGoToClass.spliteUrl and then dismisses.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.HomePagePop;
import com.prirozo.utils.AmallHomeGoToClass;

public class HomePagePopDailog extends Dialog {
    private Context context;

    private HomePagePop homePagePop;

    public HomePagePopDailog(@NonNull Context context,HomePagePop homePagePop) {
        super(context,R.style.MyDialog);
        this.context = context;
        this.homePagePop = homePagePop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_pop_dailog_view);
        // Back presses and outside touches are both ignored, so the close and promo images are the
        // only ways to leave the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getAttributes();
        // initView runs after setContentView because its findViewById calls search the content
        // view and would find nothing before it is set.
        initView(this);
    }

    private void  initView(HomePagePopDailog homePagePopDailog){
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        ImageView iv_pop= (ImageView) findViewById(R.id.iv_pop);
        Glide.with(context).load(homePagePop.getMap().getAppActivityImg()).into(iv_pop);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePagePopDailog.dismiss();
            }
        });
        iv_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation call comes before dismiss, so it still runs with the dialog's
                // context while the dialog is showing.
                AmallHomeGoToClass.spliteUrl(context,homePagePop.getMap().getAppActivityUrl(),homePagePop.getMap().appActivityName);
                homePagePopDailog.dismiss();
            }
        });
    }
}
