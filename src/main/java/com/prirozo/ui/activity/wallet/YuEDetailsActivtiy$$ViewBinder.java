/*
 * Binds the balance-details screen's views to their fields after its layout is inflated, and
 * clears those fields again. bind looks up each view by id through the supplied finder, casts it
 * to the field's type and stores it on the target activity. The back row and the title text also
 * get click listeners that forward to the activity's onViewClicked. unbind sets the same seven
 * fields to null so the activity stops holding references to those views.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YuEDetailsActivtiy$$ViewBinder<T extends com.prirozo.ui.activity.wallet.YuEDetailsActivtiy> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored on the target right
        // after it is found.
        View view;
        // A required lookup fails, with the quoted description in its message, when the layout has
        // no view with that id, so the layout and these ids must stay in step.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
        target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
        view = finder.findRequiredView(source, R.id.rlv_bill_records, "field 'rlvBillRecords'");
        target.rlvBillRecords = finder.castView(view, R.id.rlv_bill_records, "field 'rlvBillRecords'");
        view = finder.findRequiredView(source, R.id.left_images, "field 'leftImages'");
        target.leftImages = finder.castView(view, R.id.left_images, "field 'leftImages'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The description names both the field and the click handler, because this one view
        // supplies both.
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // The debouncing listener drops a click that comes too soon after an earlier one, so a
        // double tap does not finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        // Both listeners call the same handler, which tells the back row and the title apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    /**
     * Nulls exactly the fields that bind assigned. Listeners already set on the views are left in
     * place.
     */
    @Override
    public void unbind(T target) {
        target.tvDate = null;
        target.llFiltrate = null;
        target.rlvBillRecords = null;
        target.leftImages = null;
        target.tvBack = null;
        target.llLeft = null;
        target.titleText = null;

    }
}
