/*
 * Binds TuiJianBean entries to rows of a BaseQuickAdapter list, which creates the row holders and
 * calls convert once per bound position. convert loads the entry's picture with Glide, or clears
 * the image when the address is empty. It fills the title, price range and view count, and picks a
 * badge image from the entry's type flag. Because rows are reused, each bind resets the picture
 * and the badge before setting them.
 */
package com.prirozo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.TuiJianBean;

import java.util.List;

public class DesignRecyclerViewAdapter extends BaseQuickAdapter<TuiJianBean.ListBean, BaseViewHolder> {
    /**
     * Hands the row layout and the entry list, which may be null, straight to the base adapter;
     * this class keeps no state of its own.
     */
    public DesignRecyclerViewAdapter(int layoutResId, @Nullable List<TuiJianBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianBean.ListBean item) {
        ImageView iv_tj = helper.getView(R.id.imgOriginal);
        String imgOriginal = item.getImgOriginal();
        if (!imgOriginal.isEmpty()) {
            Glide.with(mContext)
                    .load(imgOriginal)
                    .into(iv_tj);
        } else {
            // Clearing the Glide request first stops a load still pending for a reused row's
            // earlier entry from filling this view after the drawable is emptied.
            Glide.clear(iv_tj);
            iv_tj.setImageDrawable(null);
        }

        TextView title = helper.getView(R.id.title);
        helper.setText(R.id.title,item.getTitle());

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.goodsPrice,item.getPriceRange());
        // The count follows a fixed label, so a count of 12 shows as the label then 12.
        helper.setText(R.id.clickCount,"浏览咨询: "+item.getClickCount());

        String isTypeFlag = item.getIsTypeFlag();
        title.setText(item.getTitle());
        ImageView iv_goods_type = helper.getView(R.id.iv_goods_type);
        // Flag mapping: "0"/"3" hide the badge but keep its space, "1"/"2" share the cx_icon
        // badge, "6" and "4" each have their own. A null or any other value hides the badge but
        // keeps its space.
        iv_goods_type.setVisibility(View.INVISIBLE);
        if (null != isTypeFlag) {
                if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                    iv_goods_type.setVisibility(View.INVISIBLE);
                } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                    iv_goods_type.setVisibility(View.VISIBLE);
                    iv_goods_type.setImageResource(R.mipmap.cx_icon);

                } else if (isTypeFlag.equals("6")) {
                    iv_goods_type.setVisibility(View.VISIBLE);
                    iv_goods_type.setImageResource(R.mipmap.image_price_pin);

                } else if (isTypeFlag.equals("4")) {
                    iv_goods_type.setVisibility(View.VISIBLE);
                    iv_goods_type.setImageResource(R.mipmap.return_icon);

                }
            }

    }
}
