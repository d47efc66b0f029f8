/*
 * Shows rows whose content comes entirely from the layout. The Integer items only set how many
 * rows appear, so convert has nothing to bind.
 */
package com.prirozo.adapter.serve;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ProjectNoDataAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ProjectNoDataAdapter(int layoutResId, @Nullable ArrayList<Integer> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
    }
}
