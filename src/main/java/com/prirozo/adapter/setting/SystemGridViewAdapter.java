/*
 * Feeds a grid of system-type choices whose first cell is always the fixed title 精选, followed by
 * one cell per entry in datas. Cell i maps to datas entry i-1, and the cell at mPosition is drawn
 * highlighted. setSelectionIndex moves that highlight and redraws the grid.
 */
package com.prirozo.adapter.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.setting.CouponBean;

import java.util.List;

public class SystemGridViewAdapter extends BaseAdapter {
    private  Context context;
    private List<CouponBean.MapBean.SystemTypeBean> datas;
    private String titles  = "精选";
    /**
     * Starts at 0, so the fixed first cell is highlighted until setSelectionIndex is called.
     */
    private int mPosition ;
    public SystemGridViewAdapter(List<CouponBean.MapBean.SystemTypeBean> datas, Context context) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {

        // One more than the list for the leading title cell; an empty list still gives that one
        // cell.
        return datas.size()+1;
    }

    @Override
    public Object getItem(int i) {
        if (i==0){
            return titles;
        }else {
            return datas.get(i-1);
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.system_grid_layout, viewGroup, false);
            holder = new MyHolder();
            view.setTag(holder);
        }else {
            holder = (MyHolder) view.getTag();
        }

         holder.sys_text = (TextView) view.findViewById(R.id.sys_text);
        if (i==0){
            holder.sys_text.setText(titles);
        }else {
            // The word 系统 is removed from the name for display, so a name such as 安卓系统 shows as
            // 安卓.
            String sys = datas.get(i-1).getName().replace("系统","");
            holder.sys_text.setText(sys);
        }

        // Both branches set the background and the text colour, so a reused cell view drops its
        // earlier highlight.
        if (i == mPosition) {
            holder.sys_text.setBackgroundResource(R.drawable.sys_yes_bg);
            holder.sys_text.setTextColor(Color.WHITE);
        } else {
            holder.sys_text.setBackgroundResource(R.drawable.sys_no_bg);
            holder.sys_text.setTextColor(Color.parseColor("#1C2F49"));
        }

        return view;
    }

    /**
     * 设置选择的position
     *
     * @param position
     */
    public void setSelectionIndex(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    class MyHolder{
        private TextView sys_text;
    }
}
