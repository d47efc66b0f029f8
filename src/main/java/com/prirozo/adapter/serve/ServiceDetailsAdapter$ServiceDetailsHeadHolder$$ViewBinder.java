/*
 * Binds the five header fields of a ServiceDetailsHeadHolder: shopImages, fwdNameText,
 * fwdAddressText, fwdFreeText and tvBusinessLicence. Each is looked up by id in the source and
 * cast to its field type, and unbind sets all five back to null.
 */
package com.prirozo.adapter.serve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ServiceDetailsAdapter$ServiceDetailsHeadHolder$$ViewBinder<T extends ServiceDetailsAdapter.ServiceDetailsHeadHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so a header layout missing any of these ids stops binding with an
    // error naming the field, instead of leaving that field null.
    target.shopImages = finder.castView((View) finder.findRequiredView(source, R.id.shop_images, "field 'shopImages'"), R.id.shop_images, "field 'shopImages'");
    target.fwdNameText = finder.castView((View) finder.findRequiredView(source, R.id.fwd_name_text, "field 'fwdNameText'"), R.id.fwd_name_text, "field 'fwdNameText'");
    target.fwdAddressText = finder.castView((View) finder.findRequiredView(source, R.id.fwd_address_text, "field 'fwdAddressText'"), R.id.fwd_address_text, "field 'fwdAddressText'");
    target.fwdFreeText = finder.castView((View) finder.findRequiredView(source, R.id.fwd_free_text, "field 'fwdFreeText'"), R.id.fwd_free_text, "field 'fwdFreeText'");
    target.tvBusinessLicence = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_licence, "field 'tvBusinessLicence'"), R.id.tv_business_licence, "field 'tvBusinessLicence'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the header views.
    target.shopImages = null;
    target.fwdNameText = null;
    target.fwdAddressText = null;
    target.fwdFreeText = null;
    target.tvBusinessLicence = null;
  }
}
