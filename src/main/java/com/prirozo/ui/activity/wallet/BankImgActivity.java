/*
 * Viewer that loads the image named by the "img" intent extra into a zoomable PhotoView with
 * Glide, and closes from the toolbar's back button. It uses the raw BaseActivity type with a
 * PublicPresenter and makes no requests of its own.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.ImmUtils;
import com.prirozo.view.AmallToolBar;
import com.github.chrisbanes.photoview.PhotoView;

public class BankImgActivity extends BaseActivity {

    @Bind(R.id.ai_toolbar)
    AmallToolBar toolbar;

    @Bind(R.id.photo_view)
    PhotoView ivBankImg;

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_img;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
        // The extra is passed straight to Glide's load(String), so it can be any source that call
        // accepts, such as a URL or file path. With no extra the string is null.
        String bankImg = getIntent().getStringExtra("img");
        Glide.with(this).load(bankImg).into(ivBankImg);
        toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
