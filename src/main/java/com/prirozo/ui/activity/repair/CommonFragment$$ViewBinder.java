/*
 * Binds the fragment's xrlvRepair field to the view with id xrlv_repair under source, failing if
 * the layout lacks it; unbind nulls the field so the fragment stops holding a destroyed view.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommonFragment$$ViewBinder<T extends CommonFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.xrlvRepair = finder.castView(finder.findRequiredView(source, R.id.xrlv_repair, "field 'xrlvRepair'"), R.id.xrlv_repair, "field 'xrlvRepair'");
    }

    @Override
    public void unbind(T target) {
        target.xrlvRepair = null;
    }
}
