/*
 * Lists entries in a RecyclerView, one row per list element, showing each element's name, beizhu
 * and create_time. setData replaces the whole list and rebinds every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.MyLuckyBean;

import java.util.ArrayList;
import java.util.List;

public class MyLuckyAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts empty, so there are zero rows until setData is called.
     */
    private List<MyLuckyBean.ListBean> list = new ArrayList<>();

    public MyLuckyAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_lucky, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each position reads the list element at the same index; there is no header or offset.
        viewHolder.tv_title.setText(list.get(position).getName());
        viewHolder.tv_content.setText(list.get(position).getBeizhu());
        viewHolder.tv_time.setText(list.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Expects a non-null list, since getItemCount calls size on whatever is stored here. The
     * reference is kept as given.
     */
    public void setData(List<MyLuckyBean.ListBean> listData) {
        list = listData;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
