/*
 * Wires the activity's views into its fields by id and sends clicks on the back and search icons
 * to its onViewClicked handler. bind looks up each required view in the source, casts it to the
 * field's declared type and assigns it. unbind clears the same eight fields, so it must be changed
 * together with bind whenever a bound field is added or removed.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.google.android.material.tabs.TabLayout;

public class RepairOrderListActivity$$ViewBinder<T extends RepairOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // 找到id为back的View，转换为ImageView后赋值给target的back变量
    View view;
    // findRequiredView throws if the id is absent from the layout, and this description string is
    // what appears in that error, so it names both the field and the click method that depend on
    // the view.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // Debouncing drops a second click that arrives before the first has been handled. The clicked
    // view is passed through so onViewClicked can tell the two icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the view found under this id is not the declared type, so changing a
    // widget's type in the layout fails here at bind time rather than later.
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tip = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tip, "field 'tip'"), R.id.tip, "field 'tip'");
    view = (View) finder.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = (ImageView) finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titalLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tital_Layout, "field 'titalLayout'"), R.id.tital_Layout, "field 'titalLayout'");
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.contentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_Layout, "field 'contentLayout'"), R.id.content_Layout, "field 'contentLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here, while the click listeners set in bind stay
    // attached to their views.
    target.back = null;
    target.title = null;
    target.tip = null;
    target.homeSearch = null;
    target.titalLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.contentLayout = null;
  }
}
