/*
 * Binds one shop sale order per row: order number, receiver, address, order time, service network
 * and manager ids, discount, totals and paid amount. It then picks the action buttons and status
 * tag from the order status and fills a nested list of goods. convert runs for each bound row and
 * calls getStatus for the tag. Taps on the four action buttons go to the base adapter's
 * child-click callback, so the screen's handler tells them apart by view id.
 */
package com.prirozo.adapter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.adapter.order.MyOrderItemRecycleAdapter;
import com.prirozo.mvp.model.order.MyOrderBean;

import java.util.List;

public class ShopSaleAdapter extends BaseQuickAdapter<MyOrderBean.ListBean, BaseViewHolder> {
    public ShopSaleAdapter(int layoutResId, @Nullable List<MyOrderBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.ListBean item) {

        TextView status_tag_tv = helper.getView(R.id.status_tag_tv);
        TextView yh_price_tv = helper.getView(R.id.yh_price_tv);
        LinearLayout yh_ll = helper.getView(R.id.yh_ll);

        RelativeLayout bottom_relative = helper.getView(R.id.bottom_relative);
        Button modify_btn = helper.getView(R.id.modify_btn);
        Button cancel_btn = helper.getView(R.id.cancel_btn);
        Button sure_btn = helper.getView(R.id.sure_btn);
        Button tk_btn = helper.getView(R.id.tk_btn);

        // Registered again on every bind so that a tap on any of the four buttons reaches the
        // adapter's child-click listener together with this row's position.
        helper.addOnClickListener(R.id.modify_btn).addOnClickListener(R.id.cancel_btn)
                .addOnClickListener(R.id.sure_btn).addOnClickListener(R.id.tk_btn);
        helper.setText(R.id.order_tag_tv,"订单号：" +  item.getTid());

        // The four address parts are joined with no separator, in province, city, district, street
        // order.
        String address = item.getProvince()+item.getCity() + item.getDistrict() +item.getAddress();
        helper.setText(R.id.user_info_tv,item.getReceiver() + " " +item.getMobile());
        helper.setText(R.id.user_address_tv,address);
        helper.setText(R.id.user_time_tv,"下单时间：" + item.getCreateTime());
        helper.setText(R.id.user_fuwuwangdian,"服务网点: " +item.serviceNetworkId);
        helper.setText(R.id.user_kehujingli,"线下客户经理: " +item.customerId);
        // The discount row is filled for every order, but getStatus shows it only for TRADE_CLOSE.
        helper.setText(R.id.yh_price_tv,"优惠金额：-" + "¥" + item.getDiscountSumMoney());
        helper.setText(R.id.all_price_tv,"合计: " +"¥" + item.getPaySumMoney()+
                "(包含订金：¥" + item.getPaySumPrepayMoney() + ")");
        // Orders with pay status TRADE_NOT_PAY show 0.0 paid and the whole pay sum as the balance;
        // any other pay status shows the deposit as the amount paid.
        if (item.getPayStatus().equals("TRADE_NOT_PAY")){

            helper.setText(R.id.pay_price_tv," 已支付 " + "0.0" + "  " +"(剩余尾款：" + item.getPaySumMoney() + "元)");
                }else {
                    // The balance comes from parsing the two money strings, so both must be
                    // numbers; for example a sum of "120.5" and a deposit of "20" shows 100.5
                    // left.
                    float remainPaySum = Float.parseFloat(item.getPaySumMoney()) - Float.parseFloat(item.getPaySumPrepayMoney());;
           helper.setText(R.id.pay_price_tv," 已支付 " + item.getPaySumPrepayMoney() + "  "
                   +"(剩余尾款：" + remainPaySum + "元)");

                }

        // Each of the first two branches sets all four buttons, so a recycled row never keeps
        // buttons from another status; any other status hides the whole bottom bar rather than
        // single buttons.
        if (item.getStatus().equals("TRADE_WAIT_PAY")){

            modify_btn.setVisibility(View.VISIBLE);
            cancel_btn.setVisibility(View.VISIBLE);
            sure_btn.setVisibility(View.GONE);
            tk_btn.setVisibility(View.GONE);
            bottom_relative.setVisibility(View.VISIBLE);
        }else if (item.getStatus().equals("TRADE_WAIT_SHOPS_HANDLE")){
            modify_btn.setVisibility(View.GONE);
            cancel_btn.setVisibility(View.GONE);
            sure_btn.setVisibility(View.VISIBLE);
            tk_btn.setVisibility(View.VISIBLE);
            bottom_relative.setVisibility(View.VISIBLE);

        }else {
            bottom_relative.setVisibility(View.GONE);
        }

        // Only the five statuses listed in getStatus change the tag text, its colour and the
        // discount row.
        getStatus(item.getStatus(),status_tag_tv,yh_ll);


        // A new nested adapter and layout manager are made on every bind, so the goods list always
        // holds this order's items.
        List<MyOrderBean.ListBean.OrderListBean> orderListBeans = item.getOrderList();
        RecyclerView goods_recycle = helper.getView(R.id.goods_recycle);
        MyOrderItemRecycleAdapter recycleAdapter = new MyOrderItemRecycleAdapter(R.layout.myorder_recyclerview_item,orderListBeans);
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        goods_recycle.setAdapter(recycleAdapter);
    }

    /**
     * Sets the tag text and colour for a known status and shows the discount row only for a closed
     * trade; closed and refunded orders use color_8d91ac, the other three use color_FF7414.
     */
    public void getStatus(String status, TextView status_tag_tv,LinearLayout yh_ll) {
        switch (status) {
            case "TRADE_CLOSE":
                yh_ll.setVisibility(View.VISIBLE);
                status_tag_tv.setText("交易关闭");
                status_tag_tv.setTextColor(mContext.getResources().getColor(R.color.color_8d91ac));

                break;
            case "TRADE_WAIT_PAY":
                yh_ll.setVisibility(View.GONE);
                status_tag_tv.setText("等待付款");
                status_tag_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7414));
                break;
            case "TRADE_WAIT_SHOPS_HANDLE":
                yh_ll.setVisibility(View.GONE);
                status_tag_tv.setText("等待处理");
                status_tag_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7414));
                break;
            case "TRADE_FINISH":
                status_tag_tv.setText("交易完成");
                yh_ll.setVisibility(View.GONE);
                status_tag_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7414));
                break;
            case "TRADE_REFUND":
                yh_ll.setVisibility(View.GONE);
                status_tag_tv.setText("订单退款");
                status_tag_tv.setTextColor(mContext.getResources().getColor(R.color.color_8d91ac));
                break;
        }

    }
}
