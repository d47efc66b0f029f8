/*
 * Shows brand tiles, each with a Glide-loaded logo and a name, and opens ClassifyActivity when one
 * is tapped. setData stores the list together with a category name and catCode, and setPosition
 * replaces only the catCode. Both fields are read when the tap happens, not at bind time, so the
 * extras reflect the latest call. A tap sends the tapped brand's id and name along with the stored
 * category fields, and leaves the layout extras empty.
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

public class SystemListBrandAdapter extends RecyclerView.Adapter {
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Category name sent as ClassifyName on every tap; it starts empty until setData supplies one.
     */
    private String ClassifyName = "";
    private String catCode = "";

    public SystemListBrandAdapter(Context context) {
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
        // The placeholder fills the tile until the item's logo finishes loading.
        Glide.with(context).load(list.get(position).logo).placeholder(R.mipmap.amall_place_img).into(viewHolder.ivGoods);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ClassifyActivity.class);
                it.putExtra("ClassifyName", ClassifyName);
                // catCode is read at tap time, so a setPosition call made after binding still
                // changes what this tap sends.
                it.putExtra("ClassifyCatCode", catCode);
                it.putExtra("Brand", list.get(position).getId());
                it.putExtra("LayoutCode", "");
                it.putExtra("classifyName", "");
                it.putExtra("mBrandName", list.get(position).getName());
                it.putExtra("mLayoutName", "");
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list by reference and stores the category name and code used by later
     * taps.
     */
    public void setData(List<RapidSelectionBean.ListBean> list, String name, String code) {
        this.list = list;
        ClassifyName = name;
        catCode = code;
        notifyDataSetChanged();
    }

    public void setPosition(String catCode) {
        this.catCode = catCode;
        // No bound view shows catCode, so the rebind leaves the tiles unchanged; the new code
        // takes effect at the next tap.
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
