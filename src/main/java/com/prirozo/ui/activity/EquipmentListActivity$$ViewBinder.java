/*
 * Binds every view field of EquipmentListActivity to the view with the matching id in source, and
 * routes clicks on the back view to the activity's onViewClicked. bind must run before the
 * activity touches any of these fields, and unbind clears them all again. Each field is typed by a
 * cast, so a view of a different type in the layout fails at bind time instead of later.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * Typed on the activity subclass so the target's package-private fields can be assigned directly.
 */
public class EquipmentListActivity$$ViewBinder<T extends EquipmentListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which fails if the id is absent from source; the
     * description string names the field, and for back also the method, so the failure points at
     * the binding that broke.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.back, "field \'back\' and method \'onViewClicked\'");
        target.back = (ImageView)finder.castView(view, R.id.back, "field \'back\'");
        // The debouncing listener drops repeated taps that arrive together, so a double tap on
        // back leads to a single onViewClicked and a single finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The remaining views need no listener, so lookup and cast are chained in one expression
        // without the shared view variable.
        target.title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field \'title\'"), R.id.title, "field \'title\'");
        target.titalLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.tital_Layout, "field \'titalLayout\'"), R.id.tital_Layout, "field \'titalLayout\'");
        target.linesImages = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.lines_images, "field \'linesImages\'"), R.id.lines_images, "field \'linesImages\'");
        target.tidText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tid_text, "field \'tidText\'"), R.id.tid_text, "field \'tidText\'");
        target.textStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_status, "field \'textStatus\'"), R.id.text_status, "field \'textStatus\'");
        target.tvGetMethod = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_get_method, "field \'tvGetMethod\'"), R.id.tv_get_method, "field \'tvGetMethod\'");
        target.tvAddress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_address, "field \'tvAddress\'"), R.id.tv_address, "field \'tvAddress\'");
        target.tvPerson = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_person, "field \'tvPerson\'"), R.id.tv_person, "field \'tvPerson\'");
        target.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field \'tvPhone\'"), R.id.tv_phone, "field \'tvPhone\'");
        target.tvSb = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sb, "field \'tvSb\'"), R.id.tv_sb, "field \'tvSb\'");
        // The two RecyclerViews are bound here, but their adapters and layout managers are only
        // set later by the activity in initView.
        target.rlvSbList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rlv_sb_list, "field \'rlvSbList\'"), R.id.rlv_sb_list, "field \'rlvSbList\'");
        target.tvCl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cl, "field \'tvCl\'"), R.id.tv_cl, "field \'tvCl\'");
        target.rlvClList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rlv_cl_list, "field \'rlvClList\'"), R.id.rlv_cl_list, "field \'rlvClList\'");
    }

    /**
     * Only the field references are cleared; the click listener set in bind stays on the back
     * view.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.titalLayout = null;
        target.linesImages = null;
        target.tidText = null;
        target.textStatus = null;
        target.tvGetMethod = null;
        target.tvAddress = null;
        target.tvPerson = null;
        target.tvPhone = null;
        target.tvSb = null;
        target.rlvSbList = null;
        target.tvCl = null;
        target.rlvClList = null;
    }
}
