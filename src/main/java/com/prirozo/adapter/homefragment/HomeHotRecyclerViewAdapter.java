/*
 * Renders recommended goods from TuiJianBean items. Each row gets its image, title, price range
 * and consult count, then three badges: a promotion badge picked from isTypeFlag, a self-run badge
 * from isDealer, and a brand-shop badge from sellerUserType.
 */
package com.prirozo.adapter.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.TuiJianBean;

import java.util.List;

public class HomeHotRecyclerViewAdapter extends BaseQuickAdapter<TuiJianBean.ListBean, BaseViewHolder> {

    public HomeHotRecyclerViewAdapter(int layoutResId, @Nullable List<TuiJianBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianBean.ListBean item) {
        ImageView imgOriginal = helper.getView(R.id.imgOriginal);
        ImageView iv_ziying = helper.getView(R.id.iv_ziying);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        ImageView iv_brand = helper.getView(R.id.iv_brand);
        String imgOriginalStr = item.getImgOriginal();
        // An empty URL skips the load and clears the image left from a recycled cell.
        if (!imgOriginalStr.isEmpty())
            Glide.with(mContext).load(imgOriginalStr).into(imgOriginal);
        else {
            Glide.clear(imgOriginal);
            imgOriginal.setImageDrawable(null);
        }

        TextView title = helper.getView(R.id.title);

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.title, item.getTitle());
        // Shows the price range string unchanged, with no currency sign added here.
        helper.setText(R.id.goodsPrice, item.getPriceRange());
        // A null click count would read 咨询: null, since Java string concatenation writes null as
        // text.
        helper.setText(R.id.clickCount, "咨询: " + item.getClickCount());


        String isTypeFlag = item.getIsTypeFlag();

        // The title gets a trailing newline by default; only the group-buy branch below resets it
        // without one.
        title.setText(item.getTitle() + "\n");
        // A null flag skips every branch, as does any value other than 0, 1, 2, 3, 4 or 6, leaving
        // the badge as it was.
        if (isTypeFlag != null) {
            if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                iv_activity.setVisibility(View.GONE);
            } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                iv_activity.setVisibility(View.VISIBLE);
                iv_activity.setImageResource(R.mipmap.cuxiao);
            } else if (isTypeFlag.equals("6")) {
                iv_activity.setVisibility(View.VISIBLE);
                iv_activity.setImageResource(R.mipmap.pintuan);
                title.setText(item.getTitle());
            } else if (isTypeFlag.equals("4")) {
                iv_activity.setVisibility(View.VISIBLE);
                iv_activity.setImageResource(R.mipmap.huanjia);
            }
        }

        // Only the exact string 1 shows the self-run badge; every other value hides it.
        if (item.isDealer.equals("1")) {
            iv_ziying.setVisibility(View.VISIBLE);
        } else {
            iv_ziying.setVisibility(View.GONE);
        }

        // Only USER_BRAND_SHOPS shows the brand-shop badge; a null type or any other value hides
        // it.
        if (item.getSellerUserType() != null) {
            if (item.getSellerUserType().equals(ApiUrlBase.USER_BRAND_SHOPS)) {
                iv_brand.setVisibility(View.VISIBLE);
            } else {
                iv_brand.setVisibility(View.GONE);
            }
        } else {
            iv_brand.setVisibility(View.GONE);
        }

    }
}
