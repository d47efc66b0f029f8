/*
 * Connects a FreeSchemePopupWindows instance to its inflated layout. bind looks up six views by id
 * in the source, casts each one to its field's type and stores it on the target. It also routes
 * taps on the buy text and the close image to the target's onViewClicked(View). unbind clears the
 * same six fields so the window stops holding the views.
 */
package com.prirozo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class FreeSchemePopupWindows$$ViewBinder<T extends FreeSchemePopupWindows> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that names the quoted field if the id is absent
        // from the source, and castView reports a wrong view type the same way.
        target.flowLayout = finder.castView((View) finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'"), R.id.flow_layout, "field 'flowLayout'");
        target.numText = finder.castView((View) finder.findRequiredView(source, R.id.num_text, "field 'numText'"), R.id.num_text, "field 'numText'");
        target.heji = finder.castView((View) finder.findRequiredView(source, R.id.heji, "field 'heji'"), R.id.heji, "field 'heji'");
        target.priceText = finder.castView((View) finder.findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
        View view = (View) finder.findRequiredView(source, R.id.buy_text, "field 'buyText' and method 'onViewClicked'");
        target.buyText = finder.castView(view, R.id.buy_text, "field 'buyText'");
        // Both clickable views share one handler, so onViewClicked tells them apart by view id.
        // The debouncing listener ignores taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
        target.closeImage = finder.castView(view, R.id.close_image, "field 'closeImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.flowLayout = null;
        target.numText = null;
        target.heji = null;
        target.priceText = null;
        target.buyText = null;
        target.closeImage = null;
    }
}
