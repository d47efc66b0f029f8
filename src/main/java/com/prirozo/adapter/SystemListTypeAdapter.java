/*
 * Shows sub-category tiles with a name and an app_img image, and opens ClassifyActivity for the
 * tapped one. setData stores the list with a parent category name, and each tap sends that name as
 * ClassifyName. The tapped item's catCode and name go out as ClassifyCatCode and mLayoutName,
 * while the brand extras stay empty. The tapped index is also sent, as a string under "position".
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

public class SystemListTypeAdapter extends RecyclerView.Adapter {
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;
    private String className;
    private String catCode;

    public SystemListTypeAdapter(Context context) {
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
        // The image comes from app_img, not logo, and the placeholder shows until it loads.
        Glide.with(context).load(list.get(position).app_img).placeholder(R.mipmap.amall_place_img).into(viewHolder.ivGoods);
        // The captured position stays valid because setData calls notifyDataSetChanged, which
        // rebinds every row after a list swap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ClassifyActivity.class);
                it.putExtra("ClassifyName", className);
                // The category code comes from the tapped item itself; the stored parent name only
                // supplies ClassifyName.
                it.putExtra("ClassifyCatCode", list.get(position).getCatCode());
                it.putExtra("Brand", "");
                it.putExtra("LayoutCode", "");
                it.putExtra("classifyName", "");
                it.putExtra("mBrandName", "");
                it.putExtra("mLayoutName", list.get(position).getName());
                // Concatenating with "" turns the index into a String extra, so the third tile
                // sends "2" and the receiver has to read it as a string.
                it.putExtra("position", position + "");
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list by reference and stores the parent name sent by every later tap.
     */
    public void setData(List<RapidSelectionBean.ListBean> list, String name, String catCode) {
        this.list = list;
        this.className = name;
        this.catCode = catCode;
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
