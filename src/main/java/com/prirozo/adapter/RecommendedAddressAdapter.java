/*
 * Shows AppManagerBean.ListBean entries as image tiles. Each row inflates item_recommend, Glide
 * loads the entry's img1 into a RoundImageView, and tapping the row passes the entry's url and
 * title to AmallHomeGoToClass.spliteUrl. The list starts empty, so nothing is shown until setData
 * replaces it and refreshes every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAddressAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AppManagerBean.ListBean> list = new ArrayList<>();

    public RecommendedAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself; passing
        // parent still lets the layout params from item_recommend apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Glide.with(context).load(list.get(position).getImg1()).into(viewHolder.ivTuiJian);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the tap happens, at the position this row had when it was
                // bound.
                AmallHomeGoToClass.spliteUrl(context, list.get(position).getUrl(), list.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<AppManagerBean.ListBean> list) {
        // Stores the caller's list reference rather than a copy, so later edits to that list
        // appear only after another notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivTuiJian;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTuiJian = (RoundImageView) itemView.findViewById(R.id.iv_tuijian);
        }
    }
}
