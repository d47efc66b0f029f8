/*
 * Binds the fragment's required XRecyclerView into xlvInformationLib and nulls it in unbind; a
 * layout without that id fails at bind time.
 */
package com.prirozo.ui.activity.Informationpool;

import butterknife.ButterKnife;

import com.prirozo.R;

public class InformationLibraryConmmomFragment$$ViewBinder<T extends InformationLibraryConmmomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.xlvInformationLib = finder.castView(finder.findRequiredView(source, R.id.xlv_information_lib, "field 'xlvInformationLib'"), R.id.xlv_information_lib, "field 'xlvInformationLib'");
  }

  @Override
  public void unbind(T target) {
    target.xlvInformationLib = null;
  }
}
