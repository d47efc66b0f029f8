/*
 * Looks up each required view in the activity's layout, casts it into the matching field of
 * MyCanAgentGoodsActivity, and routes clicks on the back icon and the two tab labels to that
 * activity's onViewClicked. The unbind method clears the same seven fields again, so bind must run
 * before the activity reads them.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class MyCanAgentGoodsActivity$$ViewBinder<T extends MyCanAgentGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon and both tab labels follow one pattern: find the view once, store it, then
    // attach a debouncing listener that forwards the view to onViewClicked, which switches on its
    // id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one expression, so no listener is
    // attached.
    target.rlvEightClass = finder.castView(finder.findRequiredView(source, R.id.rlv_eight_class, "field 'rlvEightClass'"), R.id.rlv_eight_class, "field 'rlvEightClass'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvGoodsBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoodsBrand'"), R.id.rlv_goods, "field 'rlvGoodsBrand'");
    target.rlvBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_brand, "field 'rlvBrand'"), R.id.rlv_brand, "field 'rlvBrand'");
    // The indicator is kept as a plain View, so no cast is needed.
    target.classViewLight = finder.findRequiredView(source, R.id.class_view_light, "field 'classViewLight'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views; any later use of these
   * fields would see null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlvEightClass = null;
    target.tvGoods = null;
    target.tvBrand = null;
    target.rlvGoodsBrand = null;
    target.rlvBrand = null;
    target.classViewLight = null;
  }
}
