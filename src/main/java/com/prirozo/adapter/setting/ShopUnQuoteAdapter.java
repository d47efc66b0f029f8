/*
 * Binds one unquoted shop goods item per row, showing its title and price with the image loaded
 * through GlideUtils, and exposes a take button whose taps go to the adapter's child-click
 * listener.
 */
package com.prirozo.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class ShopUnQuoteAdapter extends BaseQuickAdapter<ShopUnQuoteBean.ListBean, BaseViewHolder> {
    public ShopUnQuoteAdapter(int layoutResId, @Nullable List<ShopUnQuoteBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopUnQuoteBean.ListBean item) {
        ImageView goods_images = helper.getView(R.id.goods_images);
        GlideUtils.loadingGoodsImages(mContext,"",goods_images);
        helper.setVisible(R.id.take_btn,true);
        helper.addOnClickListener(R.id.take_btn);
        helper.setText(R.id.goods_titles_text,item.getTitle());
        helper.setText(R.id.goods_price_text,"¥ " + item.getGoodsPrice());
        // The quantity text is cleared on each bind, so a recycled row shows none.
        helper.setText(R.id.goods_num_text,"");
    }
}
