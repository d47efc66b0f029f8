/*
 * Shows a top-goods list in a RecyclerView of home_tuijian rows, starting with no rows until
 * setData supplies a list. Each bind loads the picture with Glide and fills the title, price range
 * and view count. It also hides the brand label image and sets three badges: the ivZiYing marker
 * from the dealer flag, an activity badge chosen by the type flag, and a brand marker from the
 * seller type. Tapping a row opens ProDetailActivity for that goods id.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.GoodsListTop100Bean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsListTop100RecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount reports zero before the first setData call.
     */
    private List<GoodsListTop100Bean.ListBean> list = new ArrayList<>();
    private Context context;

    public GoodsListTop100RecyclerViewAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_tuijian, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder hodler1 = (ViewHolder) holder;

        Glide.with(context)
                .load(list.get(position).getImgOriginal())
                .into(hodler1.imgOriginal);
        hodler1.title.setText(list.get(position).getTitle());
        hodler1.goodsPrice.setText(list.get(position).getPriceRange());
        hodler1.clickCount.setText("浏览咨询: " + list.get(position).getClickCount());

        // This layout's brand label image stays hidden on every row; the brand marker below uses a
        // separate view.
        hodler1.brand_label_image.setVisibility(View.GONE);
        hodler1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProDetailActivity.class);
                // The id becomes a string by concatenation, so an id of 42 is sent as "42".
                intent.putExtra("goodsId", "" + list.get(position).getId());
                context.startActivity(intent);
            }
        });
        // 自营
        if (list.get(position).isDealer.equals("1")) {
            // Only a dealer flag of "1" shows the ivZiYing marker; any other value hides it, which
            // also resets holders reused from dealer rows.
            hodler1.ivZiYing.setVisibility(View.VISIBLE);
        } else {
            hodler1.ivZiYing.setVisibility(View.GONE);
        }
        //活动
        String isTypeFlag = list.get(position).getIsTypeFlag();
        // A null flag, or one other than the six values handled below, leaves the activity badge's
        // visibility and image as they were. "0" and "3" hide the badge, "1" and "2" share one
        // icon, and "6" and "4" each have their own.
        if (list.get(position).getIsTypeFlag() != null) {
            if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                hodler1.ivActivity.setVisibility(View.GONE);
            } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                hodler1.ivActivity.setVisibility(View.VISIBLE);
                hodler1.ivActivity.setImageResource(R.mipmap.cuxiao);
            } else if (isTypeFlag.equals("6")) {
                hodler1.ivActivity.setVisibility(View.VISIBLE);
                hodler1.ivActivity.setImageResource(R.mipmap.pintuan);
            } else if (isTypeFlag.equals("4")) {
                hodler1.ivActivity.setVisibility(View.VISIBLE);
                hodler1.ivActivity.setImageResource(R.mipmap.huanjia);

            }
        }
        //品牌
        if (list.get(position).sellerUserType != null && list.get(position).sellerUserType.equals(ApiUrlBase.USER_BRAND_SHOPS)) {
            hodler1.ivBrand.setVisibility(View.VISIBLE);
        } else {
            hodler1.ivBrand.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgOriginal;
        private TextView title;
        private TextView goodsPrice;
        private TextView clickCount;
        private ImageView brand_label_image;
        private ImageView ivZiYing;
        private ImageView ivActivity;
        private ImageView ivBrand;

        public ViewHolder(View itemView) {
            super(itemView);

            imgOriginal = (ImageView) itemView.findViewById(R.id.imgOriginal);
            title = (TextView) itemView.findViewById(R.id.title);
            goodsPrice = (TextView) itemView.findViewById(R.id.goodsPrice);
            clickCount = (TextView) itemView.findViewById(R.id.clickCount);
            brand_label_image = (ImageView) itemView.findViewById(R.id.brand_label_image);
            ivZiYing = (ImageView) itemView.findViewById(R.id.iv_ziying);
            ivActivity = (ImageView) itemView.findViewById(R.id.iv_activity);
            ivBrand = (ImageView) itemView.findViewById(R.id.iv_brand);

        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row, so later changes to that list
     * appear only after another notify.
     */
    public void setData(List<GoodsListTop100Bean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
