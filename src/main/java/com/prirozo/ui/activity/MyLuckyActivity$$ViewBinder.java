/*
 * Binds the toolbar, list and empty-state text of a MyLuckyActivity to its fields by resource id
 * and clears them on unbind. Each lookup is required, so a layout missing any of the three ids
 * fails binding with a message naming the field, and castView converts each view to its field's
 * type.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyLuckyActivity$$ViewBinder<T extends MyLuckyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lucky_toolbar, "field 'luckyToolbar'");
    target.luckyToolbar = finder.castView(view, R.id.lucky_toolbar, "field 'luckyToolbar'");
    view = finder.findRequiredView(source, R.id.xrl_my_lucky, "field 'xrlMyLucky'");
    target.xrlMyLucky = finder.castView(view, R.id.xrl_my_lucky, "field 'xrlMyLucky'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.luckyToolbar = null;
    target.xrlMyLucky = null;
    target.tvNoData = null;
  }
}
