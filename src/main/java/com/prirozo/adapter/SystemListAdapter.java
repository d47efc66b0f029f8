/*
 * Renders a list of category names in which the row at currentClickPosition gets the selected
 * style (white background, visible marker view, darker 15sp text) and every other row the grey,
 * smaller style. The selection can change in three ways: a row tap, setPosition, or the
 * tansToActivity event-bus subscriber. Each of them stores the index and calls
 * notifyDataSetChanged, so every visible row rebinds. A tap posts a ClassListBean tagged
 * "classdata", and each bind of the selected row posts another ClassListBean tagged
 * "brandGoodsCustom".
 */
package com.prirozo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.ClassListBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SystemListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    /**
     * Index of the row drawn as selected, starting from the constructor argument; a value outside
     * 0..size-1 leaves no row selected.
     */
    private int currentClickPosition;

    public SystemListAdapter(Context context, int currentClickPosition) {
        this.context = context;
        this.currentClickPosition = currentClickPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.system_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvSystemName.setText(list.get(position).getName());

        // Row 0 is styled here, but the currentClickPosition branch below sets the same four
        // properties again on every row, so that later branch decides the final look.
        if (position == 0) {
            viewHolder.llBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.viewSystemList.setVisibility(View.VISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#2E2E2E"));
            viewHolder.tvSystemName.setTextSize(15);
        } else {
            viewHolder.llBg.setBackgroundColor(Color.parseColor("#fff5f5f5"));
            viewHolder.viewSystemList.setVisibility(View.INVISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#3D3D3D"));
            viewHolder.tvSystemName.setTextSize(13);
        }

        // The listener captures this bind's position; every tap calls notifyDataSetChanged, which
        // rebinds all rows, so the captured indices stay matched to their items.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentClickPosition = position;
                ClassListBean listBean = new ClassListBean();
                listBean.setId(list.get(position).getCatCode());
                listBean.setPosition(position);
                // Subscribers to the "classdata" tag receive the tapped row's catCode as id and
                // its index as position.
                EventBus.getDefault().post(listBean, "classdata");
                // The full rebind moves the selected style from the old row to the new one and
                // makes the new row post the brandGoodsCustom event below.
                notifyDataSetChanged();
            }
        });
        // 点击效果
        if (position == currentClickPosition) {
            viewHolder.llBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.viewSystemList.setVisibility(View.VISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#2E2E2E"));
            viewHolder.tvSystemName.setTextSize(15);
            // This post runs on every bind of the selected row, so any notifyDataSetChanged or a
            // scroll that rebinds it sends brandGoodsCustom again, with isFirst as name and
            // tabName as id.
            ClassListBean listBean = new ClassListBean();
            listBean.setName(list.get(position).isFirst);
            listBean.setId(list.get(position).getTabName());
            EventBus.getDefault().post(listBean, "brandGoodsCustom");
        } else {
            viewHolder.llBg.setBackgroundColor(Color.parseColor("#fff5f5f5"));
            viewHolder.viewSystemList.setVisibility(View.INVISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#3D3D3D"));
            viewHolder.tvSystemName.setTextSize(13);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list by reference, with no copy, then rebinds every row.
     */
    public void setData(List<RapidSelectionBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the selection without a tap, so no classdata event is posted, though the rebind still
     * posts brandGoodsCustom if the new row is bound.
     */
    public void setPosition(int pos) {
        this.currentClickPosition = pos;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llBg;
        private TextView tvSystemName;
        private View viewSystemList;

        public ViewHolder(View v) {
            super(v);
            viewSystemList = v.findViewById(R.id.view_system_list);
            tvSystemName = v.findViewById(R.id.tv_system_name);
            llBg = v.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Called for events tagged AmallConsultListener while this adapter is registered with
     * EventBus; it moves the selection to the event's current position.
     */
    @Subscriber(tag = "AmallConsultListener")
    public void tansToActivity(LoginEventBusBean amallDetailsBean) {
        currentClickPosition = amallDetailsBean.getCurrPosition();
        notifyDataSetChanged();
    }
}
