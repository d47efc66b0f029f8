/*
 * Fills the goods rows nested inside one order card. The parent order adapter builds a new
 * instance for each order and passes in that order's signature flag. Each row shows the goods
 * title and attribute image, and has a confirm button that opens SureBillActivity for the order.
 * The flag decides whether that button is shown.
 */
package com.prirozo.adapter.onlineorder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.ui.activity.bill.SureBillActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.TradeManageBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

//订单信息订单列表中的商品Adapter
public class OnlineOrderItemAdapter extends BaseQuickAdapter<TradeManageBean.ListBean.OrderListBean, BaseViewHolder> {


    /**
     * Holds the flag for the whole order, so every goods row in this adapter shows or hides the
     * confirm button together. The constructor always replaces the empty default.
     */
    private String isSignature = "";

    public OnlineOrderItemAdapter(int layoutResId, @Nullable List<TradeManageBean.ListBean.OrderListBean> data, String isSignature) {
        super(layoutResId, data);
        this.isSignature = isSignature;

    }

    @Override
    protected void convert(BaseViewHolder helper, TradeManageBean.ListBean.OrderListBean orderListBean) {
        TextView title = helper.getView(R.id.good_tital);
        LinearLayout ll_sure_order = helper.getView(R.id.ll_sure_order);
        title.setText(orderListBean.getGoodsTitle());
        ImageView image = helper.getView(R.id.image);
        GlideUtils.loadingGoodsImages(mContext, orderListBean.getAttrImg(), image);
        // Rows are recycled, so the listener is set again on every bind. It captures the current
        // row's item, so the tid it sends always belongs to the row being shown.
        ll_sure_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SureBillActivity.class);
                intent.putExtra("tid", orderListBean.getTid());
                // An empty title extra is passed along with the order's tid.
                intent.putExtra("title", "");
                mContext.startActivity(intent);
            }
        });
        // Only the exact value "1" shows the button. Any other value, including the "0" the parent
        // uses when the flag is null, makes it INVISIBLE, which still keeps its space in the row.
        if(isSignature.equals("1")){
            ll_sure_order.setVisibility(View.VISIBLE);
        }else{
            ll_sure_order.setVisibility(View.INVISIBLE);
        }
    }


}
