/*
 * Connects ProjectUserActivity's annotated fields to views in its layout and sends clicks on the
 * two action texts to its onViewClicked. bind finds each id in the given source, casts the view to
 * the field's declared type and stores it on the target. unbind clears the same six fields so the
 * target stops holding view references.
 */
package com.prirozo.ui.activity.onlineservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleTextView;

public class ProjectUserActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.ProjectUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the source,
    // so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.project_toolbar, "field 'projectToolbar'");
    target.projectToolbar = (AmallToolBar) finder.castView(view, R.id.project_toolbar, "field 'projectToolbar'");
    view = finder.findRequiredView(source, R.id.buyer_text, "field 'buyerText'");
    target.buyerText = (CircleTextView) finder.castView(view, R.id.buyer_text, "field 'buyerText'");
    view = finder.findRequiredView(source, R.id.buyer_phone_text, "field 'buyerPhoneText'");
    target.buyerPhoneText = (TextView) finder.castView(view, R.id.buyer_phone_text, "field 'buyerPhoneText'");
    // This view both fills a field and gets a click listener, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.buyer_play_text, "field 'buyerPlayText' and method 'onViewClicked'");
    target.buyerPlayText = (TextView) finder.castView(view, R.id.buyer_play_text, "field 'buyerPlayText'");
    // Both listeners pass the clicked view through so onViewClicked can tell the two texts apart
    // by id, and the debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.buyer_com_text, "field 'buyerComText' and method 'onViewClicked'");
    target.buyerComText = (TextView) finder.castView(view, R.id.buyer_com_text, "field 'buyerComText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_image, "field 'sexImage'");
    target.sexImage = (ImageView) finder.castView(view, R.id.sex_image, "field 'sexImage'");
  }

  @Override
  public void unbind(T target) {
    target.projectToolbar = null;
    target.buyerText = null;
    target.buyerPhoneText = null;
    target.buyerPlayText = null;
    // Only fields are cleared here; the listeners set in bind stay on their views.
    target.buyerComText = null;
    target.sexImage = null;
  }
}
