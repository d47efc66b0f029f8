/*
 * ButterKnife view binder for HomeMallActivity: bind assigns the toolbar, the ViewPager and the
 * SlidingTabLayout from the layout to the activity's fields, and unbind sets all three back to
 * null.
 */
package com.prirozo.ui.activity.jjsc;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeMallActivity$$ViewBinder<T extends HomeMallActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is missing, and castView does the
   * same when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_toolbar, "field 'homeToolbar'");
    target.homeToolbar = (AmallToolBar) finder.castView(view, R.id.home_toolbar, "field 'homeToolbar'");
    view = finder.findRequiredView(source, R.id.mall_viewpage, "field 'mallViewpage'");
    target.mallViewpage = (ViewPager) finder.castView(view, R.id.mall_viewpage, "field 'mallViewpage'");
    view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = (SlidingTabLayout) finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
  }

  /**
   * Clears the view references so that the unbound activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.homeToolbar = null;
    target.mallViewpage = null;
    target.tabSliding = null;
  }
}
