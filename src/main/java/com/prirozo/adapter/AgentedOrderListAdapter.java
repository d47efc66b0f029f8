/*
 * Lists the agent's orders in a RecyclerView, falling back to one empty-state row when there are
 * none. Each row reads the first entry of the order's orderList for the id, title and image, and
 * maps the type code to a coloured state label. It also sets two click handlers: the row opens the
 * detail screen with the order's tid, and the info icon shows a MoneyUseDialog summarising the
 * order. setData replaces the list and rebinds every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.MyAgentTradeBean;
import com.prirozo.ui.activity.agent.AgentedOrderDetailsActivity;
import com.prirozo.view.MoneyUseDialog;

import java.util.ArrayList;
import java.util.List;

public class AgentedOrderListAdapter extends RecyclerView.Adapter {

    private Context context;
    private final int HAVAORDER = 0;
    /**
     * NOORDER is 1, which also serves as the row count returned for an empty list.
     */
    private final int NOORDER = HAVAORDER + 1;


    public AgentedOrderListAdapter(Context context) {

        this.context = context;
    }

    private List<MyAgentTradeBean.ListBean> allList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HAVAORDER) {

            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.agented_list, parent, false));

        } else {

            return new NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.list_no_data, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Only the data holder is bound; the empty-state row needs no values.
        if (holder instanceof AgentedOrderListAdapter.ViewHolder) {
            // Each order needs a non-empty orderList, because the id, title and image all come
            // from its element 0.
            ViewHolder myViewHolder = (ViewHolder) holder;

            //订单号
            myViewHolder.tvAgentTid.setText("订单号: " + allList.get(position).getOrderList().get(0).getTid());
            //下单时间
            myViewHolder.tvOrderTime.setText(allList.get(position).getCreateTime());
            //订单标题
            myViewHolder.tvOrderTitle.setText(allList.get(position).getOrderList().get(0).getGoodsTitle());
            //金额
            myViewHolder.tvSalesPrice.setText(allList.get(position).getPaySumMoney());

            //状态：1=待支付，2=已支付，3=施工中，4=已完工
            String type = allList.get(position).getType();
            // Holds the label chosen below so the dialog can show it; stays empty when type
            // matches none of the four codes.
            String orderState = "";
            // type must be non-null because equals is called on it; for example "3" sets the label
            // 施工中 in #FEC31F, and other codes set nothing, so the label keeps its previous text.
            if (type.equals("1")){

                myViewHolder.tvOrderState.setText("支付中");
                myViewHolder.tvOrderState.setTextColor(Color.parseColor("#FF7531"));
                orderState = "支付中";
            }else if (type.equals("2")){
                myViewHolder.tvOrderState.setText("已支付");
                myViewHolder.tvOrderState.setTextColor(Color.parseColor("#00B693"));
                orderState = "已支付";
            }else if (type.equals("3")){
                myViewHolder.tvOrderState.setText("施工中");
                myViewHolder.tvOrderState.setTextColor(Color.parseColor("#FEC31F"));
                orderState = "施工中";
            }else if (type.equals("4")){
                myViewHolder.tvOrderState.setText("已完工");
                myViewHolder.tvOrderState.setTextColor(Color.parseColor("#9B9B9B"));
                orderState = "已完工";
            }
            // The image is that of the first order entry, loaded with the adapter's context.
            Glide.with(context).load(allList.get(position).getOrderList().get(0).getAttrImg()).into(myViewHolder.ivOrder);

            //点击跳转详情
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the list item's own tid under the extra key
                    // "tid".
                    Intent intent = new Intent(context, AgentedOrderDetailsActivity.class);
                    //订单号
                    intent.putExtra("tid", allList.get(position).getTid());

                    context.startActivity(intent);
                }
            });

            //佣金
            myViewHolder.tvYongJin.setText(allList.get(position).getAgentUserId());

            // The listener class may only capture effectively final locals, and orderState is
            // reassigned above, so its value is copied here.
            final String finalOrderStatus = orderState;
            myViewHolder.ivWhatFuck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is built when the icon is tapped, from the entry at the position
                    // captured at bind time; setData rebinds every row, so positions stay in step
                    // with the current list.
                    String message ="订单号："+allList.get(position).getTid() +" \n"+
                        "产品名称："+allList.get(position).getOrderList().get(0).getGoodsTitle()+"\n"+
                            "总佣金：¥"+allList.get(position).getAgentUserId()+" \n"+
                            "订单状态："+                                 finalOrderStatus
                            +"\n\n"+
                            "佣金发放状态： \n"+
                            allList.get(position).getAgentGoodsId();
                    // Each tap creates and shows a new dialog titled 费用说明.
                    MoneyUseDialog dialog = new MoneyUseDialog(context,"费用说明",message);
                    dialog.show();
                }
            });


        }
    }

    @Override
    public int getItemCount() {

        //没有数据时返回1，用于显示空布局
        return allList.size() == 0 ? NOORDER : allList.size();
    }


    /**
     * Like getItemCount, this depends only on emptiness: an empty list yields one NOORDER row,
     * otherwise every position is HAVAORDER.
     */
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return NOORDER;

        } else {
            return HAVAORDER;
        }
    }

    /**
     * Stores the given reference without copying; a null list would throw in getItemCount.
     */
    public void setData(List<MyAgentTradeBean.ListBean> allList) {
        this.allList = allList;
        notifyDataSetChanged();
    }

    /**
     * Caches the views of agented_list once per holder, so binding does no lookups.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAgentTid;
        private TextView tvOrderTime;
        private TextView tvOrderTitle;
        private TextView tvSalesPrice;
        private TextView tvOrderState;
        private ImageView ivOrder;
        private ImageView ivWhatFuck;
        //佣金
        private TextView tvYongJin;

        public ViewHolder(View itemView) {

            super(itemView);
            tvAgentTid = itemView.findViewById(R.id.tv_agent_tid);
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
            tvSalesPrice = itemView.findViewById(R.id.tv_sales_price);
            tvOrderState = itemView.findViewById(R.id.tv_order_state);
            ivOrder = itemView.findViewById(R.id.iv_order_img);
            ivWhatFuck = itemView.findViewById(R.id.iv_what_fuck);
            tvYongJin = itemView.findViewById(R.id.tv_yongjin);
        }
    }

    private class NoDataViewHolder extends RecyclerView.ViewHolder {


        public NoDataViewHolder(View itemView) {
            super(itemView);

        }
    }


}
