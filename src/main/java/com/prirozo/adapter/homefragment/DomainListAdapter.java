/*
 * Feeds a city list to a ListView and shows a letter header above each row whose pinyin spelling
 * starts a new first letter. The header rule compares each row only with the one before it, so the
 * list must already be sorted by spelling for each letter to appear once. Row views are reused,
 * and ViewHolder caches their child lookups on the view tag.
 */
package com.prirozo.adapter.homefragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.DomainListBean;

import java.util.List;

public class DomainListAdapter extends BaseAdapter {

    private final List<DomainListBean.ListBean> domains;
    private final Context context;

    public DomainListAdapter(List<DomainListBean.ListBean> domains, Context context) {
        this.domains = domains;
        this.context = context;
    }

    @Override
    public int getCount() {
        return domains.size();
    }

    @Override
    public DomainListBean.ListBean getItem(int position) {
        return domains.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.domainlist_item, null);
        }
        holder = ViewHolder.getHolder(convertView);

        DomainListBean.ListBean emp = domains.get(position);
        // Upper-casing makes "beijing" and "Baoding" share the header B; an empty spelling makes
        // charAt(0) throw.
        String curName = emp.getCitySpelling().toUpperCase();
        String curIndex = curName.charAt(0) + "";
        // Stays null for position 0, and TextUtils.equals with one null side is false, so the
        // first row always shows its header.
        String preIndex = null;
        if (position != 0) {
            preIndex = domains.get(position - 1).getCitySpelling().toUpperCase()
                    .charAt(0)
                    + "";
        }
        // show the letter header only where the first letter changes
        if (!TextUtils.equals(curIndex, preIndex)) {
            holder.tv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText(curIndex);
        } else {
            holder.tv_index.setVisibility(View.GONE);
            // Clearing the text on hidden headers keeps a reused view from carrying an old letter.
            holder.tv_index.setText(null);
        }
        holder.tv_name.setText(emp.getCityName());
        return convertView;
    }

    static class ViewHolder {
        public TextView tv_index, tv_name;

        /**
         * Builds the holder once per inflated view and stores it as the tag; later calls on the
         * same view return that cached holder.
         */
        public static ViewHolder getHolder(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.tv_index = (TextView) v.findViewById(R.id.tv_index);
                holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
                v.setTag(holder);
            }
            return holder;
        }
    }
}
