/*
 * Binds each coupon-applicable goods entry: its image loaded directly through Glide, its title,
 * its price range when one is present, and its click count. The agent block is hidden and the
 * no-agent block is shown on every bind, whatever the item holds.
 */
package com.prirozo.adapter.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.CouponGoodsBean;

import java.util.List;

public class CouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsBean.ListBean, BaseViewHolder> {

    public CouponGoodsAdapter(int layoutResId, @Nullable List<CouponGoodsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsBean.ListBean item) {

        ImageView imgVie = helper.getView(R.id.imgOriginal);
        String imgUrl = item.getImgOriginal();
        // A missing or empty URL clears the image the view already shows.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(mContext).load(imgUrl).into(imgVie);
        } else {
            Glide.with(mContext).load((String) null).into(imgVie);
        }
        helper.setText(R.id.title, item.getTitle());
        // priceRange is read as a field, not through a getter. When it is null, the price text is
        // not set in this bind.
        if (item.priceRange != null) {
            helper.setText(R.id.goodsPrice, item.priceRange);
        }

        // Builds the label from the click count; for example, a count of 12 gives "浏览咨询: 12".
        helper.setText(R.id.clickCount, "浏览咨询: " + item.getClickCount());

        LinearLayout ll_no_agent = helper.getView(R.id.ll_no_agent);
        LinearLayout ll_agent = helper.getView(R.id.ll_agent);
        ll_agent.setVisibility(View.GONE);
        ll_no_agent.setVisibility(View.VISIBLE);
    }
}
