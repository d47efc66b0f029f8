/*
 * Shows TuiJianBean entries in a RecyclerView of home_tuijian rows, taken from the list passed to
 * the constructor. Each bind loads the picture with Glide, or clears it when the address is empty,
 * and fills the title, price range and view count. It marks the title with a leading icon chosen
 * by the type flag and shows a brand label when the seller type is the brand-shop value. Tapping a
 * row opens ProDetailActivity with that entry's goods id as a string.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;

import java.util.List;

public class HomeHotRecyclerView2Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; getItemCount and every bind read it directly.
     */
    private List<TuiJianBean.ListBean> item;

    public HomeHotRecyclerView2Adapter(Context context, List<TuiJianBean.ListBean> item) {
        super();
        this.context = context;
        this.item = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_tuijian, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder hodler1 = (ViewHolder) holder;

        String imgOriginal = item.get(position).getImgOriginal();
        if (!imgOriginal.isEmpty()) {
            Glide.with(context)
                    .load(imgOriginal)
                    .into(hodler1.imgOriginal);
        } else {
            // Cancelling the Glide request before emptying the view stops a load still pending for
            // this reused holder's earlier entry from showing here.
            Glide.clear(hodler1.imgOriginal);
            hodler1.imgOriginal.setImageDrawable(null);
        }

        hodler1.title.setText(item.get(position).getTitle());
        hodler1.goodsPrice.setText(item.get(position).getPriceRange());
        // The count follows a fixed label, so a count of 7 shows as the label then 7.
        hodler1.clickCount.setText("浏览咨询: " + item.get(position).getClickCount());

        String isTypeFlag = item.get(position).getIsTypeFlag();
        hodler1.title.setText(item.get(position).getTitle());
        // The flag only changes the title's leading icon. "0" and "3" remove it, "1" and "2" share
        // one icon, and "6" and "4" have their own. A null or any other value keeps whatever icon
        // the holder had.
        if (null != isTypeFlag) {
            if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                hodler1.title.setText(item.get(position).getTitle());
                hodler1.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.cx_icon);
                // Intrinsic bounds draws the icon at its natural size on the left of the text.
                hodler1.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                hodler1.title.setText(item.get(position).getTitle());
            } else if (isTypeFlag.equals("6")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.image_price_pin);
                hodler1.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                hodler1.title.setText(item.get(position).getTitle());
            } else if (isTypeFlag.equals("4")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.return_icon);
                hodler1.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                hodler1.title.setText(item.get(position).getTitle());
            }
        }

        if (item.get(position).getSellerUserType() != null && item.get(position).getSellerUserType().equals(ApiUrlBase.USER_BRAND_SHOPS)) {
            hodler1.brand_label_image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without it lay
            // out alike.
            hodler1.brand_label_image.setVisibility(View.INVISIBLE);
        }

        ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the list at tap time using the bound position, so an id of 42
                // is sent as the string "42" under goodsId.
                Intent intent = new Intent(context, ProDetailActivity.class);
                intent.putExtra("goodsId", "" + item.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgOriginal;
        private TextView title;
        private TextView goodsPrice;
        private TextView clickCount;
        private ImageView brand_label_image;

        public ViewHolder(View itemView) {
            super(itemView);

            imgOriginal = (ImageView) itemView.findViewById(R.id.imgOriginal);
            title = (TextView) itemView.findViewById(R.id.title);
            goodsPrice = (TextView) itemView.findViewById(R.id.goodsPrice);
            clickCount = (TextView) itemView.findViewById(R.id.clickCount);
            brand_label_image = (ImageView) itemView.findViewById(R.id.brand_label_image);

        }
    }
}
