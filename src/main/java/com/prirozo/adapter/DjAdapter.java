/*
 * Shows a list of bills in a RecyclerView, one row per bill with its name and an unsigned marker,
 * and opens the bill page in SgdjH5Activity when a row is tapped. The adapter reads the caller's
 * list directly at bind time and tap time rather than copying it.
 */
package com.prirozo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.ui.activity.bill.SgdjH5Activity;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;
import com.prirozo.utils.ImageViewDialog;

import java.util.ArrayList;
import java.util.List;

public class DjAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ImageViewDialog dialog;
    private Context context;

    /**
     * The empty initializer is always replaced by the constructor argument, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<queryShigongNRBean.ListBean.BilsList> lists = new ArrayList<>();

    public DjAdapter(Context context, Activity activity, List<queryShigongNRBean.ListBean.BilsList> list) {
        this.context = context;
        this.activity = activity;
        this.lists = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the layout attributes on the row's root in the XML are
        // not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.dj_item, null, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.tvTitle.setText(lists.get(position).getBilsName());
        // Only a signature flag of "0" shows the unsigned label; the else branch hides it again on
        // holders reused from signed bills.
        if (lists.get(position).getIsSignature().equals("0")) {
            holder1.tvNoSign.setVisibility(View.VISIBLE);
        } else {
            holder1.tvNoSign.setVisibility(View.GONE);
        }
        // The listener keeps the bound position and reads the list when tapped, so it opens
        // whatever bill sits at that index at that moment.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SgdjH5Activity.class);
                intent.putExtra("url", lists.get(position).getBilsNodes());
                intent.putExtra("title", lists.get(position).getBilsName());
                intent.putExtra("id", lists.get(position).getId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvNoSign;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNoSign = (TextView) itemView.findViewById(R.id.tv_no_sign);

        }
    }
}
