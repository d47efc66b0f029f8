/*
 * Displays a list of image URL strings in a RecyclerView, loading each one into its row's
 * comment_image view through GlideUtils.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class CommentImageRecycleAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CommentImageRecycleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each row bound; the row's string is handed to the loader as the image address.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        ImageView commentImage= helper.getView(R.id.comment_image);
        GlideUtils.loadingGoodsImages(mContext,item,commentImage);
    }
}
