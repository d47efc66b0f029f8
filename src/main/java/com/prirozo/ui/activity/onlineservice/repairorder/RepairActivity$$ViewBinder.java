/*
 * Connects a RepairActivity's views and click handling to the instance. bind looks up each
 * required view by resource id in the source, casts it to the field's widget type and stores it on
 * the target. For most of these views it also attaches a click listener that forwards to the
 * target's single onViewClicked method, which switches on the view id. unbind clears the same
 * thirteen fields so the activity stops holding the views. bind must run before any of these
 * fields is read.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.prirozo.R;

/**
 * T is bounded by RepairActivity so this binder can write the activity's package-visible fields
 * directly.
 */
public class RepairActivity$$ViewBinder<T extends RepairActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed long enough to
        // cast it and maybe attach a listener.
        View view;
        // findRequiredView fails when the id is not in the inflated layout. The description string
        // names the field and method so that failure message shows which binding broke.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener base class filters rapid repeat clicks before doClick runs, so a
        // double tap does not fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view on, and onViewClicked tells the controls
                // apart by view.getId().
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.repair_onekey_rl, "field 'mRepairOnekeyRl' and method 'onViewClicked'");
        target.mRepairOnekeyRl = (RelativeLayout) finder.castView(view, R.id.repair_onekey_rl, "field 'mRepairOnekeyRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.repair_data_picker, "field 'mDataPicker' and method 'onViewClicked'");
        target.mDataPicker = (TextView) finder.castView(view, R.id.repair_data_picker, "field 'mDataPicker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.repair_address, "field 'mRepairAddress' and method 'onViewClicked'");
        target.mRepairAddress = (TextView) finder.castView(view, R.id.repair_address, "field 'mRepairAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The photo grid, name and phone inputs and the item container get only a field and no
        // click listener, so taps on them never reach onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
        target.mPhotosSnpl = (BGASortableNinePhotoLayout) finder.castView(view, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
        view = (View) finder.findRequiredView(source, R.id.repair_name, "field 'repairName'");
        target.repairName = (EditText) finder.castView(view, R.id.repair_name, "field 'repairName'");
        view = (View) finder.findRequiredView(source, R.id.repair_tele, "field 'repairTele'");
        target.repairTele = (EditText) finder.castView(view, R.id.repair_tele, "field 'repairTele'");
        view = (View) finder.findRequiredView(source, R.id.parent_Layout, "field 'parentLayout'");
        target.parentLayout = (LinearLayout) finder.castView(view, R.id.parent_Layout, "field 'parentLayout'");
        view = (View) finder.findRequiredView(source, R.id.repair_add_image, "field 'repairAddImage' and method 'onViewClicked'");
        target.repairAddImage = (ImageView) finder.castView(view, R.id.repair_add_image, "field 'repairAddImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = (TextView) finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.edit_address_content, "field 'editAddressContent' and method 'onViewClicked'");
        target.editAddressContent = (EditText) finder.castView(view, R.id.edit_address_content, "field 'editAddressContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.linear_content, "field 'linearContent' and method 'onViewClicked'");
        target.linearContent = (LinearLayout) finder.castView(view, R.id.linear_content, "field 'linearContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_money_instructions, "field 'tvMoneyInstructions' and method 'onViewClicked'");
        target.tvMoneyInstructions = (TextView) finder.castView(view, R.id.tv_money_instructions, "field 'tvMoneyInstructions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Only the fields are nulled. Listeners set in bind stay on the views, and each one still
     * holds the target.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mRepairOnekeyRl = null;
        target.mDataPicker = null;
        target.mRepairAddress = null;
        target.mPhotosSnpl = null;
        target.repairName = null;
        target.repairTele = null;
        target.parentLayout = null;
        target.repairAddImage = null;
        target.submit = null;
        target.editAddressContent = null;
        target.linearContent = null;
        target.tvMoneyInstructions = null;
    }
}
