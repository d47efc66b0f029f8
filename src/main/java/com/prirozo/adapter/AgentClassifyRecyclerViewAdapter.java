/*
 * Binds each agent goods entry into a quick-adapter row: the image loads through GlideUtils, and
 * the title, attribute name, agent price and online price go into text views.
 */
package com.prirozo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.AgentGoodsListBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

/**
 * 商品适配器
 */
public class AgentClassifyRecyclerViewAdapter extends BaseQuickAdapter<AgentGoodsListBean.ListBean, BaseViewHolder> {
    public AgentClassifyRecyclerViewAdapter(int layoutResId, List<AgentGoodsListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AgentGoodsListBean.ListBean item) {
        ImageView imgView = helper.getView(R.id.imgOriginal);
        String imgUrl = item.getAttrImg();

        GlideUtils.loadingGoodsImages(mContext, imgUrl, imgView);
        helper.setText(R.id.title, item.getTitle());
        TextView tvAgentPrice = helper.getView(R.id.tv_agent_price);
        helper.setText(R.id.tv_attr_name, item.getAttrName());
        // Concatenating an empty string turns the price into a String, so setText receives text
        // whatever type the getter returns.
        tvAgentPrice.setText(item.getAgentPrice() + "");

        TextView tvPrice = helper.getView(R.id.tv_online_price);
        tvPrice.setText(item.getPrice() + "");

    }
}
