/*
 * Lists information-library entries in a RecyclerView and shows a single placeholder row when
 * there are none. getItemCount and getItemViewType both test the list size. With zero entries the
 * count is 1 and the type is NoData, so onCreateViewHolder inflates list_no_data and
 * onBindViewHolder binds nothing. With three entries there are three ViewHolder rows, and each tap
 * opens InformationLibraryDetailsActivity for that entry's id.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.InfoLibListBean;
import com.prirozo.ui.activity.Informationpool.InformationLibraryDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationLibraryConmmomFragmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InfoLibListBean.ListBean> allList = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than NoData gets a data row.
     */
    private static final int NoData = 1;
    private static final int HavaData = 2;

    public InformationLibraryConmmomFragmentAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NoData) {
            return new NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.list_no_data, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_infomation_lib, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check skips the placeholder holder, which has no views to fill and no
        // entry at position 0.
        if (holder instanceof ViewHolder) {
            ViewHolder hodler1 = (ViewHolder) holder;
            hodler1.tvName.setText(allList.get(position).getName());
            // Each field is shown after a fixed label; a null value is concatenated as the text
            // null.
            hodler1.tvTel.setText("手机号码: " + allList.get(position).getTel());
            hodler1.tvAddress.setText("收货地址: " + allList.get(position).getAddress());
            hodler1.tvArea.setText("房屋面积: " + allList.get(position).getPricename());
            hodler1.tvNote.setText("备注: " + allList.get(position).getRemark());
            hodler1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InformationLibraryDetailsActivity.class);
                    intent.putExtra("id", "" + allList.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Reports one row when empty so the placeholder has a position to occupy.
        return allList.size() == 0 ? 1 : allList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvTel, tvAddress, tvArea, tvBuy, tvNote;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            tvNote = (TextView) itemView.findViewById(R.id.tv_note);
            tvBuy = (TextView) itemView.findViewById(R.id.tv_buy);
        }
    }

    /**
     * Replaces the list by reference and redraws all rows, which also switches between the
     * placeholder and the data rows.
     */
    public void setData(List<InfoLibListBean.ListBean> list) {
        this.allList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //判断是否需要展示缺省图
        if (allList.size() == 0) {
            return NoData;
        } else {
            return HavaData;
        }
    }

    /**
     * Holds the list_no_data view as it is; nothing is bound to it.
     */
    private class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
