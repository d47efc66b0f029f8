/*
 * Draws the home screen's grid of system entries: each SystemListBean becomes a cell with its app
 * name as text and its app_img URL loaded by Glide straight into the icon view, with Glide tied to
 * the adapter's context.
 */
package com.prirozo.adapter.homefragment;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;

import java.util.List;

public class HomeGridRecyclerViewAdapter extends BaseQuickAdapter<HomeFragmentBean.MapBean.SystemListBean, BaseViewHolder> {

    public HomeGridRecyclerViewAdapter(int layoutResId, @Nullable List<HomeFragmentBean.MapBean.SystemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragmentBean.MapBean.SystemListBean item) {
        helper.setText(R.id.text,item.getAppname()) ;
        ImageView iv = helper.getView(R.id.image);
        String app_img = item.getApp_img();
        Glide.with(mContext).load(app_img).into(iv);
    }
}
