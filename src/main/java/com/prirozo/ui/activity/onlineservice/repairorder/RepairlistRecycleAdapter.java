/*
 * Binds each repair order to a list row: its number, its appointment time, a comma-joined summary
 * of its items, and a status label with a background. Taps on the delete button go to the
 * adapter's child click listener and are not handled here.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class RepairlistRecycleAdapter extends BaseQuickAdapter<RepairListBean.ListBean, BaseViewHolder> {
    public RepairlistRecycleAdapter(int layoutResId, @Nullable List<RepairListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.ListBean item) {
        helper.setText(R.id.repair_bid, "报修编号：" + item.getBid());
        // Registers the delete view so that an OnItemChildClickListener set on this adapter
        // receives its taps along with the row position.
        helper.addOnClickListener(R.id.repair_delete);
        helper.setText(R.id.text_repair_time, "预约时间：" + TimeUtil.TimeStamp3Date(item.getRepairTime()));

        StringBuffer stringBuffer = new StringBuffer();
        List<RepairListBean.ListBean.ContentListBean> list = item.getContentList();
        // Joins each item as "type brand genre" and adds a comma after every item but the last, so
        // two items give "A B C,D E F" and an empty list gives empty text.
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                stringBuffer.append(list.get(i).getType() + " " + list.get(i).getBrand() + " " + list.get(i).getGenre());
            } else {
                stringBuffer.append(list.get(i).getType() + " " + list.get(i).getBrand() + " " + list.get(i).getGenre() + ",");
            }
        }
        helper.setText(R.id.text_repair_brand, stringBuffer.toString());
        TextView status = (TextView) helper.getView(R.id.text_status);
        // Statuses 1 to 4 share the repair_status_no background, and only 5, cancelled, uses
        // repair_status_yes. Any other value matches no case and sets neither text nor background.
        switch (item.getStatus()) {
            case 1:
                status.setText("未处理");
                status.setBackgroundResource(R.drawable.repair_status_no);
                break;
                case 2:
                    status.setText("已致电");
                    status.setBackgroundResource(R.drawable.repair_status_no);
                    break;
                case 3:
                    status.setText("已派单");
                    status.setBackgroundResource(R.drawable.repair_status_no);
                    break;
                case 4:
                    status.setText("已完成");
                    status.setBackgroundResource(R.drawable.repair_status_no);
                    break;
                    case 5:
                        status.setText("已取消");
                        status.setBackgroundResource(R.drawable.repair_status_yes);
                        break;
        }
    }
}
