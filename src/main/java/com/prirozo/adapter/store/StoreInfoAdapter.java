/*
 * Shows a store page as a two-row RecyclerView list built from one StoreInfoBean.MapBean. Row 0 is
 * a header with the shop image, the shop name and four tappable areas, each of which opens a store
 * activity with shop fields passed as Intent extras. Row 1 is a nested vertical list of the
 * store's goods, or a placeholder sized to fill the rest of the screen when the goods list is
 * empty. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it, and all three read the mapBean passed to the constructor.
 */
package com.prirozo.adapter.store;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.RecommendGoodsAdapter;
import com.prirozo.mvp.model.store.StoreInfoBean;
import com.prirozo.ui.activity.store.StoreBrandActivity;
import com.prirozo.ui.activity.store.StoreFindHomeActivity;
import com.prirozo.ui.activity.store.StoreGoodsActivity;
import com.prirozo.ui.activity.store.StoreServiceActivity;
import com.prirozo.utils.GlideUtils;

public class StoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Any value
     * other than HEAD_LAYOUT or BOTTOM_LAYOUT produces the empty row.
     */
    public static final int HEAD_LAYOUT = 17;

    public static final int BOTTOM_LAYOUT = 18;

    public static final int EMPTY_LAYOUT = 19;

    private Context mContext;

    /**
     * Holds the shop details and goods list that every row reads from. getItemViewType checks the
     * size of its goods list on each call.
     */
    private StoreInfoBean.MapBean mapBean;

    /**
     * Display height in pixels, read once in the constructor and used only to size the empty
     * placeholder.
     */
    private int screenHeight;

    public StoreInfoAdapter(Context mContext, StoreInfoBean.MapBean mapBean) {
        this.mContext = mContext;
        this.mapBean = mapBean;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to parent, because
        // RecyclerView attaches rows itself.
        if (viewType == HEAD_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_info_head_layout, parent, false);
            StoreHeadHolder holder = new StoreHeadHolder(view);
            return holder;
        } else if (viewType == BOTTOM_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_info_bottom_layout, parent, false);
            StoreBottomHolder holder = new StoreBottomHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_ty_layout, parent, false);
            // The empty row is only requested for position 1, so child 0 of the RecyclerView is
            // taken to be the header. Its height is subtracted so the placeholder fills the rest
            // of the screen, e.g. 1920 - 600 = 1320 px.
            int childViewHeight = parent.getChildAt(0).getHeight();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight - childViewHeight)));
            StoreEmptyHolder holder = new StoreEmptyHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreHeadHolder) {
            StoreHeadHolder storeHeadHolder = (StoreHeadHolder) holder;
            // Every header field is read through mapBean.getShop(), so the shop object must be
            // non-null by the time this row binds.
            GlideUtils.loadingGoodsImages(mContext, mapBean.getShop().getImage(), storeHeadHolder.storeImage);
            storeHeadHolder.storeNameText.setText(mapBean.getShop().getName());

            // Listeners are set again on every bind. Each one reads mapBean when it is clicked, so
            // the extras carry the shop data current at tap time.
            storeHeadHolder.storeRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    //进入门店详情
                    Intent intent = new Intent(mContext, StoreBrandActivity.class);
                    // This handler opens the same activity with the same extras as brandLinear
                    // below; here the image extra uses the key "images", while the find-home and
                    // service handlers use "image".
                    intent.putExtra("content", mapBean.getShop().getContent());
                    intent.putExtra("name", mapBean.getShop().getName());
                    intent.putExtra("images", mapBean.getShop().getImage());
                    intent.putExtra("linked", mapBean.getShop().getShareUrl());
                    mContext.startActivity(intent);
                }
            });

            storeHeadHolder.goodsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //门店商品
                    Intent intent = new Intent(mContext, StoreGoodsActivity.class);
                    intent.putExtra("id", mapBean.getShop().getId());
                    mContext.startActivity(intent);
                }
            });

            storeHeadHolder.fhLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the shop id, name, image, hotline, description and share URL.
                    // shopLinear sends exactly the same set to StoreServiceActivity.
                    Intent intent = new Intent(mContext, StoreFindHomeActivity.class);
                    intent.putExtra("id", mapBean.getShop().getId());
                    intent.putExtra("name", mapBean.getShop().getName());
                    intent.putExtra("image", mapBean.getShop().getImage());
                    intent.putExtra("phone", mapBean.getShop().getServiceHotline());
                    intent.putExtra("content", mapBean.getShop().getContent());
                    intent.putExtra("linked", mapBean.getShop().getShareUrl());
                    mContext.startActivity(intent);
                }
            });


            storeHeadHolder.shopLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //门店服务
                    Intent intent = new Intent(mContext, StoreServiceActivity.class);
                    intent.putExtra("id", mapBean.getShop().getId());
                    intent.putExtra("name", mapBean.getShop().getName());
                    intent.putExtra("image", mapBean.getShop().getImage());
                    intent.putExtra("phone", mapBean.getShop().getServiceHotline());
                    intent.putExtra("content", mapBean.getShop().getContent());
                    intent.putExtra("linked", mapBean.getShop().getShareUrl());
                    mContext.startActivity(intent);
                }
            });

            storeHeadHolder.brandLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //门店品牌
                    Intent intent = new Intent(mContext, StoreBrandActivity.class);
                    intent.putExtra("content", mapBean.getShop().getContent());
                    intent.putExtra("name", mapBean.getShop().getName());
                    intent.putExtra("images", mapBean.getShop().getImage());
                    intent.putExtra("linked", mapBean.getShop().getShareUrl());
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof StoreBottomHolder) {
            StoreBottomHolder bottomHolder = (StoreBottomHolder) holder;
            // A new RecommendGoodsAdapter and LinearLayoutManager are created on every bind of
            // this row, and they are given mapBean's goods list directly.
            RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(mContext, mapBean.getGoodsList());
            bottomHolder.goodsRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            bottomHolder.goodsRecycle.setAdapter(recommendGoodsAdapter);
            bottomHolder.goodsRecycle.setFocusableInTouchMode(false);
            bottomHolder.goodsRecycle.requestFocus();
        } else {
            StoreEmptyHolder emptyHolder = (StoreEmptyHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Position 1 is the goods row when the list has at least
        // one item and the placeholder otherwise; for example, a list of size 0 gives
        // EMPTY_LAYOUT.
        if (position == 0) {
            return HEAD_LAYOUT;
        } else {
            if (mapBean.getGoodsList().size() > 0) {
                return BOTTOM_LAYOUT;
            } else {
                return EMPTY_LAYOUT;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two rows, the header plus either goods or the placeholder, however
        // many goods there are. The individual goods are listed by the nested adapter.
        return 2;
    }

    /**
     * Header row views, filled by StoreInfoAdapter$StoreHeadHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    public class StoreHeadHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.store_image)
        ImageView storeImage;
        @Bind(R.id.store_name_text)
        TextView storeNameText;
        @Bind(R.id.goods_linear)
        LinearLayout goodsLinear;
        @Bind(R.id.fh_linear)
        LinearLayout fhLinear;
        @Bind(R.id.shop_linear)
        LinearLayout shopLinear;
        @Bind(R.id.brand_linear)
        LinearLayout brandLinear;
        @Bind(R.id.store_relative)
        RelativeLayout storeRelative;

        public StoreHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class StoreBottomHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.goods_recycle)
        RecyclerView goodsRecycle;

        public StoreBottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row shown when the store has no goods. Its title views are bound, but this
     * adapter never sets them.
     */
    public class StoreEmptyHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.zhu_titles_text)
        TextView zhuTitlesText;
        @Bind(R.id.fu_titles_text)
        TextView fuTitlesText;

        public StoreEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
