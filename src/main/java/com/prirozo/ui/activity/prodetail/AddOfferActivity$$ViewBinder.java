/*
 * Binds an AddOfferActivity's views from its layout into the activity's fields and attaches click
 * handlers. bind finds each required view by id, casts it into its field, and for four of them
 * (back, share, clear price, submit price) adds a debounced listener. Every one of those listeners
 * forwards to the same onViewClicked(View), which tells the buttons apart by view id. unbind nulls
 * all nine fields.
 */
package com.prirozo.ui.activity.prodetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AddOfferActivity$$ViewBinder<T extends com.prirozo.ui.activity.prodetail.AddOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each clickable view, so each listener must be attached before
    // view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Passes the tapped view on, so onViewClicked can switch on its id; the debounce drops repeat
    // taps made before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_image, "field 'mShareImage' and method 'onViewClicked'");
    target.mShareImage = finder.castView(view, R.id.share_image, "field 'mShareImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in a single step, because no listener needs
    // the found view.
    target.mNeedAddOffer = finder.castView(finder.findRequiredView(source, R.id.need_AddOffer, "field 'mNeedAddOffer'"), R.id.need_AddOffer, "field 'mNeedAddOffer'");
    target.mHadAddOffer = finder.castView(finder.findRequiredView(source, R.id.had_AddOffer, "field 'mHadAddOffer'"), R.id.had_AddOffer, "field 'mHadAddOffer'");
    target.mShowPrice = finder.castView(finder.findRequiredView(source, R.id.show_price, "field 'mShowPrice'"), R.id.show_price, "field 'mShowPrice'");
    target.mInputPrice = finder.castView(finder.findRequiredView(source, R.id.input_price, "field 'mInputPrice'"), R.id.input_price, "field 'mInputPrice'");
    // A lookup or cast fails with this description if clean_price is missing or its view type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.clean_price, "field 'mCleanPrice' and method 'onViewClicked'");
    target.mCleanPrice = finder.castView(view, R.id.clean_price, "field 'mCleanPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_price, "field 'mAddPrice' and method 'onViewClicked'");
    target.mAddPrice = finder.castView(view, R.id.add_price, "field 'mAddPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPriceOb = finder.castView(finder.findRequiredView(source, R.id.price_ob, "field 'mPriceOb'"), R.id.price_ob, "field 'mPriceOb'");
  }

  @Override
  public void unbind(T target) {
    // These must mirror the fields set in bind, so none of the views stays referenced after
    // unbind.
    target.mBack = null;
    target.mShareImage = null;
    target.mNeedAddOffer = null;
    target.mHadAddOffer = null;
    target.mShowPrice = null;
    target.mInputPrice = null;
    target.mCleanPrice = null;
    target.mAddPrice = null;
    target.mPriceOb = null;
  }
}
