/*
 * Lists the attribute variants of a goods entry, each row showing the attribute name and its price
 * after "¥ ". Only the check box is registered as a child click target, so selecting a variant
 * reaches the child-click listener with the row position.
 */
package com.prirozo.adapter.setting;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;

import java.util.List;

public class ShopBJAdapter extends BaseQuickAdapter<ShopUnQuoteBean.ListBean.GoodsAttrListBean, BaseViewHolder> {
    public ShopBJAdapter(int layoutResId, @Nullable List<ShopUnQuoteBean.ListBean.GoodsAttrListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopUnQuoteBean.ListBean.GoodsAttrListBean item) {
        helper.setText(R.id.attrsname_text, item.getAttrName());
        helper.setText(R.id.attrsprice_text, "¥ " + item.getPrice());
        helper.addOnClickListener(R.id.cb_check);
    }
}
