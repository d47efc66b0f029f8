/*
 * Presents brand items as an effectively endless list. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position back into the list with modulo, so the brands repeat in
 * order. Each row shows the brand name and a Glide-loaded logo. Tapping a row records a
 * "home_brand" analytics event with the brand name and opens ClassifyActivity filtered by that
 * brand.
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PinPaiAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    /**
     * Shared across binds but recomputed at the start of every bind, so it holds no meaning
     * between calls.
     */
    private int realPosition = 0;

    public PinPaiAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinpai, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Maps the position into the list. With 5 brands, position 7 becomes 2 and position 10
        // becomes 0.
        if (position == 0) {
            realPosition = 0;
        } else {
            // Guards the modulo against division by zero when the list is empty.
            if (list.size() != 0) {
                realPosition = position % list.size();
            }
        }
        // With an empty list the row is left untouched, so a recycled view keeps whatever it last
        // showed.
        if (list.size() == 0) return;
        viewHolder.tvName.setText(list.get(realPosition).getName());
        Glide.with(context).load(list.get(realPosition).logo).into(viewHolder.ivLog);
        // Copied into locals so that the click listener keeps this row's brand, not the value
        // realPosition holds after later binds.
        String mBrandId = list.get(realPosition).getId();
        String mBrandName = list.get(realPosition).getName();
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "home_brand",mBrandName);
                Intent intent = new Intent(context, ClassifyActivity.class);
                intent.putExtra("ClassifyName", mBrandName);
                // The category and layout extras are empty strings, the brand id and name are
                // filled, and both flags are true.
                intent.putExtra("ClassifyCatCode", "");
                intent.putExtra("Brand", mBrandId);
                intent.putExtra("LayoutCode", "");
                intent.putExtra("classifyName", "");
                intent.putExtra("mBrandName", mBrandName);
                intent.putExtra("mLayoutName", "");
                intent.putExtra("isShow", true);
                intent.putExtra("isFangWu", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            // Any non-null list, even an empty one, reports Integer.MAX_VALUE rows; only a null
            // list gives zero.
            return Integer.MAX_VALUE;
        }
    }

    public void setData(List<RapidSelectionBean.ListBean> listData) {
        list = listData;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivLog;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLog = (ImageView) itemView.findViewById(R.id.iv_log);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
