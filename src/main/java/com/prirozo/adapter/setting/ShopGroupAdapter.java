/*
 * Shows one group-buy scheme per row as four labelled texts built by string concatenation. For
 * example, HName "A" with CName "B" gives "A (B)", and a Dwprice of 5 gives "优惠：5元". No click
 * targets are registered.
 */
package com.prirozo.adapter.setting;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.ShopGroupBean;

import java.util.List;

public class ShopGroupAdapter extends BaseQuickAdapter<ShopGroupBean.ListBean, BaseViewHolder> {
    public ShopGroupAdapter(int layoutResId, @Nullable List<ShopGroupBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGroupBean.ListBean item) {
        helper.setText(R.id.scheme_text, item.getHName()+" ("+item.getCName()+")");
        helper.setText(R.id.dprice_text, "优惠："+item.getDwprice()+"元");
        helper.setText(R.id.num_text, "人数："+item.getNum()+"人");
        helper.setText(R.id.people_text, "发起人："+item.getAccount());
    }
}
