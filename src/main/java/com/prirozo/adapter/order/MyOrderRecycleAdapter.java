/*
 * Binds each order in a list to its card: receiver and address, order number, a group-buy banner,
 * a status label with its matching action buttons, a nested list of the order's goods, and the
 * money totals. BaseQuickAdapter calls convert once per visible row and passes a recycled holder,
 * so convert must reset or set again every piece of view state that depends on the order. The five
 * action buttons are registered as child click targets, so the hosting screen gets their taps
 * through the adapter's item-child click listener.
 */
package com.prirozo.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.RushBuyCountDownTimerView;

import java.util.List;

public class MyOrderRecycleAdapter extends BaseQuickAdapter<MyOrderBean.ListBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout; it must contain every view id that convert looks up, or
     * getView returns null and the first use of that view throws.
     */
    public MyOrderRecycleAdapter(int layoutResId, @Nullable List<MyOrderBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called for every bind of a reused holder, so each visibility, colour and text set here has
     * to be set on every path through the method.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyOrderBean.ListBean item) {


        TextView discountPrice = baseViewHolder.getView(R.id.discount_price);
        TextView paySumMoney = baseViewHolder.getView(R.id.paySumMoney);
        TextView paySumPrepayMoney = baseViewHolder.getView(R.id.paySumPrepayMoney);
        TextView hasPay = baseViewHolder.getView(R.id.haspay);
        TextView needPay = baseViewHolder.getView(R.id.needpay);

        ImageView deleteImage = baseViewHolder.getView(R.id.delete_image);
        ImageView serviceImage = baseViewHolder.getView(R.id.service_image);
        ImageView orderImage = baseViewHolder.getView(R.id.order_image);
        ImageView cancelImage = baseViewHolder.getView(R.id.cancel_image);
        ImageView ckwlImage = baseViewHolder.getView(R.id.ckwl_image);

        LinearLayout tipTimeLayout = baseViewHolder.getView(R.id.tip_time_Layout);
        RushBuyCountDownTimerView timerView = baseViewHolder.getView(R.id.timerView);
        TextView tip = baseViewHolder.getView(R.id.tip);
        //将订单服务按钮的显示和隐藏放在此处解决布局复用的BUG
        deleteImage.setVisibility(View.GONE);
        cancelImage.setVisibility(View.GONE);
        serviceImage.setVisibility(View.GONE);
        orderImage.setVisibility(View.GONE);
        ckwlImage.setVisibility(View.GONE);


        //设置收货人信息
        TextView receiver = baseViewHolder.getView(R.id.receiver);
        TextView mobile = baseViewHolder.getView(R.id.mobile);
        TextView address = baseViewHolder.getView(R.id.address);
        TextView createTime = baseViewHolder.getView(R.id.createTime);

        receiver.setText(item.getReceiver());
        mobile.setText(item.getMobile());
        // The four parts are joined with no separator, and a null part appears as the text "null"
        // through string concatenation.
        address.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        // Keeps the first 19 characters, which is the length of a yyyy-MM-dd HH:mm:ss timestamp,
        // and drops anything after them; a shorter or null createTime throws.
        String time = "下单时间：" + item.getCreateTime().substring(0, 19);
        createTime.setText(time);
        // Both ids are shown raw, so a missing value is shown as "null".
        baseViewHolder.setText(R.id.fuwuwandian, "服务网点: " + item.serviceNetworkId);
        baseViewHolder.setText(R.id.kehujingli, "线下客户经理: " + item.customerId);

        //显示订单号
        TextView order_tid = baseViewHolder.getView(R.id.order_tid);
        order_tid.setText("订单号：" + item.getTid());

        // When remark is present it is read as the countdown value for the group-buy timer, so it
        // must parse as a long or Long.parseLong throws NumberFormatException.
        String time1 = item.getRemark();
        String groupStatus = item.getGroupStatus();
        // The remark wins over groupStatus: a row with both shows the countdown. With neither, the
        // whole banner is hidden.
        if (time1 != null) {
            tipTimeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF7414));
            tip.setText("拼团结束倒计时：");
            long t = Long.parseLong(time1);
            LogUtils.e("timetimetime::::" + t);
            timerView.addTime(t);
            timerView.start();
            timerView.setVisibility(View.VISIBLE);
            tipTimeLayout.setVisibility(View.VISIBLE);
        } else if (groupStatus != null) {
            // A status text containing "失败" turns the banner grey; any other status keeps it
            // orange.
            if (groupStatus.contains("失败")) {
                tipTimeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_B4B4B4));
            } else {
                tipTimeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF7414));
            }
            tip.setText(groupStatus);
            // The timer is hidden explicitly because a recycled row may still have it visible from
            // a countdown order.
            timerView.setVisibility(View.GONE);
            tipTimeLayout.setVisibility(View.VISIBLE);

        } else {
            tipTimeLayout.setVisibility(View.GONE);
        }


        TextView orderStatus = baseViewHolder.getView(R.id.order_status);
        // Reset to orange on every bind, because the closed and refund cases switch it to grey and
        // the holder is reused.
        orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF7414));
        String status;
        // A null status throws NullPointerException here. An unknown status leaves an empty label
        // and all five buttons hidden. For example, TRADE_WAIT_PAY shows the cancel, service and
        // order buttons.
        switch (item.getStatus()) {
            case "TRADE_WAIT_PAY":
                status = "等待付款";
                cancelImage.setVisibility(View.VISIBLE);
                serviceImage.setVisibility(View.VISIBLE);
                orderImage.setVisibility(View.VISIBLE);
                break;
            case "TRADE_WAIT_SHOPS_HANDLE":
                status = "等待处理";
                serviceImage.setVisibility(View.VISIBLE);
                ckwlImage.setVisibility(View.VISIBLE);
                break;
            case "TRADE_CLOSE":
                status = "交易关闭";
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_8d91ac));
                deleteImage.setVisibility(View.VISIBLE);
                break;
            case "TRADE_FINISH":
                status = "交易完成";
                serviceImage.setVisibility(View.VISIBLE);
                ckwlImage.setVisibility(View.VISIBLE);
                break;
            case "TRADE_REFUND":
                status = "订单退款";
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_8d91ac));
                deleteImage.setVisibility(View.VISIBLE);
                break;
            default:
                status = "";
        }
        orderStatus.setText(status);

        List<MyOrderBean.ListBean.OrderListBean> orderList = item.getOrderList();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);

        // A new inner adapter and layout manager are attached on each bind, so the nested list
        // always shows this order's goods and never the previous row's.
        MyOrderItemRecycleAdapter myOrderItemRecycleAdapter = new MyOrderItemRecycleAdapter(R.layout.myorder_recyclerview_item, orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myOrderItemRecycleAdapter);

        discountPrice.setText("优惠金额：-¥" + item.getDiscountSumMoney());
        paySumMoney.setText("¥" + item.getPaySumMoney());
        paySumPrepayMoney.setText("(应付金额：¥" + item.getPaySumPrepayMoney() + ")");

        // payStatus must be non-null, because equals is called on it directly.
        String payStatus = item.getPayStatus();

        // Unpaid: nothing counts as paid yet, and the whole paySumMoney is shown as the remaining
        // balance.
        if (payStatus.equals("TRADE_NOT_PAY")) {
            hasPay.setText("0.0");
            needPay.setText("(剩余尾款：" + item.getPaySumMoney() + "元)");
        } else if (payStatus.equals("TRADE_PAY")) {
            hasPay.setText(item.getPaySumPrepayMoney() + "");
            // Remaining = total − prepaid, worked out in float. For example, "100.00" − "30.00"
            // gives 70.0. Non-numeric strings throw NumberFormatException.
            float needPays = Float.parseFloat(item.getPaySumMoney()) - Float.parseFloat(item.getPaySumPrepayMoney());
            needPay.setText("(剩余尾款：" + needPays + "元)");
        }

        // Registers the buttons as child click targets whether they are visible or not; the
        // listener tells them apart by view id.
        baseViewHolder.addOnClickListener(R.id.cancel_image)
                .addOnClickListener(R.id.delete_image)
                .addOnClickListener(R.id.service_image)
                .addOnClickListener(R.id.order_image)
                .addOnClickListener(R.id.ckwl_image);
    }
}
