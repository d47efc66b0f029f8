/*
 * Shows balance change records, each with its name, a date, and an amount coloured and labelled as
 * expense or income by its sign, or a single placeholder row when the list is empty. getItemCount
 * and getItemViewType switch between the two modes together: an empty list yields one NOORDER row
 * from list_no_data, otherwise every row is HAVAORDER. For some record types a side icon opens a
 * MoneyUseDialog or BankImgActivity with extra data, and tapping a record row starts
 * DetailInformationActivity with its id and isYuE set to true.
 */
package com.prirozo.adapter.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.ui.activity.wallet.BankImgActivity;
import com.prirozo.ui.activity.wallet.DetailInformationActivity;
import com.prirozo.view.MoneyUseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter {

    /**
     * View type for record rows; getItemViewType returns it whenever the list has entries.
     */
    private final int HAVAORDER = 0;
    /**
     * View type for the single placeholder row shown when the list is empty.
     */
    private final int NOORDER = 1;
    private Context mContext;
    private List<YuEDetailsBean.ListBean> yuEDetailsBean = new ArrayList<>();

    public RecordsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == HAVAORDER) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_money_records, viewGroup, false));
        } else {
            return new NoDataViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_no_data, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder holder has no views to fill, so only record rows are bound.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.position = i;
            holder.tvRecordType.setText(yuEDetailsBean.get(i).getName());
            // Sign is judged by the text form of the value: -12.5 counts as expense and is shown
            // with its own minus, while 12.5 counts as income and is shown as "+12.5".
            if (String.valueOf(yuEDetailsBean.get(i).getChangeValue()).contains("-")) {
                holder.tvType.setText("支出");
                holder.tvType.setTextColor(Color.parseColor("#00B693"));
                holder.tvRecordMoney.setTextColor(Color.parseColor("#00B693"));
                holder.tvRecordMoney.setText("" + yuEDetailsBean.get(i).getChangeValue());
            } else {
                holder.tvType.setTextColor(Color.parseColor("#FF7414"));
                holder.tvType.setText("收入");
                holder.tvRecordMoney.setTextColor(Color.parseColor("#FF7414"));
                holder.tvRecordMoney.setText("+" + yuEDetailsBean.get(i).getChangeValue());
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // createTime is formatted as epoch milliseconds in the device's default time zone,
            // giving a yyyy-MM-dd date.
            String date = simpleDateFormat.format(Long.valueOf(yuEDetailsBean.get(i).getCreateTime()));
            holder.tvRecordTime.setText(date);
            // Flag "2" shows ivDong. Any other flag, or no flag, hides it.
            if (yuEDetailsBean.get(i).getFlag()!=null){
                if (yuEDetailsBean.get(i).getFlag().equals("2")){
                    holder.ivDong.setVisibility(View.VISIBLE);
                }else {
                    holder.ivDong.setVisibility(View.GONE);
                }
            } else {
                holder.ivDong.setVisibility(View.GONE);
            }
            // Only type ids "3", "18" and "21" can show ivWhatFuck, each taking its content from a
            // different field; every other type hides it. Each branch sets visibility explicitly
            // because a recycled holder keeps the state of its previous row.
            if (yuEDetailsBean.get(i).getTypeId().equals("3") || yuEDetailsBean.get(i).getTypeId().equals("18") || yuEDetailsBean.get(i).getTypeId().equals("21")) {
                if (yuEDetailsBean.get(i).getTypeId().equals("18")) {
                    // A null or empty log info hides the icon; otherwise the icon opens a dialog
                    // titled by getLogInfoName.
                    if (yuEDetailsBean.get(i).getLogInfo()!=null && !yuEDetailsBean.get(i).getLogInfo().equals("")) {
                        holder.ivWhatFuck.setVisibility(View.VISIBLE);
                        // The listener captures i rather than the holder's position, so it reads
                        // whatever sits at that index when tapped; a hidden icon keeps its old
                        // listener but cannot be tapped while GONE.
                        holder.ivWhatFuck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new MoneyUseDialog(mContext, yuEDetailsBean.get(i).getLogInfoName(), yuEDetailsBean.get(i).getLogInfo()).show();
                            }
                        });
                    } else {
                        holder.ivWhatFuck.setVisibility(View.GONE);
                    }
                } else {
                    if (yuEDetailsBean.get(i).getTypeId().equals("3")) {
                        // A non-empty bank image value is passed on as the "img" extra to
                        // BankImgActivity.
                        if (yuEDetailsBean.get(i).getBankImg()!=null && !yuEDetailsBean.get(i).getBankImg().equals("")) {
                            holder.ivWhatFuck.setVisibility(View.VISIBLE);
                            holder.ivWhatFuck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, BankImgActivity.class);
                                    intent.putExtra("img",yuEDetailsBean.get(i).getBankImg());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            holder.ivWhatFuck.setVisibility(View.GONE);
                        }
                    }else {
                        // Reached only for type "21"; a non-empty remark opens a dialog with the
                        // remark label as its title.
                        if (yuEDetailsBean.get(i).getBeiz()!=null && !yuEDetailsBean.get(i).getBeiz().equals("")) {
                            holder.ivWhatFuck.setVisibility(View.VISIBLE);
                            holder.ivWhatFuck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new MoneyUseDialog(mContext, "备注", yuEDetailsBean.get(i).getBeiz()).show();
                                }
                            });
                        } else {
                            holder.ivWhatFuck.setVisibility(View.GONE);
                        }
                    }
                }
            }else {
                holder.ivWhatFuck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so that the placeholder appears.
        if (yuEDetailsBean.size() != 0) {
            return yuEDetailsBean.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        if (yuEDetailsBean.size() == 0) {
            return NOORDER;
        } else {
            return HAVAORDER;
        }
    }

    /**
     * Keeps the caller's list and redraws every row, which also switches between the placeholder
     * and the records.
     */
    public void setData(List<YuEDetailsBean.ListBean> yuEDetailsBean) {
        this.yuEDetailsBean = yuEDetailsBean;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRecordType;

        private TextView tvRecordTime;

        private TextView tvRecordMoney;

        private TextView tvType;

        private ImageView ivWhatFuck;

        private ImageView ivDong;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);

            tvRecordType = itemView.findViewById(R.id.tv_record_type);
            tvRecordMoney = itemView.findViewById(R.id.tv_record_money);
            tvRecordTime = itemView.findViewById(R.id.tv_record_time);
            tvType = itemView.findViewById(R.id.tv_type);
            ivDong = itemView.findViewById(R.id.iv_dong);
            ivWhatFuck = itemView.findViewById(R.id.iv_what_fuck);

            // Uses the position stored in onBindViewHolder to pick the record whose id is sent.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailInformationActivity.class);
                    intent.putExtra("id",yuEDetailsBean.get(position).getId());
                    intent.putExtra("isYuE",true);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Nothing is bound to it and it gets no click handler, so tapping the placeholder does
     * nothing.
     */
    private class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
