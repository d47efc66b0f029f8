/*
 * Shows at most six brand logos, each tile an image only, and opens ClassifyActivity for the
 * tapped brand. setData copies up to the first six items into the adapter's own list, so later
 * changes to the caller's list do not alter what is shown. A tap sends the brand's name as both
 * ClassifyName and mBrandName and its id as Brand. It also sets isShow and isFangWu to true.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.ui.activity.homefragment.ClassifyActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkSpaceListBrandAdapter extends RecyclerView.Adapter {
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;

    public WorkSpaceListBrandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the workspace layout, whose only bound view is the iv_work_space_brand image.
        View inflate = LayoutInflater.from(context).inflate(R.layout.work_space_system_brand_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


        Glide.with(context).load(list.get(position).logo).into(viewHolder.ivGoods);

        // Id and name are read once at bind time and captured by the listener, so a tap uses the
        // values this row was bound with.
        String mBrandId = list.get(position).getId();
        String mBrandName1 = list.get(position).getName();

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ClassifyActivity.class);
                it.putExtra("ClassifyName", mBrandName1);
                it.putExtra("ClassifyCatCode", "");
                it.putExtra("Brand", mBrandId);
                it.putExtra("LayoutCode", "");
                it.putExtra("classifyName", "");
                it.putExtra("mBrandName", mBrandName1);
                it.putExtra("mLayoutName", "");
                it.putExtra("isShow", true);
                it.putExtra("isFangWu", true);
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<RapidSelectionBean.ListBean> list) {
        if (this.list != null) {
            this.list.clear();
        }
        // Clearing first makes each setData call replace the contents, so repeated calls never
        // hold more than six items.
        this.list.clear();
        // Only indices 0 to 5 are copied: a 10-item list shows its first six, and a 4-item list
        // shows all four. A null argument throws at list.size().
        for (int i = 0; i < list.size(); i++) {
            if (i <6){
                this.list.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoods;

        public ViewHolder(View v) {
            super(v);
            ivGoods = v.findViewById(R.id.iv_work_space_brand);
        }
    }
}
