/*
 * Wires FurnitureFragment's count label, three input fields and submit text to the views of its
 * layout, and routes taps on the submit text to onViewClicked. bind finds each view by id, fails
 * with the quoted field text when one is absent, and casts it to the field's type; unbind nulls
 * all five fields so the fragment holds no views once its own are destroyed.
 */
package com.prirozo.ui.fragment.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class FurnitureFragment$$ViewBinder<T extends FurnitureFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_text, "field 'numText'");
    target.numText = finder.castView(view, R.id.num_text, "field 'numText'");
    view = finder.findRequiredView(source, R.id.user_edit, "field 'userEdit'");
    target.userEdit = finder.castView(view, R.id.user_edit, "field 'userEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.right_take_text, "field 'rightTakeText' and method 'onViewClicked'");
    target.rightTakeText = finder.castView(view, R.id.right_take_text, "field 'rightTakeText'");
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap still sends a single sign-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.numText = null;
    target.userEdit = null;
    target.phoneEdit = null;
    target.addressEdit = null;
    target.rightTakeText = null;
  }
}
