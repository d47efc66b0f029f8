/*
 * Shows RapidSelectionBean.ListBean names as a vertical tab list with one highlighted row. The
 * highlight follows currentClickPosition, which row taps, setPosition and the
 * "AmallConsultListener" event can all change, each followed by a full redraw. A tap posts the
 * tapped entry's catCode and position under "classdata". Whenever the highlighted row is bound, it
 * posts its isFirst and tabName under "agentBrandGoodsCustom", so every redraw sends that event
 * again.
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

public class SystemAgentListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    /**
     * Index of the highlighted row, set by the constructor and later changed by taps, setPosition
     * or the subscriber.
     */
    private int currentClickPosition;

    public SystemAgentListAdapter(Context context, int currentClickPosition) {
        this.context = context;
        this.currentClickPosition = currentClickPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.system_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvSystemName.setText(list.get(position).getName());
        // Position 0 gets the highlighted look first, but the currentClickPosition check below
        // sets the same three properties again and so decides the final look.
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
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the tapped index before redrawing, so the tapped row becomes the
                // highlighted one.
                currentClickPosition = position;
                ClassListBean bean = new ClassListBean();
                bean.setId(list.get(position).getCatCode());
                bean.setPosition(position);
                EventBus.getDefault().post(bean, "classdata");
                // The redraw rebinds the newly highlighted row, which then posts
                // "agentBrandGoodsCustom". One tap therefore sends "classdata" and then that
                // event.
                notifyDataSetChanged();
            }
        });

        // The highlighted row is white with the indicator view visible and 15sp dark text; every
        // other row is light grey with the indicator invisible and 13sp text.
        if (position == currentClickPosition) {
            viewHolder.llBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.viewSystemList.setVisibility(View.VISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#2E2E2E"));
            viewHolder.tvSystemName.setTextSize(15);
            ClassListBean bean = new ClassListBean();
            // isFirst is sent in the name field and tabName in the id field of the ClassListBean.
            bean.setName(list.get(position).isFirst);
            bean.setId(list.get(position).getTabName());
            EventBus.getDefault().post(bean, "agentBrandGoodsCustom");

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

    public void setData(List<RapidSelectionBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight from outside and redraws, which also posts "agentBrandGoodsCustom" for
     * the new row.
     */
    public void setPosition(int currentClickPosition) {
        this.currentClickPosition = currentClickPosition;
        notifyDataSetChanged();
    }

    /**
     * Runs only after this adapter has been registered with EventBus. It takes the highlight index
     * from the event and redraws.
     */
    @Subscriber(tag = "AmallConsultListener")
    public void tansToActivity(LoginEventBusBean bean) {
        currentClickPosition = bean.getCurrPosition();
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSystemName;
        private LinearLayout llBg;
        private View viewSystemList;

        public ViewHolder(View itemView) {
            super(itemView);
            viewSystemList = itemView.findViewById(R.id.view_system_list);
            tvSystemName = (TextView) itemView.findViewById(R.id.tv_system_name);
            llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
        }
    }
}
