/*
 * Shows one ServeDetailsBean.ListBean per row: the title and price range as text, the click count
 * after a fixed label, and the original image through GlideUtils. ServiceDetailsAdapter uses it
 * for the footer's project list and handles row clicks itself.
 */
package com.prirozo.adapter.serve;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ServeDetailsBean.ListBean,BaseViewHolder> {
    public ProjectAdapter( int layoutResId, @Nullable List<ServeDetailsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServeDetailsBean.ListBean item) {
        ImageView goods_image=helper.getView(R.id.goods_images);
        TextView goods_titles_text=helper.getView(R.id.goods_titles_text);
        TextView goods_price_text=helper.getView(R.id.goods_price_text);
        TextView goods_num_text=helper.getView(R.id.goods_num_text);
        goods_titles_text.setText(item.title);
        goods_price_text.setText(item.priceRange);
        // Joining the click count to the label turns it into text, so a numeric count is shown
        // rather than read as a resource id.
        goods_num_text.setText("已咨询："+item.clickCount);
        GlideUtils.loadingGoodsImages(mContext,item.imgOriginal,goods_image);
    }
}
