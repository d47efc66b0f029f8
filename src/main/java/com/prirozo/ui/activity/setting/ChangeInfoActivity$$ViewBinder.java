/*
 * Binds ChangeInfoActivity's views: the restore, title, save and clear texts and the input field
 * are found by id and cast onto the target. The restore, save and clear texts each get a
 * debouncing click listener. All three forward to the shared onViewClicked(View), which picks the
 * action from the view id. unbind clears all five fields.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ChangeInfoActivity$$ViewBinder<T extends ChangeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.restore_text, "field 'restoreText' and method 'onViewClicked'");
    target.restoreText = finder.castView(view, R.id.restore_text, "field 'restoreText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleText and inputEdit get no listener; the activity only sets or reads their text.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.save_text, "field 'saveText' and method 'onViewClicked'");
    target.saveText = finder.castView(view, R.id.save_text, "field 'saveText'");
    // Debouncing keeps a rapid double tap on save from sending two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onViewClicked'");
    target.clearText = finder.castView(view, R.id.clear_text, "field 'clearText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'");
    target.inputEdit = finder.castView(view, R.id.input_edit, "field 'inputEdit'");
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are dropped; the listeners remain attached to the views.
    target.restoreText = null;
    target.titleText = null;
    target.saveText = null;
    target.clearText = null;
    target.inputEdit = null;
  }
}
