/*
 * Binds the popup's four view fields from the inflated source view and sends clicks on system_text
 * to the target's onViewClicked through a debouncing listener. findRequiredView fails with the
 * given description if an id is missing. unbind sets the same four fields to null, and
 * RepairBrandPopupWindows calls it when it closes.
 */
package com.prirozo.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class RepairBrandPopupWindows$$ViewBinder<T extends RepairBrandPopupWindows> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.system_text, "field 'systemText' and method 'onViewClicked'");
    // The one view found above serves as both the field and the click source, so the lookup
    // happens only once.
    target.systemText = finder.castView(view, R.id.system_text, "field 'systemText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.brandText = finder.castView(finder.findRequiredView(source, R.id.brand_text, "field 'brandText'"), R.id.brand_text, "field 'brandText'");
    target.linesView = finder.findRequiredView(source, R.id.lines_view, "field 'linesView'");
    target.repairRecycle = finder.castView(finder.findRequiredView(source, R.id.repair_recycle, "field 'repairRecycle'"), R.id.repair_recycle, "field 'repairRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.systemText = null;
    target.brandText = null;
    target.linesView = null;
    target.repairRecycle = null;
  }
}
