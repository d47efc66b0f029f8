/*
 * Binds one user coupon per row: its price, the valid time range built from the start and end
 * times, and the spend threshold, plus a rule link reported through the child-click listener.
 * After the colours are reset, the row is greyed with the coupon_ood background when isFlag is
 * "2", or when it is not and useStatus is "1". Otherwise it gets the coupon_effect background.
 */
package com.prirozo.adapter.setting;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.CouponUserListBean;
import com.prirozo.utils.NumPointUtils;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class UserCouponAdapter extends BaseQuickAdapter<CouponUserListBean, BaseViewHolder> {
    public UserCouponAdapter(int layoutResId, @Nullable List<CouponUserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUserListBean item) {
        helper.setText(R.id.coupon_price_text, NumPointUtils.getNonPointStr(item.getCouponPrice()));
        // Start and end times are turned into strings before TimeUtil formats them, and the two
        // results are joined with a tilde.
        helper.setText(R.id.coupon_time_text,"用券时间" + TimeUtil.TimeStamp3Date(String.valueOf(item.getStartTime()))
                + " ~ " + TimeUtil.TimeStamp3Date(String.valueOf(item.getEndTime())));
        helper.setText(R.id.coupon_radius_text,"满" + NumPointUtils.getNonPointStr(item.getFullPrice())+ "可用");
        helper.addOnClickListener(R.id.lookrule_text);

        TextView moy_sy = helper.getView(R.id.moy_text);
        // Reset on every bind, the sign to orange and the price to its layout red, so a recycled
        // row does not keep the grey from an earlier coupon.
        moy_sy.setTextColor(Color.parseColor("#FE7414"));
        ((TextView) helper.getView(R.id.coupon_price_text)).setTextColor(Color.parseColor("#F23030"));

        // equals is called on the flag itself, so isFlag, and in the else branch useStatus, must
        // be non-null.
        if (item.getIsFlag().equals("2")){
            TextView price = helper.getView(R.id.coupon_price_text);
            price.setTextColor(Color.parseColor("#939393"));
            moy_sy.setTextColor(Color.parseColor("#939393"));
            helper.setBackgroundRes(R.id.coupon_relative,R.mipmap.coupon_ood);
        }else {
            // The effect background is set first and then replaced when useStatus is "1", so the
            // second check can only grey the row.
            helper.setBackgroundRes(R.id.coupon_relative,R.mipmap.coupon_effect);
            if (item.getUseStatus().equals("1")){
                TextView price = helper.getView(R.id.coupon_price_text);
                moy_sy.setTextColor(Color.parseColor("#939393"));
                price.setTextColor(Color.parseColor("#939393"));
                helper.setBackgroundRes(R.id.coupon_relative,R.mipmap.coupon_ood);
            }
        }

    }
}
