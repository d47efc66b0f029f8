/*
 * Renders each ContentListBean of a repair list entry into one row, setting a time text and the
 * item's brand. The time does not come from the item: it is the string given to the constructor,
 * formatted by TimeUtil.getTimeFormatText, so every row of one adapter shows the same time.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class RepairListContentRecycleAdapter extends BaseQuickAdapter<RepairListBean.ListBean.ContentListBean, BaseViewHolder> {

    /**
     * Raw repair time shared by all rows; convert formats it again on each bind.
     */
    private final String mRepairTime;

    public RepairListContentRecycleAdapter(int layoutResId, @Nullable List<RepairListBean.ListBean.ContentListBean> data,String s) {
        super(layoutResId, data);
        mRepairTime = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.ListBean.ContentListBean item) {
        TextView repairTime = (TextView) helper.getView(R.id.repair_time);
        TextView repairBrand = (TextView) helper.getView(R.id.repair_brand);

        repairTime.setText(TimeUtil.getTimeFormatText(mRepairTime));
        repairBrand.setText(item.getBrand());

    }
}
