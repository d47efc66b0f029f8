/*
 * Drop-down rows for the brand entries of a goods query response. The shared base class builds and
 * highlights every row, and this subclass supplies each brand's name as the row text.
 */
package com.prirozo.adapter.homefragment;

import android.content.Context;

import com.prirozo.adapter.DropDownListAdapter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

import java.util.List;

public class ListBrandDropDownAdapter extends DropDownListAdapter<QueryGoodsBean.MapBean.BrandListBean> {

    public ListBrandDropDownAdapter(Context context, List<QueryGoodsBean.MapBean.BrandListBean> list) {
        super(context, list);
    }

    @Override
    protected String getItemText(QueryGoodsBean.MapBean.BrandListBean item) {
        return item.getName();
    }
}
