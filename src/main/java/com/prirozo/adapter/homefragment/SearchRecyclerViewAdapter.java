/*
 * Renders goods search results, always in the non-agent layout: image via GlideUtils, title,
 * promotion badge, self-run badge, price range, consult count and brand-shop badge. Each badge's
 * visibility is set per row from the item's fields.
 */
package com.prirozo.adapter.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class SearchRecyclerViewAdapter extends BaseQuickAdapter<QueryGoodsBean.ListBean, BaseViewHolder> {

    public SearchRecyclerViewAdapter(int layoutResId, @Nullable List<QueryGoodsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGoodsBean.ListBean item) {

        ImageView imgOriginal = helper.getView(R.id.imgOriginal);
        ImageView iv_ziying = helper.getView(R.id.iv_ziying);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        ImageView iv_brand = helper.getView(R.id.iv_brand);
        LinearLayout ll_no_agent = helper.getView(R.id.ll_no_agent);
        LinearLayout ll_agent = helper.getView(R.id.ll_agent);
        String imgOriginalStr = item.getImgOriginal();
        // The flag must be non-null here, since the checks below call equals on it directly.
        String isTypeFlag = item.getIsTypeFlag();

        GlideUtils.loadingGoodsImages(mContext ,imgOriginalStr ,imgOriginal);

        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());

        //4表示换价，6表示拼团，1、2表示促销
        if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
            // 0 and 3 hide the activity badge; 1 and 2, 6 and 4 each pick their own image, and any
            // other value leaves the badge untouched.
            iv_activity.setVisibility(View.GONE);
        } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
            iv_activity.setVisibility(View.VISIBLE);
            iv_activity.setImageResource(R.mipmap.cuxiao);
        } else if (isTypeFlag.equals("6")) {
            iv_activity.setVisibility(View.VISIBLE);
            iv_activity.setImageResource(R.mipmap.pintuan);
        } else if (isTypeFlag.equals("4")) {
            iv_activity.setVisibility(View.VISIBLE);
            iv_activity.setImageResource(R.mipmap.huanjia);
        }

        // A null isDealer counts as not self-run.
        if (item.isDealer!=null){
            if (item.isDealer.equals("1")) {
                iv_ziying.setVisibility(View.VISIBLE);
            } else {
                iv_ziying.setVisibility(View.GONE);
            }
        } else {
            iv_ziying.setVisibility(View.GONE);
        }

        // Search rows always use the non-agent block, and both containers are set for every row.
        ll_agent.setVisibility(View.GONE);
        ll_no_agent.setVisibility(View.VISIBLE);

        // Reads priceRange rather than goodsPrice and passes it through without a null check.
        helper.setText(R.id.goodsPrice, item.priceRange);
        helper.setText(R.id.clickCount, "咨询: " + item.getClickCount());

        // The brand-shop badge appears only when sellerUserType equals
        // ApiUrlBase.USER_BRAND_SHOPS; null or any other value hides it.
        if (item.getSellerUserType() !=null){
            if (item.getSellerUserType().equals(ApiUrlBase.USER_BRAND_SHOPS)) {
                iv_brand.setVisibility(View.VISIBLE);
            } else {
                iv_brand.setVisibility(View.GONE);
            }
        }else {
            iv_brand.setVisibility(View.GONE);

        }
    }
}
