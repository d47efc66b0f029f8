/*
 * Drop-down rows for the category entries of an agent goods list. The base class builds and
 * highlights each row; this subclass supplies only the entry's name as text.
 */
package com.prirozo.adapter;

import android.content.Context;

import com.prirozo.mvp.model.AgentGoodsListBean;

import java.util.List;

public class AgentGirdDropDownAdapter extends DropDownListAdapter<AgentGoodsListBean.MapBean.CatCodeListBean> {

    public AgentGirdDropDownAdapter(Context context, List<AgentGoodsListBean.MapBean.CatCodeListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(AgentGoodsListBean.MapBean.CatCodeListBean item) {
        return item.getName();
    }
}
