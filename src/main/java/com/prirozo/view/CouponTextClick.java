/*
 * A clickable span that opens `CouponActivity` and finishes the activity hosting the text. It
 * draws in a fixed colour with no underline.
 */
package com.prirozo.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.prirozo.ui.activity.setting.member.CouponActivity;

public class CouponTextClick extends ClickableSpan {
    private Activity mContext;
    private static final int DEFAUTE_COLOR = 0xFFFF7414;

    public CouponTextClick(Activity context) {
        this.mContext = context;
    }

    /**
     * 文字的点击事件
     *
     * @param widget
     */
    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(mContext, CouponActivity.class);
        mContext.startActivity(intent);
        // Finishing right after starting means Back from the coupon screen does not return to this
        // activity.
        mContext.finish();
    }


    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call applies the link colour and underline; the two lines after it override
        // both.
        super.updateDrawState(ds);
        ds.setColor(DEFAUTE_COLOR);//  设置文字颜色
        ds.setUnderlineText(false);// 不显示下划线
    }
}
