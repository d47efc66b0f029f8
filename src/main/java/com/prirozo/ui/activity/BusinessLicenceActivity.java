/*
 * Displays a business licence image passed as the "businessImage" extra and loads it with Glide.
 * When the extra is absent it shows the ll_no_upload placeholder instead. Views are found in
 * contentView by id, and the toolbar's back button closes the screen.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.view.AmallToolBar;

public class BusinessLicenceActivity extends BaseActivity {
    private ImageView licenceImage;
    private AmallToolBar toolBar;
    private LinearLayout noUploadLayout;

    @Override
    public int bindLayout() {
        return R.layout.activity_business_licence;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        licenceImage = (ImageView) contentView.findViewById(R.id.iv_business_licence);
        toolBar = (AmallToolBar) contentView.findViewById(R.id.business_toolbar);
        noUploadLayout = (LinearLayout) contentView.findViewById(R.id.ll_no_upload);

        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String businessImage = getIntent().getStringExtra("businessImage");
        // Only null selects the placeholder; an empty string takes the image branch and is handed
        // to Glide as is.
        if (businessImage == null) {
            noUploadLayout.setVisibility(View.VISIBLE);
            licenceImage.setVisibility(View.GONE);
        }else {
            licenceImage.setVisibility(View.VISIBLE);
            noUploadLayout.setVisibility(View.GONE);
            // Glide.with(this) ties the load to this activity's lifecycle, so the request stops
            // when the activity is destroyed.
            Glide.with(this).load(businessImage).into(licenceImage);
        }
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }
}
