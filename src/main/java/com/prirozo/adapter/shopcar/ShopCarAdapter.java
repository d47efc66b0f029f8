/*
 * Drives a shopping cart list in a RecyclerView with one header row per shop, each holding a
 * nested list of that shop's goods, followed by one footer row of recommended goods. When there
 * are no shops, an empty-cart row comes before the footer. Each header bind builds a fresh
 * ShopCarChildAdapter with the shop's index and the current edit flag, and registers this adapter
 * for its checkbox and quantity callbacks. Those child events and the shop checkbox clicks are
 * passed on to the single CheckGroupInterface given to setCheckGroupInterface, and they are
 * dropped while none is set. The shopData and commList lists are kept by reference.
 */
package com.prirozo.adapter.shopcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.adapter.RecommendGoodsAdapter;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.utils.DipUtilsDp;

import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShopCarChildAdapter.CheckChildInterface, ShopCarChildAdapter.ModifyCountInterface {
    private List<AmallCarBean.MapBean.ShopDataBean> shopData;//商家参品列表信息包含子视图列表数据
    private Context context;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int Head_ITEM = 17;
    private static final int FOTTER_ITEM = 18;
    private static final int EMPTY_ITEM = 19;
    private static final int UNLOGIN_ITEM = 20;
    private CheckGroupInterface checkGroupInterface;//接口对象用来将事件分发到购物车界面
    /**
     * Edit flag handed to every child adapter built in onBindViewHolder; it starts true and
     * changes only through setAdapterListener.
     */
    private boolean isCompile = true;
    private List<AmallTJBean.ListBean> commList;//推荐商品数据


    public ShopCarAdapter(Context context, List<AmallCarBean.MapBean.ShopDataBean> shopData, List<AmallTJBean.ListBean> commList) {
        this.context = context;
        this.shopData = shopData;
        this.commList=commList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty row is inflated and then given full width and a fixed height of 193 dp,
        // converted to pixels for this context.
        if (viewType == EMPTY_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_cart_null_layout, parent, false);
            ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtilsDp.dip2px(context,193));
            view.setLayoutParams(params);
            return new ShopCarEmptyHolder(view);
        } else  if (viewType == Head_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_car_group_layout, parent, false);
            return new ShopCarHeadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_goods_layout, parent, false);
            return new ShopCarFooterHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopCarHeadHolder) {
            ShopCarHeadHolder shopHolder = (ShopCarHeadHolder) holder;
            // Here position is a shop index, because header rows only occur below shopData.size(),
            // e.g. positions 0 to 2 for three shops.
            shopHolder.groupCbGcheck.setChecked(shopData.get(position).isGroupChoice());
            shopHolder.shopTitleText.setText(shopData.get(position).getShopName());
            //设置子视图
            shopHolder.goodsRecycle.setLayoutManager(new LinearLayoutManager(context));
            // A new child adapter is created on each bind and carries the shop index as its group
            // position, so child callbacks can report which shop they came from; it also takes the
            // current isCompile.
            ShopCarChildAdapter cartGoodListsAdapter = new ShopCarChildAdapter(context, isCompile, shopData.get(position).getGoodsData(), position);
            cartGoodListsAdapter.setCheckChildInterface(this);//复选框接口
            cartGoodListsAdapter.setModifyCountInterface(this);//加减接口
            shopHolder.goodsRecycle.setAdapter(cartGoodListsAdapter);

            //复选框监听事件
            shopHolder.groupCbGcheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkGroupInterface != null) {
                        // The checkbox has already toggled when this runs, so isChecked gives the
                        // new state, reported with the position captured at bind time.
                        checkGroupInterface.checkGroup(position, ((CheckBox) v).isChecked());//向外暴露接口
                    }
                }
            });
            Drawable drawable = context.getResources().getDrawable(R.mipmap.amall_right);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // For one fixed seller type string the title shows no trailing arrow, and every other
            // value gets the arrow on the right.
            if (shopData.get(position).getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10f")){
                shopHolder.shopTitleText.setCompoundDrawables(null, null, null, null);
            }else {
                shopHolder.shopTitleText.setCompoundDrawables(null, null, drawable, null);
            }
             shopHolder.shopTitleText.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                      // A title click opens the store info screen for one seller type and the
                      // service details screen for another, both passing the shop id as a string
                      // extra; any other type does nothing.
                      if (shopData.get(position).getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10e")){
                          Intent intent=new Intent(ShopCarAdapter.this.context, StoreInfoActivity.class);
                          intent.putExtra("id",""+shopData.get(position).getShopId());
                          ShopCarAdapter.this.context.startActivity(intent);
                     }else   if (shopData.get(position).getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10b")){
                          Intent intent=new Intent(ShopCarAdapter.this.context, ServiceDetailsActivity.class);
                          intent.putExtra("id",""+shopData.get(position).getShopId());
                          ShopCarAdapter.this.context.startActivity(intent);
                     }
                 }
             });




        } else if (holder instanceof ShopCarFooterHolder) {
            ShopCarFooterHolder shopHolder = (ShopCarFooterHolder) holder;
            // The footer rebuilds its recommendation adapter from commList on every bind.
            RecommendGoodsAdapter adapter=new RecommendGoodsAdapter(context, commList);
            shopHolder.recommendRecycle.setLayoutManager(new LinearLayoutManager(context));
            shopHolder.recommendRecycle.setAdapter(adapter);
            shopHolder.recommendRecycle.setFocusableInTouchMode(false);
            shopHolder.recommendRecycle.requestFocus();

        }


    }

    @Override
    public int getItemCount() {
        // One row per shop plus the footer, or 2 rows (empty row and footer) with no shops; e.g. 3
        // shops give 4 rows, positions 0 to 2 headers and 3 the footer.
        return shopData.size()<=0?2:shopData.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        // With no shops, position 0 is the empty row, and position 1 falls to the footer branch
        // because 1 is not below size 0.
        if (shopData.size() == 0 && position == 0){
            return EMPTY_ITEM;
        }else  if (position < shopData.size()) {
            return Head_ITEM;
        } else {
            return FOTTER_ITEM;
        }

    }

    //头布局
    public class ShopCarHeadHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.group_cb_gcheck)
        CheckBox groupCbGcheck;
        @Bind(R.id.shop_title_text)
        TextView shopTitleText;
        @Bind(R.id.shop_name_linear)
        LinearLayout shopNameLinear;
        @Bind(R.id.goods_recycle)
        RecyclerView goodsRecycle;
        @Bind(R.id.shop_linear)
        LinearLayout shopLinear;

        public ShopCarHeadHolder(View view) {
            super(view);
            // Fills the @Bind fields from the view, and they stay null until this runs.
            ButterKnife.bind(this,view);
        }
    }
    //尾布局
    public class ShopCarFooterHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.recommend_recycle)
        RecyclerView recommendRecycle;
        public ShopCarFooterHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    //空布局
    public class ShopCarEmptyHolder extends RecyclerView.ViewHolder {
        /**
         * The empty row has no bound views, so nothing is bound here.
         */
        public ShopCarEmptyHolder(View view) {
            super(view);
        }
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isCheck) {
        if (checkGroupInterface != null) {
            checkGroupInterface.checkChild(groupPosition, childPosition, isCheck);
        }
    }

    /**
     * 购物车编辑接口
     *
     * @param flag 是否处于编辑状态
     */
    public void setAdapterListener(final boolean flag) {
        // notifyDataSetChanged rebinds the header rows, and since each bind builds new child
        // adapters, this is how the new flag reaches them.
        this.isCompile = flag;
        notifyDataSetChanged();//提示视图更新
    }

    @Override
    public void doInOrDecrease(int groupPosition, int childPosition, String etCount, int source) {
        if (checkGroupInterface != null) {
            checkGroupInterface.doInOrDecrease(groupPosition, childPosition, etCount, source);
        }
    }




    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops all
     * forwarding.
     */
    public void setCheckGroupInterface(CheckGroupInterface checkGroupInterface) {
        this.checkGroupInterface = checkGroupInterface;
    }

    public interface CheckGroupInterface {//复选框接口
        void checkGroup(int groupPosition, boolean isCheck);//组选框状态改变触发的事件

        void checkChild(int groupPosition, int childPosition, boolean isCheck);//子选框状态改变触发的事件

        /**
         * The third argument receives the count text given to doInOrDecrease, though it is named
         * price here.
         */
        void doInOrDecrease(int groupPosition, int childPosition, String price, int source);
    }

}
