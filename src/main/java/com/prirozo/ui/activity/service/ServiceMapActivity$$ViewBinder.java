/*
 * Binds the map screen's views into the activity's fields and routes five clickable views to the
 * activity's onViewClicked. bind looks up each view by id and casts it to the field's type. For
 * clickable views it also attaches a listener that forwards the click to onViewClicked, which
 * tells the views apart by id. unbind clears every field it set, so the activity stops holding the
 * views.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ServiceMapActivity$$ViewBinder<T extends com.prirozo.ui.activity.service.ServiceMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    // Five views get a click listener here: left_images, taxt_tv, bus_tv, run_tv and to_baidu_tv.
    view = finder.findRequiredView(source, R.id.left_images, "field 'leftImages' and method 'onViewClicked'");
    target.leftImages = finder.castView(view, R.id.left_images, "field 'leftImages'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.distance_tv, "field 'distanceTv'");
    target.distanceTv = finder.castView(view, R.id.distance_tv, "field 'distanceTv'");
    // The three mode views also get the shared click handler, where each one sets selectType.
    view = finder.findRequiredView(source, R.id.taxt_tv, "field 'taxtTv' and method 'onViewClicked'");
    target.taxtTv = finder.castView(view, R.id.taxt_tv, "field 'taxtTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bus_tv, "field 'busTv' and method 'onViewClicked'");
    target.busTv = finder.castView(view, R.id.bus_tv, "field 'busTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.run_tv, "field 'runTv' and method 'onViewClicked'");
    target.runTv = finder.castView(view, R.id.run_tv, "field 'runTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // A click here launches the external map app with the currently selected mode.
    view = finder.findRequiredView(source, R.id.to_baidu_tv, "field 'toBaiduTv' and method 'onViewClicked'");
    target.toBaiduTv = finder.castView(view, R.id.to_baidu_tv, "field 'toBaiduTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, which is why the route-result callbacks check the
    // TextViews for null before writing.
    target.mMapView = null;
    target.leftImages = null;
    target.titleText = null;
    target.addressTv = null;
    target.distanceTv = null;
    target.taxtTv = null;
    target.busTv = null;
    target.runTv = null;
    target.toBaiduTv = null;
  }
}
