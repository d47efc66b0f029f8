/*
 * Shows sub-category tiles with a name and an app_img image, and a tap opens ClassifyActivity. The
 * extras are the stored category name, the tapped item's catCode and name, isAgent set to true and
 * the index as a string. setData replaces the list by reference along with the category name and
 * rebinds every row. The image loads without a placeholder.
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

public class SystemListTypeaAgentAdapter extends RecyclerView.Adapter {
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Parent category name sent as ClassifyName; it stays null until setData runs, so a tap before
     * that sends a null extra.
     */
    private String className;

    public SystemListTypeaAgentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.system_type_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(list.get(position).getName());
        // The image comes from app_img and no placeholder is set.
        Glide.with(context).load(list.get(position).app_img).into(viewHolder.ivGoods);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ClassifyActivity.class);
                it.putExtra("ClassifyName", className);
                // The code and layout name come from the tapped item, so each tile opens its own
                // category under the shared parent name.
                it.putExtra("ClassifyCatCode", list.get(position).getCatCode());
                it.putExtra("Brand", "");
                it.putExtra("LayoutCode", "");
                it.putExtra("classifyName", "");
                it.putExtra("mBrandName", "");
                it.putExtra("mLayoutName", list.get(position).getName());
                // isAgent true marks the agent flow; apart from the placeholder, binding matches
                // the non-agent type list.
                it.putExtra("isAgent", true);
                // The index is sent as text, so the fifth tile sends "4".
                it.putExtra("position", position + "");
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
        this.className = name;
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
