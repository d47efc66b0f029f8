/*
 * Drop-down rows for the brand entries of an agent goods list response. The base class builds and
 * highlights each row, and this subclass supplies the brand's name as its text.
 */
package com.prirozo.adapter;

import android.content.Context;

import com.prirozo.mvp.model.AgentGoodsListBean;

import java.util.List;

public class AgentListBrandDropDownAdapter extends DropDownListAdapter<AgentGoodsListBean.MapBean.BrandIdListBean> {

    public AgentListBrandDropDownAdapter(Context context, List<AgentGoodsListBean.MapBean.BrandIdListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(AgentGoodsListBean.MapBean.BrandIdListBean item) {
        return item.getName();
    }
}
