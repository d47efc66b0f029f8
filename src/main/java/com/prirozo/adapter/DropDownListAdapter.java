/*
 * Base for the filter menus' adapters. getView builds or reuses a fixed-size TextView per row and
 * asks the subclass for that row's text through getItemText. It then colours the row by comparing
 * its position with checkItemPosition. setCheckItem changes that one shared index and triggers a
 * redraw.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a drop-down filter menu: one line of text per item, the checked row highlighted. The
 * adapter keeps the caller's list, so changing that list and notifying updates the rows.
 */
public abstract class DropDownListAdapter<T> extends BaseAdapter {
    private static final int CHECKED_COLOR = 0xFFFF7414;
    private static final int NORMAL_COLOR = 0xFF333333;

    private Context context;
    private List<T> list;
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called. A position
     * outside 0 to getCount()-1 highlights no row.
     */
    private int checkItemPosition = 0;

    public DropDownListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The text shown for one item.
     */
    protected abstract String getItemText(T item);

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view was built by this method, so it is a TextView; only a null one needs
        // building.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            textView = new TextView(context);
            // Sizes are in dp scaled by density: at density 2.0 the row is 88 px high with 32 px
            // of side padding.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setBackgroundColor(Color.WHITE);
        }
        textView.setText(getItemText(list.get(position)));
        // Set on every call, not only when building, because a recycled view still has the colour
        // of the row it showed before.
        textView.setTextColor(position == checkItemPosition ? CHECKED_COLOR : NORMAL_COLOR);
        return textView;
    }
}
