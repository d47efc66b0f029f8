/*
 * Displays store service entries in a BaseQuickAdapter list whose row layout the caller chooses.
 * For each StoreServiceBean.ListBean, convert loads the image into shop_images with GlideUtils and
 * writes the name and address into fwd_name_text and fwd_address_text. The layout must therefore
 * contain all three ids.
 */
package com.prirozo.adapter.store;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.store.StoreServiceBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class StoreServiceAdapter extends BaseQuickAdapter<StoreServiceBean.ListBean, BaseViewHolder> {

    public StoreServiceAdapter(int layoutResId, @Nullable List<StoreServiceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreServiceBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.shop_images);
        GlideUtils.loadingGoodsImages(mContext, item.getImage(), imageView);
        helper.setText(R.id.fwd_name_text, item.getName());
        helper.setText(R.id.fwd_address_text, item.getAddress());
    }
}
