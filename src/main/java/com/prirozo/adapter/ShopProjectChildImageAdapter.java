/*
 * Shows one image URL per grid cell by loading each string into the child_images ImageView through
 * PicassoUtils.loadFitImages. ShopProjectPlanAdapter fills it from a comma-split image string.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.prirozo.R;
import com.prirozo.utils.PicassoUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopProjectChildImageAdapter extends CommonAdapter<String> {
    public ShopProjectChildImageAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        PicassoUtils.loadFitImages(mContext, s, (ImageView) holder.getView(R.id.child_images));
    }
}
