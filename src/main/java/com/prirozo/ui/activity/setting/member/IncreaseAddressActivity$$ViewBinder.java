/*
 * Binds an IncreaseAddressActivity to its layout for ButterKnife: bind finds five views by id,
 * casts each into its field and gives the region text a debounced click handler calling
 * onViewClicked; unbind nulls those fields.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class IncreaseAddressActivity$$ViewBinder<T extends IncreaseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field if the id is absent, so binding
    // stops at the first missing view.
    view = finder.findRequiredView(source, R.id.address_toolbar, "field 'addressToolbar'");
    target.addressToolbar = finder.<AmallToolBar>castView(view, R.id.address_toolbar, "field 'addressToolbar'");
    view = finder.findRequiredView(source, R.id.user_name_edit, "field 'userNameEdit'");
    target.userNameEdit = finder.<EditText>castView(view, R.id.user_name_edit, "field 'userNameEdit'");
    view = finder.findRequiredView(source, R.id.user_phone_edit, "field 'userPhoneEdit'");
    target.userPhoneEdit = finder.<EditText>castView(view, R.id.user_phone_edit, "field 'userPhoneEdit'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText' and method 'onViewClicked'");
    target.addressText = finder.<TextView>castView(view, R.id.address_text, "field 'addressText'");
    // Debouncing drops a click that follows another before the next frame, so a double tap opens
    // the region popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_address_edit, "field 'detailsAddressEdit'");
    target.detailsAddressEdit = finder.<EditText>castView(view, R.id.details_address_edit, "field 'detailsAddressEdit'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.addressToolbar = null;
    target.userNameEdit = null;
    target.userPhoneEdit = null;
    target.addressText = null;
    target.detailsAddressEdit = null;
  }
}
