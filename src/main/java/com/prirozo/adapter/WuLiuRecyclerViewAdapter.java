/*
 * Shows a logistics trace as a timeline list: each row has an accept time, an accept-station text
 * and a dot view. The dot is red on the last row and gray on every other row. setData swaps in the
 * caller's trace list by reference and rebinds all rows.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.WuLiuMesBean;

import java.util.ArrayList;
import java.util.List;

public class WuLiuRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WuLiuMesBean.MapBean.TracesBean> traces = new ArrayList<>();

    public WuLiuRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wuliu, parent, false);
        return new WuLiuRecyclerViewAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WuLiuRecyclerViewAdapter.ViewHolder viewHolder = (WuLiuRecyclerViewAdapter.ViewHolder) holder;
        viewHolder.tv_data.setText(traces.get(position).getAcceptTime());
        viewHolder.tv_message.setText(traces.get(position).getAcceptStation());

        // Only the last index gets the red dot, so with 5 traces row 4 is red and rows 0 to 3 are
        // gray; the check uses the current list size, which is why setData rebinds all rows.
        if (position == traces.size() - 1) {
            viewHolder.view_point.setBackground(context.getResources().getDrawable(R.drawable.view_red));
        } else {
            // Holders are recycled, so this branch is needed to reset a holder that last showed
            // the red dot.
            viewHolder.view_point.setBackground(context.getResources().getDrawable(R.drawable.view_gray));
        }
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_data;
        private TextView tv_message;
        private View view_point;

        public ViewHolder(View v) {
            super(v);
            tv_data = v.findViewById(R.id.tv_data);
            tv_message = v.findViewById(R.id.tv_message);
            view_point = v.findViewById(R.id.view_point);

        }
    }

    /**
     * The list is kept without a copy; a null argument would make getItemCount throw.
     */
    public void setData(List<WuLiuMesBean.MapBean.TracesBean> traces) {
        this.traces = traces;
        notifyDataSetChanged();
    }
}
