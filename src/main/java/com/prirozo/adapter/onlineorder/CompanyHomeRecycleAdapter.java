/*
 * Shows one news entry per row of a list: each row's title text is set from the entry's title
 * field, and its picture is loaded from the entry's image value. BaseQuickAdapter calls convert
 * once for every row it binds, using the layout passed to the constructor.
 */
package com.prirozo.adapter.onlineorder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class CompanyHomeRecycleAdapter extends BaseQuickAdapter<ServeDetailsBean.MapBean.NewsListBean, BaseViewHolder> {
    public CompanyHomeRecycleAdapter(int layoutResId, @Nullable List<ServeDetailsBean.MapBean.NewsListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServeDetailsBean.MapBean.NewsListBean mapBean) {
        TextView title = helper.getView(R.id.tital);
        title.setText(mapBean.getTitle_case());

        ImageView image = helper.getView(R.id.image);
        // The image is loaded through GlideUtils with the adapter's context, so the load is tied
        // to the context that built the list.
        GlideUtils.loadingGoodsImages(mContext, mapBean.getImage(), image);

    }


}
