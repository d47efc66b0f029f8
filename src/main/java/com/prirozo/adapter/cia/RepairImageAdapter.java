/*
 * Shows a list of image URL strings as grid cells: bindData receives each string with its holder,
 * finds the cell's single ImageView and passes both to GlideUtils.loadingGoodsImages, using the
 * layout named by getItemlayout.
 */
package com.prirozo.adapter.cia;

import android.content.Context;
import android.widget.ImageView;

import com.prirozo.R;
import com.prirozo.base.BaseAmallAdapter;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class RepairImageAdapter extends BaseAmallAdapter<String> {

    public RepairImageAdapter(List<String> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public void bindData(BaseHolder holder, String details, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_grid_image);
        GlideUtils.loadingGoodsImages(mContext , details , imageView);
    }

    @Override
    public int getItemlayout() {
        return R.layout.repair_images_layout;
    }
}
