/*
 * Fills each list row with one ServiceListBean.ListBean. The image is loaded into shop_images
 * through GlideUtils, and the title, service hotline, address and office hours are written as text
 * into four views of the row layout given to the constructor.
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

public class InstallEngineerAdapter extends BaseQuickAdapter<ServiceListBean.ListBean,BaseViewHolder> {
    /**
     * The layout must contain every view id that convert looks up.
     */
    public InstallEngineerAdapter(int layoutResId, @Nullable List<ServiceListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceListBean.ListBean item) {
        ImageView shop_images = holder.getView(R.id.shop_images);
        GlideUtils.loadingGoodsImages(this.mContext,item.getImage(),shop_images);
        holder.setText(R.id.fwd_name_text,item.getTitle());
        holder.setText(R.id.fwd_phone_text,item.getServiceHotline());
        holder.setText(R.id.fwd_address_text,item.getAddress());
        holder.setText(R.id.fwd_time_text,item.getOfficeHours());
    }
}
