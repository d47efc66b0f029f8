/*
 * Drop-down rows for the system entries of a goods query response. The shared base class builds
 * and highlights every row, and this subclass supplies each entry's name as the row text.
 */
package com.prirozo.adapter.homefragment;

import android.content.Context;

import com.prirozo.adapter.DropDownListAdapter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

import java.util.List;

public class GirdDropDownAdapter extends DropDownListAdapter<QueryGoodsBean.MapBean.SystemListBean> {

    public GirdDropDownAdapter(Context context, List<QueryGoodsBean.MapBean.SystemListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(QueryGoodsBean.MapBean.SystemListBean item) {
        return item.getName();
    }
}
