/*
 * Lists points records with name, date, change value and the resulting total, from a list that
 * setData replaces wholesale. Unlike the balance list it has one view type and no placeholder, so
 * an empty list simply yields no rows. Each row inflates layout_records without a parent, and a
 * tap starts DetailInformationActivity with the record's fields as extras, found by the position
 * stored at bind.
 */
package com.prirozo.adapter.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.wallet.IntegralActivityBean;
import com.prirozo.ui.activity.wallet.DetailInformationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecordsJifFenAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<IntegralActivityBean.ListBean> integralActivityBean = new ArrayList<>();

    public RecordsJifFenAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the root's layout attributes from XML are not applied
        // and RecyclerView gives the row default layout parameters.
        View view = View.inflate(viewGroup.getContext(), R.layout.layout_records, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Stored for the row click, which reads the list at this index.
        holder.position = i;
        holder.tvRecordType.setText(integralActivityBean.get(i).getName());
        // The target value sits between the balance label and the unit suffix, e.g. a target of
        // 120 appears as the label, 120, then the unit.
        holder.tvBillMoney.setText("余额：" + integralActivityBean.get(i).getTargetValue() + "分");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // createTime is read as epoch milliseconds and shown as a yyyy-MM-dd date in the default
        // time zone.
        String date = simpleDateFormat.format(Long.valueOf(integralActivityBean.get(i).getCreateTime()));
        holder.tvRecordTime.setText(date);
        // The change value is shown as it is, with no plus sign added for gains, unlike the
        // balance list.
        holder.tvRecordMoney.setText("" + integralActivityBean.get(i).getChangeValue());
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives zero rows.
        if (integralActivityBean.size() != 0) {
            return integralActivityBean.size();
        } else {
            return 0;
        }
    }

    public void setData(List<IntegralActivityBean.ListBean> integralActivityBean) {
        this.integralActivityBean = integralActivityBean;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRecordType;

        private TextView tvRecordTime;

        private TextView tvRecordMoney;

        private TextView tvBillMoney;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);

            tvRecordType = itemView.findViewById(R.id.tv_record_type);
            tvRecordMoney = itemView.findViewById(R.id.tv_record_money);
            tvRecordTime = itemView.findViewById(R.id.tv_record_time);
            tvBillMoney = itemView.findViewById(R.id.tv_bill_money);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the balance list, which passes only an id, this passes every shown
                    // field as an extra, with numbers turned into strings; the detail reads the
                    // "id". isYuE is false here and true in the balance list.
                    Intent intent = new Intent(mContext, DetailInformationActivity.class);
                    intent.putExtra("type", integralActivityBean.get(position).getName());
                    intent.putExtra("income", integralActivityBean.get(position).getChangeValue() + "");
                    intent.putExtra("ruzhangtime", integralActivityBean.get(position).getCreateTime() + "");
                    intent.putExtra("duixiang", integralActivityBean.get(position).getTransaction());
                    intent.putExtra("dingdan", integralActivityBean.get(position).disposeContent);
                    intent.putExtra("id", integralActivityBean.get(position).getId());
                    intent.putExtra("yue", integralActivityBean.get(position).getTargetValue() + "");
                    intent.putExtra("isYuE",false);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
