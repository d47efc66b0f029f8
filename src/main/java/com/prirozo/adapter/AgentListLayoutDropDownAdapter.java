/*
 * Drop-down rows for the layout entries of an agent goods list response. The base class builds and
 * highlights each row, and this subclass supplies the entry's name as its text.
 */
package com.prirozo.adapter;

import android.content.Context;

import com.prirozo.mvp.model.AgentGoodsListBean;

import java.util.List;

public class AgentListLayoutDropDownAdapter extends DropDownListAdapter<AgentGoodsListBean.MapBean.LayoutCodeListBean> {

    public AgentListLayoutDropDownAdapter(Context context, List<AgentGoodsListBean.MapBean.LayoutCodeListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(AgentGoodsListBean.MapBean.LayoutCodeListBean item) {
        return item.getName();
    }
}
