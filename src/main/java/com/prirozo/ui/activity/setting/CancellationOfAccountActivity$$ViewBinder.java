/*
 * Binds the cancellation-reason screen. The toolbar, the five reason radio buttons, the radio
 * group holding them and the "next" text are looked up by id and cast onto the target. No click
 * listeners are set here; the activity attaches its own in initView. unbind sets all eight fields
 * back to null.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class CancellationOfAccountActivity$$ViewBinder<T extends CancellationOfAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description when its id is missing, so the
    // layout must define all eight views.
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'settingToolbar'");
    target.settingToolbar = finder.castView(view, R.id.setting_toolbar, "field 'settingToolbar'");
    view = finder.findRequiredView(source, R.id.radioButton_phone, "field 'radioButtonPhone'");
    target.radioButtonPhone = finder.castView(view, R.id.radioButton_phone, "field 'radioButtonPhone'");
    view = finder.findRequiredView(source, R.id.radioButton_safe, "field 'radioButtonSafe'");
    target.radioButtonSafe = finder.castView(view, R.id.radioButton_safe, "field 'radioButtonSafe'");
    view = finder.findRequiredView(source, R.id.radioButton_account, "field 'radioButtonAccount'");
    target.radioButtonAccount = finder.castView(view, R.id.radioButton_account, "field 'radioButtonAccount'");
    view = finder.findRequiredView(source, R.id.radioButton_difficult, "field 'radioButtonDifficult'");
    target.radioButtonDifficult = finder.castView(view, R.id.radioButton_difficult, "field 'radioButtonDifficult'");
    view = finder.findRequiredView(source, R.id.radioButton_other, "field 'radioButtonOther'");
    target.radioButtonOther = finder.castView(view, R.id.radioButton_other, "field 'radioButtonOther'");
    // The group is bound to radioGroup_gender, the same group the activity listens on for the
    // reason choice.
    view = finder.findRequiredView(source, R.id.radioGroup_gender, "field 'radioGroupGender'");
    target.radioGroupGender = finder.castView(view, R.id.radioGroup_gender, "field 'radioGroupGender'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released with the layout once the screen is gone.
    target.settingToolbar = null;
    target.radioButtonPhone = null;
    target.radioButtonSafe = null;
    target.radioButtonAccount = null;
    target.radioButtonDifficult = null;
    target.radioButtonOther = null;
    target.radioGroupGender = null;
    target.tvNext = null;
  }
}
