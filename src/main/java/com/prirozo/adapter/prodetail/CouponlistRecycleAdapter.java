/*
 * Binds one coupon row: its price, its usage period formatted from the start and end timestamps,
 * and the minimum spend needed to use it. When isUsed is false, the background shows whether the
 * coupon has a userId (coupon_ylq) or not (coupon_ljlq). When isUsed is true, every row gets
 * coupon_effect instead.
 */
package com.prirozo.adapter.prodetail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.prodetail.CouponListBean;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class CouponlistRecycleAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean mIsUsed = false;

    public CouponlistRecycleAdapter(int layoutResId, @Nullable List<CouponListBean> data) {
        super(layoutResId, data);

    }

    public CouponlistRecycleAdapter(int layoutResId, @Nullable List<CouponListBean> data, boolean isUsed) {
        super(layoutResId, data);
        mIsUsed = isUsed;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        helper.setText(R.id.coupon_price_text, "¥ " + item.getCouponPrice());
        helper.setText(R.id.coupon_time_text, "用券时间" + TimeUtil.TimeStamp3Date(String.valueOf(item.getStartTime())) + " - " + TimeUtil.TimeStamp3Date(String.valueOf(item.getEndTime())));
        // The minimum spend is shown as "满" + fullPrice + "可用", so a fullPrice of 100 gives
        // "满100可用".
        helper.setText(R.id.coupon_radius_text, "满" + item.getFullPrice() + "可用");
        if (mIsUsed == false) {
            if (item.getUserId() == null) {
                helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_ljlq);
            } else {
                helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_ylq);
            }
        } else {
            if (mIsUsed == true) {
                helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_effect);
            }
        }
    }
}
