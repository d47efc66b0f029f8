/*
 * Binds each quoted goods entry, showing its floor price and a delete button on every row.
 * getIsAttr decides which fields fill the title and price: the attribute title and price when it
 * equals "is", otherwise the goods title and price. The attribute line is shown or hidden to
 * match. Delete taps reach the adapter's child-click listener.
 */
package com.prirozo.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.ShopQuoteBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class ShopQuoteAdapter extends BaseQuickAdapter<ShopQuoteBean.ListBean, BaseViewHolder> {
    public ShopQuoteAdapter(int layoutResId, @Nullable List<ShopQuoteBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopQuoteBean.ListBean item) {
        ImageView goodsImages = helper.getView(R.id.goods_images);
        GlideUtils.loadingGoodsImages(mContext, "", goodsImages);
        helper.setText(R.id.goods_num_text, "底价：¥" + item.getLowPrice());
        helper.setVisible(R.id.delete_btn,true);
        helper.addOnClickListener(R.id.delete_btn);//删除
        // Both branches set the title, the price and the visibility of attrs_text, so a recycled
        // row keeps nothing from an item of the other kind.
        if (item.getIsAttr().equals("is")) {
            helper.setText(R.id.goods_titles_text, item.getAttrTitle());
            helper.setText(R.id.goods_price_text, "¥ " + item.getAttrPrice());
            helper.setText(R.id.attrs_text, "属性：" + item.getAttrTitle());
            helper.setVisible(R.id.attrs_text,true);
        } else {
            helper.setText(R.id.goods_titles_text, item.getGoodsTitle());
            helper.setText(R.id.goods_price_text, "¥ " + item.getGoodsPrice());
            helper.setVisible(R.id.attrs_text,false);
        }
    }
}
