/*
 * Fills each list row with one ServiceListBean.ListBean. Its image is loaded into shop_images
 * through GlideUtils, and its title and address become text.
 */
package com.prirozo.adapter.serve;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceListBean.ListBean,BaseViewHolder> {
    public ServiceListAdapter(int layoutResId, @Nullable List<ServiceListBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, ServiceListBean.ListBean item) {
        ImageView shop_images = holder.getView(R.id.shop_images);
        // mContext is the context held by BaseQuickAdapter. The hotline and office hours that
        // InstallEngineerAdapter shows for this same bean type are not written here.
        GlideUtils.loadingGoodsImages(this.mContext,item.getImage(),shop_images);
        holder.setText(R.id.fwd_name_text,item.getTitle());
        holder.setText(R.id.fwd_address_text,item.getAddress());
    }
}
