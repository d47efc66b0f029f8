/*
 * Wires the classification fragment's layout views into its fields and routes clicks on the search
 * box, the two tab labels and the search row to the fragment's one onViewClicked handler. bind
 * looks up each view by resource id in the source, casts it to the field's type and assigns it, so
 * a missing id fails during bind with the quoted field name in its message. unbind nulls the same
 * nine fields, so bind must have run before any field is read.
 */
package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AmallClassificationFragment$$ViewBinder<T extends com.prirozo.ui.fragment.AmallClassificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both uses.
    view = finder.findRequiredView(source, R.id.et_home_search, "field 'etHomeSearch' and method 'onViewClicked'");
    target.etHomeSearch = finder.castView(view, R.id.et_home_search, "field 'etHomeSearch'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handed back to the main thread, so a quick double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvSearch = finder.castView(finder.findRequiredView(source, R.id.rlv_search, "field 'rlvSearch'"), R.id.rlv_search, "field 'rlvSearch'");
    target.rlvEightClass = finder.castView(finder.findRequiredView(source, R.id.rlv_eight_class, "field 'rlvEightClass'"), R.id.rlv_eight_class, "field 'rlvEightClass'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvGoodsBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoodsBrand'"), R.id.rlv_goods, "field 'rlvGoodsBrand'");
    target.rlvBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_brand, "field 'rlvBrand'"), R.id.rlv_brand, "field 'rlvBrand'");
    // classViewLight is declared as a plain View, so the found view is assigned with a plain cast
    // instead of castView.
    target.classViewLight = (View) finder.findRequiredView(source, R.id.class_view_light, "field 'classViewLight'");
    view = finder.findRequiredView(source, R.id.ll_to_search, "field 'llToSearch' and method 'onViewClicked'");
    target.llToSearch = finder.castView(view, R.id.ll_to_search, "field 'llToSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a field added to bind must also be added to
    // this list.
    target.etHomeSearch = null;
    target.rlvSearch = null;
    target.rlvEightClass = null;
    target.tvGoods = null;
    target.tvBrand = null;
    target.rlvGoodsBrand = null;
    target.rlvBrand = null;
    target.classViewLight = null;
    target.llToSearch = null;
  }
}
