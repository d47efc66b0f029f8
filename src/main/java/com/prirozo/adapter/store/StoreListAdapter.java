/*
 * Displays a list of stores with BaseQuickAdapter. The caller supplies the row layout and the
 * StoreListBean.ListBean items, and for each row convert loads the item's image into store_image
 * through GlideUtils and puts its title in store_name_text, so the layout must contain both ids.
 */
package com.prirozo.adapter.store;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.store.StoreListBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreListBean.ListBean, BaseViewHolder> {

    public StoreListAdapter(int layoutResId, @Nullable List<StoreListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.store_image);
        GlideUtils.loadingGoodsImages(mContext, item.getImage(), imageView);
        helper.setText(R.id.store_name_text, item.getTitle());
    }
}
