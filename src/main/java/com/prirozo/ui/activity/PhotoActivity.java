/*
 * Shows one image in a zoomable PhotoView, loading the URL from the "img_url" intent extra through
 * GlideUtils.loadingHeadImages. The view is bound by ButterKnife in onCreate, and the layout comes
 * from bindLayout.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoActivity extends BaseActivity {
    @Bind(R.id.photo_view)
    PhotoView photoView;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // A missing extra yields null, which is passed on to the loader unchanged.
        String imgUrl = getIntent().getStringExtra("img_url");
        GlideUtils.loadingHeadImages(this,imgUrl,photoView);
    }

    /**
     * Since BaseActivity is used without type arguments, a generic PublicPresenter fills the
     * presenter slot.
     */
    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the content view to exist so that findRequiredView can locate photo_view.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photo;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }
}
