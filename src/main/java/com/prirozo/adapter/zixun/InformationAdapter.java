/*
 * Binds each information list item to one row. It loads the item's image through GlideUtils into
 * info_image, then fills the title, the formatted creation time and the description text views.
 * BaseQuickAdapter calls convert once for each bound row, passing the row's holder and item.
 */
package com.prirozo.adapter.zixun;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<InformationBean.MapBean.PvListBean,BaseViewHolder> {
    public InformationAdapter(int layoutResId, @Nullable List<InformationBean.MapBean.PvListBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.MapBean.PvListBean item) {
        ImageView imageView = helper.getView(R.id.info_image);
        GlideUtils.loadingGoodsImages(mContext,item.getImg(),imageView);
        // createTime is turned into a String before TimeStamp3Date formats it. setText returns the
        // holder, which lets the three text calls chain.
        helper.setText(R.id.info_titles_text,item.getTitle())
                .setText(R.id.info_time, TimeUtil.TimeStamp3Date(String.valueOf(item.getCreateTime())))
                .setText(R.id.desc_text,item.getDescription());



    }
}
