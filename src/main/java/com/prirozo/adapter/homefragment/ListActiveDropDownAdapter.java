/*
 * Drop-down rows for the activity entries of a goods query response. The base class builds and
 * highlights each row, and this subclass supplies getActivityName, not a name field, as the row
 * text.
 */
package com.prirozo.adapter.homefragment;

import android.content.Context;

import com.prirozo.adapter.DropDownListAdapter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

import java.util.List;

public class ListActiveDropDownAdapter extends DropDownListAdapter<QueryGoodsBean.MapBean.ActivityListBean> {

    public ListActiveDropDownAdapter(Context context, List<QueryGoodsBean.MapBean.ActivityListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(QueryGoodsBean.MapBean.ActivityListBean item) {
        return item.getActivityName();
    }
}
