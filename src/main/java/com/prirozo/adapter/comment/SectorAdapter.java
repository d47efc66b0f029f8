/*
 * Backs a grid of region choices with an extra "不限" entry placed before the PCDBean regions.
 * Positions are shifted by one: position 0 is that entry and position n maps to list item n - 1.
 * The caller marks a choice with setSelectionIndex, which stores the position and redraws, so
 * getView highlights exactly that cell.
 */
package com.prirozo.adapter.comment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.setting.PCDBean;

import java.util.List;

public class SectorAdapter extends BaseAdapter {
    private Context context;
    private List<PCDBean.ListBean> list;
    /**
     * Label for the extra first cell, returned by getItem(0) and drawn at position 0.
     */
    private String titles = "不限";
    /**
     * Selected grid position, counted with the extra entry included; it starts at 0, so the first
     * cell is highlighted until a selection is set.
     */
    private int mPosition;
    public SectorAdapter(Context context, List<PCDBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // One more than the data size for the leading entry, so an empty list still yields one
        // cell.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // position 0 is the "any" entry, so list items are shifted by one
        return position == 0 ? titles : list.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectorHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.system_grid_layout, parent, false);
            holder = new SectorHolder();
            convertView.setTag(holder);
        } else {
            holder = (SectorHolder) convertView.getTag();
        }
        holder.sys_text = (TextView) convertView.findViewById(R.id.sys_text);
        if (position == 0) {
            holder.sys_text.setText(titles);
        } else {
            holder.sys_text.setText(list.get(position - 1).getRegionName());
        }
        // Both branches set background and text colour, so a recycled cell never keeps the
        // highlight of the position it showed before.
        if (position == mPosition) {
            holder.sys_text.setBackgroundResource(R.drawable.sys_yes_bg);
            holder.sys_text.setTextColor(Color.WHITE);
        } else {
            holder.sys_text.setBackgroundResource(R.drawable.sys_no_bg);
            holder.sys_text.setTextColor(Color.parseColor("#1C2F49"));
        }

        return convertView;
    }
    public void setSelectionIndex(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
    class SectorHolder {
        private TextView sys_text;
    }
}
