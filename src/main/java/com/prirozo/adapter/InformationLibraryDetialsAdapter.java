/*
 * Shows a contact header row followed by one row per history order in a RecyclerView. Position 0
 * always uses the header layout, filled from the string map, and positions 1..n use the order
 * layout, filled from info at position minus one. setData swaps both sources together and triggers
 * a full rebind. getItemCount and getItemViewType keep that one-row header offset, so n orders
 * give n+1 rows. Tapping the header's name-and-phone line opens a call dialog for that contact.
 */
package com.prirozo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.InfoLibDetailsBean;
import com.prirozo.utils.CallPhoneDiaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationLibraryDetialsAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Starts empty, so before setData the adapter shows only the header row; setData may also
     * store null here, which getItemCount still turns into the single header row.
     */
    private List<InfoLibDetailsBean.ListBean> info = new ArrayList<>();
    /**
     * The header reads the keys name, tel, address, pricename and remake. A missing key yields
     * null from get, which string concatenation renders as the text "null".
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * View-type codes: getItemViewType returns them by position and onCreateViewHolder picks the
     * layout from them.
     */
    private final static int FirstData = 1;
    private final static int OtherData = 2;

    public InformationLibraryDetialsAdapter(Activity mContext) {
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FirstData) {
            return new FirstViewHolder(LayoutInflater.from(context).inflate(R.layout.item_first_infomation_lib, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_infomation_lib, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstViewHolder) {
            FirstViewHolder firstViewHolder = (FirstViewHolder) holder;
            // Only a null list hides the history section inside the header; an empty list still
            // shows it, with no order rows below.
            if (info == null) {
                firstViewHolder.llHistoryOrder.setVisibility(View.GONE);
            } else {
                firstViewHolder.llHistoryOrder.setVisibility(View.VISIBLE);
            }
            firstViewHolder.tvNameAndTel.setText(map.get("name")+"  "+map.get("tel"));
            firstViewHolder.tvAddress.setText("收货地址  "+map.get("address"));
            firstViewHolder.tvHouseArea.setText("房屋面积  "+map.get("pricename"));
            firstViewHolder.tvNote.setText("备注  "+map.get("remake"));
            // The listener is re-attached on every bind and reads map when clicked, so it always
            // dials the contact from the most recent setData.
            firstViewHolder.tvNameAndTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CallPhoneDiaUtil(context,map.get("name"),map.get("tel"),context).show();
                }
            });
        } else {
            ViewHolder oHolder = (ViewHolder) holder;
            // Order rows are shifted by one for the header: position 1 shows info.get(0), and
            // position 3 shows info.get(2).
            oHolder.tvTid.setText("订单号  " + info.get(position - 1).getTid());
            oHolder.tvGoodsName.setText(info.get(position - 1).getGoodsTitle());
            oHolder.tvGoodsNum.setText("x" + info.get(position - 1).getNum());
            oHolder.tvPrice.setText("¥" + info.get(position - 1).getSumPrice());
            oHolder.tvOrderTime.setText(info.get(position - 1).getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        if (info != null) {
            // For example, 4 orders give 5 rows: the header plus 4 order rows.
            return info.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Stores the caller's list and map references directly. notifyDataSetChanged then rebinds the
     * header and every order row.
     */
    public void setData(List<InfoLibDetailsBean.ListBean> info, HashMap<String, String> map) {
        this.info = info;
        this.map = map;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return FirstData;
        }
        return OtherData;
    }

    /**
     * Holder for an order row: order id, goods title, quantity, total price and creation time.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTid;
        private TextView tvGoodsName;
        private TextView tvGoodsNum;
        private TextView tvPrice;
        private TextView tvOrderTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTid = (TextView) itemView.findViewById(R.id.tv_tid);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
        }
    }

    /**
     * Holder for the position-0 header, including the history-order section that onBindViewHolder
     * shows or hides.
     */
    private class FirstViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNameAndTel;
        private TextView tvAddress;
        private TextView tvHouseArea;
        private TextView tvNote;
        private LinearLayout llHistoryOrder;

        public FirstViewHolder(View itemView) {
            super(itemView);
            tvNameAndTel = (TextView) itemView.findViewById(R.id.tv_name_and_tel);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvHouseArea = (TextView) itemView.findViewById(R.id.tv_house_area);
            tvNote = (TextView) itemView.findViewById(R.id.tv_note);
            llHistoryOrder = (LinearLayout) itemView.findViewById(R.id.ll_history_order);
        }
    }
}
