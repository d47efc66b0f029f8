/*
 * Binds each DesingerBean.ListBean to one row of the layout passed in. The head image is loaded
 * into shop_images through GlideUtils, and the name, age limit and design style are set as text.
 */
package com.prirozo.adapter.serve;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.serve.DesingerBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class InteriorDesignerAdapter extends BaseQuickAdapter<DesingerBean.ListBean,BaseViewHolder> {
    /**
     * The layout must hold the shop_images, fwd_name_text, fwd_year_text and fwd_com_text views
     * that convert reads.
     */
    public InteriorDesignerAdapter(int layoutResId, @Nullable List<DesingerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DesingerBean.ListBean item) {
        ImageView shop_images = holder.getView(R.id.shop_images);
        GlideUtils.loadingGoodsImages(this.mContext,item.getHeadImg(),shop_images);
        holder.setText(R.id.fwd_name_text,item.getName());
        holder.setText(R.id.fwd_year_text,item.getAgeLimit());
        holder.setText(R.id.fwd_com_text,item.getDesignStyle());
    }
}
