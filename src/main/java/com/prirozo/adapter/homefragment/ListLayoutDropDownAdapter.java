/*
 * Drop-down rows for the layout entries of a goods query response. The shared base class builds
 * and highlights every row, and this subclass supplies each layout entry's name as the row text.
 */
package com.prirozo.adapter.homefragment;

import android.content.Context;

import com.prirozo.adapter.DropDownListAdapter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

import java.util.List;

public class ListLayoutDropDownAdapter extends DropDownListAdapter<QueryGoodsBean.MapBean.LayoutListBean> {

    public ListLayoutDropDownAdapter(Context context, List<QueryGoodsBean.MapBean.LayoutListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(QueryGoodsBean.MapBean.LayoutListBean item) {
        return item.getName();
    }
}
