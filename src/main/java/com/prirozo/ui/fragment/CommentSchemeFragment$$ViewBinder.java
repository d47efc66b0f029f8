/*
 * Wires the scheme card's views into a CommentSchemeFragment. bind finds four required views in
 * the source by id, stores each in the matching target field, and gives the card container a
 * debounced click handler that calls the target's onViewClicked. unbind nulls the same four
 * fields, so the fragment keeps no view references once its view is gone.
 */
package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class CommentSchemeFragment$$ViewBinder<T extends CommentSchemeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheme_image, "field 'schemeImage'");
    target.schemeImage = finder.castView(view, R.id.scheme_image, "field 'schemeImage'");
    view = finder.findRequiredView(source, R.id.scheme_name_text, "field 'schemeNameText'");
    target.schemeNameText = finder.castView(view, R.id.scheme_name_text, "field 'schemeNameText'");
    view = finder.findRequiredView(source, R.id.look_scheme_text, "field 'lookSchemeText'");
    target.lookSchemeText = finder.castView(view, R.id.look_scheme_text, "field 'lookSchemeText'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.scheme_linear, "field 'schemeLinear' and method 'onViewClicked'");
    target.schemeLinear = finder.castView(view, R.id.scheme_linear, "field 'schemeLinear'");
    // The listener goes on the same view object that was just stored in schemeLinear, and rapid
    // repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.schemeImage = null;
    target.schemeNameText = null;
    target.lookSchemeText = null;
    target.schemeLinear = null;
  }
}
