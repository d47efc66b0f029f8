/*
 * Binds MainActivity's bottom-bar views. bind looks up each id in source through the finder and
 * casts the view into the matching field of target. For the five tab views (home, msg, car, me and
 * the center lines image) it also installs a debounced listener that forwards the click to
 * target.onViewClicked. The two visor views are only stored, with no listener. unbind nulls the
 * same seven fields but leaves the listeners on the views, and bind must have run before any of
 * these fields is read.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is not
    // in the inflated layout, so each id bound here must exist in activity_main.
    view = finder.findRequiredView(source, R.id.amall_home_text, "field 'amallHomeText' and method 'onViewClicked'");
    target.amallHomeText = finder.castView(view, R.id.amall_home_text, "field 'amallHomeText'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap reaches onViewClicked once; the other tabs use the same
    // listener shape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amall_msg_text, "field 'amallMsgText' and method 'onViewClicked'");
    target.amallMsgText = finder.castView(view, R.id.amall_msg_text, "field 'amallMsgText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amall_car_text, "field 'amallCarText' and method 'onViewClicked'");
    target.amallCarText = finder.castView(view, R.id.amall_car_text, "field 'amallCarText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amall_me_text, "field 'amallMeText' and method 'onViewClicked'");
    target.amallMeText = finder.castView(view, R.id.amall_me_text, "field 'amallMeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amall_lines_image, "field 'amallLinesImage' and method 'onViewClicked'");
    target.amallLinesImage = finder.castView(view, R.id.amall_lines_image, "field 'amallLinesImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The visor views get no click listener; MainActivity only changes their visibility in
    // onResume and onNewIntent.
    view = finder.findRequiredView(source, R.id.amall_visor_image, "field 'amallVisorImage'");
    target.amallVisorImage = finder.castView(view, R.id.amall_visor_image, "field 'amallVisorImage'");
    view = finder.findRequiredView(source, R.id.amall_visor_text, "field 'amall_visor_text'");
    target.amall_visor_text = finder.castView(view, R.id.amall_visor_text, "field 'amall_visor_text'");
  }

  @Override
  public void unbind(T target) {
    target.amallHomeText = null;
    target.amallMsgText = null;
    target.amallCarText = null;
    target.amallMeText = null;
    target.amallLinesImage = null;
    target.amallVisorImage = null;
    target.amall_visor_text = null;
  }
}
