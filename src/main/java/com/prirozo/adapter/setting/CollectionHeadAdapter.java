/*
 * Renders each favorite as a row with its image loaded through GlideUtils, its title, and its
 * price after "¥ ". Only the cancel text is registered as a child click target; CollectionAdapter
 * listens for it to pass the goods id out.
 */
package com.prirozo.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.CollectionListBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class CollectionHeadAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {
    public CollectionHeadAdapter(int layoutResId, @Nullable List<CollectionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean item) {
        ImageView collectionGoodsImage = helper.getView(R.id.collection_goods_image);
        GlideUtils.loadingGoodsImages(mContext, item.getGoodsImg(), collectionGoodsImage);
        helper.setText(R.id.collection_name_text, item.getGoodsTitle());
        helper.setText(R.id.collection_price_text, "¥ " + item.getGoodsPrice());
        helper.addOnClickListener(R.id.collection_cancel_text);//取消
    }
}
