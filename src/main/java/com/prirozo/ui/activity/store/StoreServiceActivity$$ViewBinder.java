/*
 * Binds a StoreServiceActivity's header images, store name, store row, service list and empty
 * layout to views found by id in the given source, and clears every field on unbind. Three of
 * these views, the two header images and the store row, also get click listeners. Each listener
 * calls the activity's onViewClicked, which tells the views apart by their id.
 */
package com.prirozo.ui.activity.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class StoreServiceActivity$$ViewBinder<T extends StoreServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_images, "field 'leftImages' and method 'onViewClicked'");
    target.leftImages = finder.castView(view, R.id.left_images, "field 'leftImages'");
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_images, "field 'rightImages' and method 'onViewClicked'");
    target.rightImages = finder.castView(view, R.id.right_images, "field 'rightImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The store image and name are only bound, with no listener.
    target.storeImage = finder.castView(finder.findRequiredView(source, R.id.store_image, "field 'storeImage'"), R.id.store_image, "field 'storeImage'");
    target.storeNameText = finder.castView(finder.findRequiredView(source, R.id.store_name_text, "field 'storeNameText'"), R.id.store_name_text, "field 'storeNameText'");
    view = finder.findRequiredView(source, R.id.store_relative, "field 'storeRelative' and method 'onViewClicked'");
    target.storeRelative = finder.castView(view, R.id.store_relative, "field 'storeRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fhRecycle = finder.castView(finder.findRequiredView(source, R.id.fh_recycle, "field 'fhRecycle'"), R.id.fh_recycle, "field 'fhRecycle'");
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the activity's references to its views; the listeners stay on
    // the views themselves.
    target.leftImages = null;
    target.rightImages = null;
    target.storeImage = null;
    target.storeNameText = null;
    target.storeRelative = null;
    target.fhRecycle = null;
    target.emptyLayout = null;
  }
}
