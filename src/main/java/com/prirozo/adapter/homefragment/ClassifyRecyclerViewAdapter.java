/*
 * Renders goods rows in one of two layouts chosen at construction: agent mode shows agent and
 * online prices, while the default shows price, consult count, a self-run badge and a promotion
 * badge. Every row also gets its image loaded through GlideUtils and a brand-shop badge driven by
 * the seller's user type.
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

public class ClassifyRecyclerViewAdapter extends BaseQuickAdapter<QueryGoodsBean.ListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; it decides which of the two price blocks every row shows.
     */
    private boolean isAgent;
    public ClassifyRecyclerViewAdapter(int layoutResId, @Nullable List<QueryGoodsBean.ListBean> data,boolean isAgent) {
        super(layoutResId, data);
        this.isAgent = isAgent ;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGoodsBean.ListBean item) {
        ImageView imgOriginal = helper.getView(R.id.imgOriginal);
        String imgOriginalStr = item.getImgOriginal();
        GlideUtils.loadingGoodsImages(mContext ,imgOriginalStr ,imgOriginal);

        TextView title = helper.getView(R.id.title);
        LinearLayout ll_no_agent = helper.getView(R.id.ll_no_agent);
        LinearLayout ll_agent = helper.getView(R.id.ll_agent);

        TextView tv_agent_price = helper.getView(R.id.tv_agent_price);
        TextView tv_online_price = helper.getView(R.id.tv_online_price);
        ImageView iv_ziying = helper.getView(R.id.iv_ziying);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        ImageView iv_brand = helper.getView(R.id.iv_brand);

        helper.setText(R.id.title, item.getTitle());

        // Exactly one of the two price containers is made visible per row, so a recycled view
        // never shows both.
        if (isAgent) {
            ll_agent.setVisibility(View.VISIBLE);
            ll_no_agent.setVisibility(View.GONE);
            // Prices are shown as given with a yen sign in front, so an agentPrice of 99.00
            // appears as ¥99.00.
            tv_agent_price.setText("¥" + item.agentPrice);
            tv_online_price.setText("¥" + item.priceRange);

        } else {
            ll_agent.setVisibility(View.GONE);
            ll_no_agent.setVisibility(View.VISIBLE);
            // A null price or count skips the setText call, so the view keeps whatever text it
            // already held.
            if (item.getGoodsPrice() != null) {
                helper.setText(R.id.goodsPrice, item.getGoodsPrice());
            }
            if (item.getClickCount() != null) {
                helper.setText(R.id.clickCount, "咨询: " + item.getClickCount());
            }
            if (item.isDealer.equals("1")) {
                iv_ziying.setVisibility(View.VISIBLE);
            } else {
                iv_ziying.setVisibility(View.GONE);
            }
            title.setText(item.getTitle() + "\n");

            String isTypeFlag = item.getIsTypeFlag();

            //4表示换价，6表示拼团，1、2表示促销
            if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                // Flags 0 and 3 hide the badge; a value matched by none of these branches leaves
                // the badge's visibility and image as they were.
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
        }
        // The brand badge shows only when sellerUserType equals ApiUrlBase.USER_BRAND_SHOPS; a
        // null type hides it, as does any other value.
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
