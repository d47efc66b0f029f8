/*
 * Binds each order line of a MyOrderBean list into a RecyclerView row through BaseQuickAdapter,
 * which calls convert once per bound item. Each row shows the goods image, title, price, quantity
 * and chosen attributes. The deposit appears only for pay type "1", and tapping the goods area
 * opens ProDetailActivity for those goods.
 */
package com.prirozo.adapter.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class MyOrderItemRecycleAdapter extends BaseQuickAdapter<MyOrderBean.ListBean.OrderListBean, BaseViewHolder> {

    List<MyOrderBean.ListBean> listBean;
    public MyOrderItemRecycleAdapter(int layoutResId, @Nullable List<MyOrderBean.ListBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderBean.ListBean.OrderListBean item) {
        ImageView view = (ImageView) helper.getView(R.id.imgOriginal);
        GlideUtils.loadingGoodsImages(mContext, item.getAttrImg(), view);// 商品image
        TextView textView = (TextView)helper.getView(R.id.title);
        textView.setText(item.getGoodsTitle()); // 标题

        TextView prepayPriceview = (TextView)helper.getView(R.id.prepayPrice);
        // payType is compared as a string and must be non-null here; the deposit text below is set
        // even when its view is hidden.
        if(item.payType.equals("1")){
            prepayPriceview.setVisibility(View.VISIBLE);
        }else{
            prepayPriceview.setVisibility(View.GONE);
        }

        prepayPriceview.setText("¥" + item.getPrepayMoney()+"(订金)");// 预付款
        TextView priceview = (TextView)helper.getView(R.id.goodsPrice);
        priceview.setText("¥ " + item.getGoodsPrice());//当前价格
        TextView numview = (TextView)helper.getView(R.id.num);
        // e.g. a quantity of 2 shows "X2".
        numview.setText("X" + item.getGoodsNumber());// 商品数量
        helper.setText(R.id.attr_name_text, item.getBuyAttr());//选择的商品属性
        // A new listener is set on every bind, so a recycled row opens the goods it currently
        // shows, passed as the goodsId extra.
        helper.getView(R.id.goods_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProDetailActivity.class);
                intent.putExtra("goodsId", item.getGoodsId());
                mContext.startActivity(intent);
            }
        });

    }
}
