/*
 * Shows brand tiles with a name and a Glide-loaded logo, and opens ClassifyActivity for the tapped
 * brand. The extras come only from the tapped item: its name is sent as both ClassifyName and
 * mBrandName, and its id as Brand. ClassifyCatCode and the layout extras are empty, and isAgent is
 * true. setData replaces the list by reference and rebinds every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.ui.activity.homefragment.ClassifyActivity;

import java.util.ArrayList;
import java.util.List;

public class SystemListBrandAgentAdapter extends RecyclerView.Adapter {
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;
    private String ClassifyName = "";

    public SystemListBrandAgentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.system_brand_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(list.get(position).getName());
        // Loads the item's logo field directly; unlike the regular brand adapter, no placeholder
        // is set.
        Glide.with(context).load(list.get(position).logo).into(viewHolder.ivGoods);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // position is captured at bind time; setData rebinds every row, so the captured index
            // still matches the item after the list changes.
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ClassifyActivity.class);
                // ClassifyName is the tapped brand's own name here, not a stored category name,
                // and it matches the mBrandName extra.
                it.putExtra("ClassifyName", list.get(position).getName());
                it.putExtra("ClassifyCatCode", "");
                it.putExtra("Brand", list.get(position).getId());
                it.putExtra("LayoutCode", "");
                it.putExtra("classifyName", "");
                it.putExtra("mBrandName", list.get(position).getName());
                it.putExtra("mLayoutName", "");
                // isAgent is the extra that sets this flow apart from the regular brand adapter,
                // which sends the same other keys without it.
                it.putExtra("isAgent", true);
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<RapidSelectionBean.ListBean> list, String name) {
        this.list = list;
        ClassifyName = name;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoods;
        private TextView tvName;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
            ivGoods = v.findViewById(R.id.iv_goods);
        }
    }
}
