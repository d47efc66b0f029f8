/*
 * Shows recommended goods in a RecyclerView. Each row has an image loaded through GlideUtils, a
 * title, a price range, a click count and up to three badges chosen from the item's flags.
 * RecommendHolder gets its views through ButterKnife and the matching ViewBinder. Tapping the card
 * area opens ProDetailActivity for that goods id. The list is supplied once in the constructor and
 * never replaced, so callers must change that same list and notify the adapter.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecommendGoodsAdapter.RecommendHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it.
     */
    private List<AmallTJBean.ListBean> commList;
    private Context mContext;

    public RecommendGoodsAdapter(Context mContext, List<AmallTJBean.ListBean> commList) {
        this.commList = commList;
        this.mContext = mContext;
    }

    @Override
    public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_goods_layout, parent,false);
        return new RecommendHolder(view);
    }

    @Override
    public int getItemCount() {
        return commList.size();
    }

    @Override
    public void onBindViewHolder(RecommendHolder holder, final int position) {
        GlideUtils.loadingGoodsImages(mContext, commList.get(position).getImgOriginal(),holder.goodsImages);
        holder.goodsTitlesText.setText(commList.get(position).getTitle());
        holder.goodsTitlesText.setText(commList.get(position).getTitle());

        // Activity badge by typeFlag: "0" or "3" hides it, "1" or "2" shows cuxiao, "6" shows
        // pintuan, and "4" shows huanjia. A null or any other value leaves the badge as the
        // recycled view last had it.
        String typeFlag = commList.get(position).isTypeFlag;
        if (typeFlag != null) {
            if (typeFlag.equals("0") || typeFlag.equals("3")) { //无活动标识
                holder.ivActivity.setVisibility(View.GONE);
            } else if (typeFlag.equals("1") || typeFlag.equals("2")) {  //促销
                holder.ivActivity.setVisibility(View.VISIBLE);
                holder.ivActivity.setImageResource(R.mipmap.cuxiao);
            } else if (typeFlag.equals("6")) {  //拼团
                holder.ivActivity.setVisibility(View.VISIBLE);
                holder.ivActivity.setImageResource(R.mipmap.pintuan);
            } else if (typeFlag.equals("4")) {  //换家
                holder.ivActivity.setVisibility(View.VISIBLE);
                holder.ivActivity.setImageResource(R.mipmap.huanjia);
            }
        }
        // The value "1" shows the self-operated badge and any other non-null value hides it; null
        // leaves it unchanged.
        if (commList.get(position).isDealer != null) {
            if (commList.get(position).isDealer.equals("1")) {     //自营
                holder.ivZiYing.setVisibility(View.VISIBLE);
            } else {
                holder.ivZiYing.setVisibility(View.GONE);
            }
        }
        // Both branches set the brand badge, so, unlike the two badges above, it never carries
        // state over from a recycled row.
        if (commList.get(position).getSellerUserType() != null
                && commList.get(position).getSellerUserType().equals(ApiUrlBase.USER_BRAND_SHOPS)) {  //品牌店铺
            holder.ivBrand.setVisibility(View.VISIBLE);
        } else {
            holder.ivBrand.setVisibility(View.GONE);
        }
        holder.goodsPriceText.setText(commList.get(position).priceRange);
        holder.goodsNumText.setText("咨询："+commList.get(position).getClickCount());
        // onClick reads commList at the index this row was bound with, when the tap happens, so
        // the list must still hold the matching item at that index.
        holder.cartRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProDetailActivity.class);
                // String.valueOf passes the id as a String extra, whatever type getId returns.
                intent.putExtra("goodsId", String.valueOf(commList.get(position).getId()));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Public, with package-visible fields, so that the ViewBinder in this package can assign and
     * clear them directly.
     */
    public class RecommendHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.goods_images)
        ImageView goodsImages;
        @Bind(R.id.goods_titles_text)
        TextView goodsTitlesText;
        @Bind(R.id.goods_price_text)
        TextView goodsPriceText;
        @Bind(R.id.goods_num_text)
        TextView goodsNumText;
        @Bind(R.id.cart_relative)
        RelativeLayout cartRelative;
        @Bind(R.id.iv_ziying)
        ImageView ivZiYing;
        @Bind(R.id.iv_activity)
        ImageView ivActivity;   //活动图片
        @Bind(R.id.iv_brand)
        ImageView ivBrand;
        public RecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
