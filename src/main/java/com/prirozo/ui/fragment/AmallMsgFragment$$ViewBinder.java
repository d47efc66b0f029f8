/*
 * Looks up the message fragment's five layout views by resource id, casts each one to its field's
 * type and stores it on the target; none of them gets a click listener here. unbind nulls the same
 * five fields, so any field read after unbind and before the next bind is null.
 */
package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class AmallMsgFragment$$ViewBinder<T extends com.prirozo.ui.fragment.AmallMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.freeDesignText = finder.castView(finder.findRequiredView(source, R.id.free_design_text, "field 'freeDesignText'"), R.id.free_design_text, "field 'freeDesignText'");
    target.slidingTab = finder.castView(finder.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'");
    target.infoViewpage = finder.castView(finder.findRequiredView(source, R.id.info_viewpage, "field 'infoViewpage'"), R.id.info_viewpage, "field 'infoViewpage'");
    target.amallMsgLinear = finder.castView(finder.findRequiredView(source, R.id.amall_msg_linear, "field 'amallMsgLinear'"), R.id.amall_msg_linear, "field 'amallMsgLinear'");
    // initView later attaches this empty layout to the container bound just above.
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.freeDesignText = null;
    target.slidingTab = null;
    target.infoViewpage = null;
    target.amallMsgLinear = null;
    target.emptyLayout = null;
  }
}
