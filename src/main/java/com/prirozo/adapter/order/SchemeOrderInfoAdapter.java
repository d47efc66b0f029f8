/*
 * Binds one scheme entry of an order into a goods row: image, name, a deposit line, a price and a
 * fixed quantity of one. The deposit line appears only for pay type "1". The price is the normal
 * price when isGroup is "no" and the activity price otherwise.
 */
package com.prirozo.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class SchemeOrderInfoAdapter extends BaseQuickAdapter<SchemeOrder.MapBean.HousetypeBean.FanganListBean, BaseViewHolder> {
    public SchemeOrderInfoAdapter(int layoutResId, @Nullable List<SchemeOrder.MapBean.HousetypeBean.FanganListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchemeOrder.MapBean.HousetypeBean.FanganListBean item) {
        ImageView imageView = helper.getView(R.id.imgOriginal);
        GlideUtils.loadingGoodsImages(mContext, item.getImages(), imageView);
        //优惠组
        helper.getView(R.id.reduce_linear).setVisibility(View.GONE);
        helper.setText(R.id.title, item.getName());
        TextView prepay = helper.getView(R.id.prepayPrice);
        prepay.setText("¥ " + item.getPrepayprice() + "(订金）");
        // Visibility is set in both branches because RecyclerView reuses rows, and a reused row
        // would otherwise keep the previous entry's visibility.
        if (item.getPayType().equals("1")) {
            prepay.setVisibility(View.VISIBLE);
        } else {
            prepay.setVisibility(View.GONE);
        }
        // Only the exact string "no" selects the normal price; null or any other value shows
        // activityPrice.
        if ("no".equals(item.isGroup)) {
            helper.setText(R.id.goodsPrice, "" + item.getPrice());
        } else {
            helper.setText(R.id.goodsPrice, "" + item.activityPrice);
        }
        helper.setText(R.id.num, "X1");
    }
}
