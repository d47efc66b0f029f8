/*
 * Lists material entries with one view type, showing a running number, name, spec and quantity in
 * each row.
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

public class CLList2Adapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setData supplies a list.
     */
    private List<ModfQD.MapBean.MaterialsBean> list = new ArrayList<>();

    private Context context;

    public CLList2Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sb_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // There is only one view type, so every holder is this ViewHolder and the cast holds.
        CLList2Adapter.ViewHolder myViewHolder = (ViewHolder) holder;

        // Numbering is one-based: position 0 shows "1".
        myViewHolder.tv_num.setText((position + 1) + "");
        myViewHolder.tvGoodsName.setText(list.get(position).getName());
        myViewHolder.tvGoodsType.setText(list.get(position).getSpec_name());
        // A count of 3 is shown as "x 3".
        myViewHolder.tv_goods_num.setText("x " + list.get(position).getNum());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws; the list must be non-null because getItemCount
     * calls size() on it.
     */
    public void setData(List<ModfQD.MapBean.MaterialsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private TextView tvGoodsName;
        private TextView tvGoodsType;
        private TextView tv_goods_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
        }
    }
}
