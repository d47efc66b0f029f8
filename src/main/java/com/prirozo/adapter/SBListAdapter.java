/*
 * Displays FacilityBean entries as a numbered list. Each row shows a 1-based index, the name, the
 * spec name and an "x N" quantity, all read from the list last passed to setData. The adapter
 * starts with an empty list, so it reports zero items until data arrives. Each call to setData
 * swaps the list and redraws every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.ModfQD;

import java.util.ArrayList;
import java.util.List;

public class SBListAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Starts empty so that getItemCount returns 0 before the first setData.
     */
    private List<ModfQD.MapBean.FacilityBean> facility=new ArrayList<>();

    public SBListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sb_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Converts the 0-based position to a 1-based label, so position 0 shows "1" and position 4
        // shows "5". Adding "" makes a String, because setText with a bare int would be read as a
        // string resource id.
        viewHolder.tvNum.setText((position+1)+"");
        viewHolder.tvGoodsName.setText(facility.get(position).getName());
        viewHolder.tvGoodsType.setText(facility.get(position).getSpec_name());
        // Prefixes the count, so num 3 is shown as "x 3".
        viewHolder.tvGoodsNum.setText("x "+facility.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        return facility.size();
    }

    public void setData(List<ModfQD.MapBean.FacilityBean> facility) {
        // Keeps the given list itself rather than a copy and redraws every row.
        this.facility=facility;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNum;
        private TextView tvGoodsName;
        private TextView tvGoodsType;
        private TextView tvGoodsNum;

        public ViewHolder(View view) {
            super(view);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvGoodsType = (TextView) view.findViewById(R.id.tv_goods_type);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_goods_num);


        }
    }
}
