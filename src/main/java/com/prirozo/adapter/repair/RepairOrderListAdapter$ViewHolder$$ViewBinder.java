/*
 * Fills the ViewHolder fields of RepairOrderListAdapter from a row view by id, using ButterKnife's
 * Finder, and clears them again on unbind. Each lookup uses findRequiredView, so a row layout that
 * lacks any of the eleven ids fails at bind time with the field's name in the message. castView
 * then checks that the view has the field's type. unbind nulls the same eleven fields so that the
 * holder lets go of its views.
 */
package com.prirozo.adapter.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

/**
 * Sits in the adapter's package, so it can assign the holder's package-private fields directly.
 */
public class RepairOrderListAdapter$ViewHolder$$ViewBinder<T extends RepairOrderListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field description is used only in the error text when the id is missing or
        // has the wrong view type.
        target.tvRepairProduct = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_product, "field 'tvRepairProduct'"), R.id.tv_repair_product, "field 'tvRepairProduct'");
        target.tvYuyueTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'"), R.id.tv_yuyue_time, "field 'tvYuyueTime'");
        target.tvRepairAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_address, "field 'tvRepairAddress'"), R.id.tv_repair_address, "field 'tvRepairAddress'");
        target.llToDetails = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_to_details, "field 'llToDetails'"), R.id.ll_to_details, "field 'llToDetails'");
        target.tvZt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zt, "field 'tvZt'"), R.id.tv_zt, "field 'tvZt'");
        target.tvQxdd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qxdd, "field 'tvQxdd'"), R.id.tv_qxdd, "field 'tvQxdd'");
        target.tvCkjd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ckjd, "field 'tvCkjd'"), R.id.tv_ckjd, "field 'tvCkjd'");
        target.tvZfyk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zfyk, "field 'tvZfyk'"), R.id.tv_zfyk, "field 'tvZfyk'");
        target.tvLjpj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ljpj, "field 'tvLjpj'"), R.id.tv_ljpj, "field 'tvLjpj'");
        // tv_time keeps its underscore name here because it must match the holder's field name
        // exactly.
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tvScdd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scdd, "field 'tvScdd'"), R.id.tv_scdd, "field 'tvScdd'");
    }

    /**
     * Mirrors bind field for field, so any field added to bind must also be cleared here or it
     * keeps its view.
     */
    @Override
    public void unbind(T target) {
        target.tvRepairProduct = null;
        target.tvYuyueTime = null;
        target.tvRepairAddress = null;
        target.llToDetails = null;
        target.tvZt = null;
        target.tvQxdd = null;
        target.tvCkjd = null;
        target.tvZfyk = null;
        target.tvLjpj = null;
        target.tv_time = null;
        target.tvScdd = null;
    }
}
