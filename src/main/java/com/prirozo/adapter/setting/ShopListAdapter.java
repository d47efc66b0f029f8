/*
 * Renders each shop goods entry with its image, title, price and a sale-status label, and shows
 * only the action buttons that fit that status. Every bind first hides all three buttons and then
 * reveals the allowed ones, so a recycled row never keeps buttons from its previous item. Taps on
 * the buttons reach the adapter's child-click listener along with the tapped button's view.
 */
package com.prirozo.adapter.setting;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.ShopListBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.ListBean, BaseViewHolder> {
    public ShopListAdapter(int layoutResId, @Nullable List<ShopListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ListBean item) {
        ImageView goodsImages = helper.getView(R.id.goods_images);
        GlideUtils.loadingGoodsImages(mContext, item.getImgOriginal(), goodsImages);
        helper.setText(R.id.goods_titles_text, item.getTitle());
        helper.setText(R.id.goods_price_text, "¥ " + item.getGoodsPrice());
        TextView goodsNumText = helper.getView(R.id.goods_num_text);
        /**
         * TypedValue.COMPLEX_UNIT_PX; //像素
         TypedValue.COMPLEX_UNIT_DIP;//dp
         TypedValue.COMPLEX_UNIT_SP;//sp
         TypedValue.COMPLEX_UNIT_PT; //磅
         TypedValue.COMPLEX_UNIT_IN; //寸 :英寸
         TypedValue.COMPLEX_UNIT_MM; //毫米 ：mm
         */
        goodsNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The size and color are reset on every bind and are the same for both statuses; only the
        // label text differs.
        goodsNumText.setTextColor(Color.parseColor("#FF7414"));
        //上架
        Button putaway_btn = helper.getView(R.id.putaway_btn);
        //置顶
        Button stick_btn = helper.getView(R.id.stick_btn);
        //下架
        Button soldOut_btn = helper.getView(R.id.soldout_btn);

        putaway_btn.setVisibility(View.GONE);//上架
        stick_btn.setVisibility(View.GONE);//置顶
        soldOut_btn.setVisibility(View.GONE);//下架
        // All three buttons are registered even while hidden; a GONE view receives no touches, so
        // only the visible ones can fire.
        helper.addOnClickListener(R.id.putaway_btn).addOnClickListener(R.id.stick_btn).addOnClickListener(R.id.soldout_btn);
        // Only a status of exactly "on_sale" shows the delist and pin-to-top buttons. Every other
        // status gets the warehouse label and only the listing button.
        if (item.getStatus().equals("on_sale")) {
            goodsNumText.setText("销售中");
            soldOut_btn.setVisibility(View.VISIBLE);//下架
            stick_btn.setVisibility(View.VISIBLE);//置顶

        } else {
            goodsNumText.setText("仓库中");
            putaway_btn.setVisibility(View.VISIBLE);//上架
        }
    }
}
