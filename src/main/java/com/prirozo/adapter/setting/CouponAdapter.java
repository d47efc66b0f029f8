/*
 * Renders each coupon row: the amount and spending threshold formatted by
 * NumPointUtils.getNonPointStr, a usage period built from two timestamps, and a background picked
 * from the user id and the use status. Taps on the whole coupon area and on the rules link reach
 * the child-click listener. Rows that have a user id and a use status of "1" get grey sign and
 * price text, plus a third background laid over the claimed one set just before.
 */
package com.prirozo.adapter.setting;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.CouponListBean;
import com.prirozo.utils.NumPointUtils;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<CouponListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        helper.setText(R.id.coupon_price_text, NumPointUtils.getNonPointStr(item.getCouponPrice()));
        // Both timestamps are turned into strings with String.valueOf before
        // TimeUtil.TimeStamp3Date formats them, giving "用券时间<start> ~ <end>".
        helper.setText(R.id.coupon_time_text, "用券时间" + TimeUtil.TimeStamp3Date(String.valueOf(item.getStartTime())) + " ~ " + TimeUtil.TimeStamp3Date(String.valueOf(item.getEndTime())));
        helper.setText(R.id.coupon_radius_text, "满" + NumPointUtils.getNonPointStr(item.getFullPrice()) + "可用");
        helper.addOnClickListener(R.id.coupon_relative).addOnClickListener(R.id.lookrule_text);
         TextView moyText = helper.getView(R.id.moy_text);
        // The active colors, the sign's orange and the price's layout red, are reset on each bind,
        // so a row recycled from a used coupon does not stay grey.
        moyText.setTextColor(Color.parseColor("#FE7414"));
        TextView priceText = helper.getView(R.id.coupon_price_text);
        priceText.setTextColor(Color.parseColor("#F23030"));
        // A null user id selects the unclaimed background; any non-null id selects the claimed
        // one.
        if (item.getUserId() == null) {
            //立即领取
            helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_ljlq);
        } else {
            //已领取
            helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_ylq);
            // Only a use status of exactly "1" switches the row to the grey styling; any other
            // value keeps the claimed look.
            if (item.getUseStatus().equals("1")) {
                //不可用了
                moyText.setTextColor(Color.parseColor("#939393"));
                priceText.setTextColor(Color.parseColor("#939393"));
                helper.setBackgroundRes(R.id.coupon_relative, R.mipmap.coupon_ood);
            }
        }

    }
}
