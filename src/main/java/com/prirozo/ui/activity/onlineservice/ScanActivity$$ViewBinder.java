/*
 * Binds ScanActivity's back button and scanner view from its layout, wires the back button's
 * clicks to onViewClicked, and clears both fields on unbind.
 */
package com.prirozo.ui.activity.onlineservice;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prirozo.R;

public class ScanActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.ScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is required and is also the click source, so a layout without this id fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.zxingview, "field 'mQRCodeView'");
    target.mQRCodeView = (ZXingView) finder.castView(view, R.id.zxingview, "field 'mQRCodeView'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mQRCodeView = null;
  }
}
