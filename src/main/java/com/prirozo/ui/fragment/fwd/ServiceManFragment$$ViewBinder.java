/*
 * Wires ServiceManFragment's four view fields to the views of an inflated layout and routes taps
 * on the scheme row to the fragment's onViewClicked. bind looks each view up by id, fails with the
 * quoted field text when one is absent, and casts it to the field's type; unbind clears the same
 * four fields.
 */
package com.prirozo.ui.fragment.fwd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ServiceManFragment$$ViewBinder<T extends ServiceManFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.scheme_linear, "field 'schemeLinear' and method 'onViewClicked'");
    target.schemeLinear = finder.castView(view, R.id.scheme_linear, "field 'schemeLinear'");
    // The debouncing listener drops further taps until the current one has been handled, so one
    // tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.headImage = null;
    target.nameText = null;
    target.infoText = null;
    target.schemeLinear = null;
  }
}
