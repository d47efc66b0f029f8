/*
 * Binds recommended-goods rows through BaseQuickAdapter's convert callback, which runs for each
 * row with its item. A row shows the image loaded by Glide, the title, the price range and a
 * consult count after the label "咨询: ". The title view ends up with the title text followed by a
 * newline.
 */
package com.prirozo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.TuiJianBean;

import java.util.List;

public class WuLiuGoodsAdapter extends BaseQuickAdapter<TuiJianBean.ListBean, BaseViewHolder> {
    public WuLiuGoodsAdapter(int layoutResId, @Nullable List<TuiJianBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianBean.ListBean item) {
        ImageView imgOriginal = helper.getView(R.id.imgOriginal);
        String imgOriginal1 = item.getImgOriginal();
        // An empty URL skips the image load and clears the image left from a recycled row. A null
        // URL would throw here.
        if (!imgOriginal1.isEmpty()) {
            Glide.with(mContext).load(imgOriginal1).into(imgOriginal);
        } else {
            Glide.clear(imgOriginal);
            imgOriginal.setImageDrawable(null);
        }
        // The title view is fetched directly because its text is set again below with a trailing
        // newline, which replaces what setText writes on the next lines.
        TextView title = helper.getView(R.id.title);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.goodsPrice, item.getPriceRange());
        // String concatenation puts the count after the label, so a count of 12 shows as "咨询: 12".
        helper.setText(R.id.clickCount, "咨询: " + item.getClickCount());

        boolean isShow = "1".equals(item.getIsTypeFlag());
        String Title = item.getTitle();

        if (isShow) {
            title.setText(Title + "\n");
        } else {
            title.setText(Title + "\n");
        }

    }
}
