/*
 * Shows BrandBean items as plain text rows; BaseQuickAdapter calls convert for each bound row, and
 * convert only writes the bean's name into the row's text view.
 */
package com.prirozo.adapter.cia;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.zx.repair.BrandBean;

import java.util.List;

public class RepairSysAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    public RepairSysAdapter(int layoutResId, @Nullable List<BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        helper.setText(R.id.city_text , item.getName());
    }
}
