/*
 * Shows a single-row order confirmation card for one house-type scheme: shop name, item count and
 * a deposit-based subtotal, a nested list of the scheme's products, the deduction text, and total
 * and payable amounts chosen by group or non-group pricing. Two rows open a bottom dialog for
 * choosing a service outlet or a customer manager. Each choice is written into the row and
 * reported through PositionListener. Every bind also pushes the subtotal to
 * OrderSumPreparePriceListener, so setorderSumPrice must be called before the list is first bound.
 */
package com.prirozo.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.view.BottomSchemeDailogView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.MyHolder> {
    private Context mContext;
    private OrderSumPreparePriceListener orderSumPreparePriceListener;
    private SchemeOrder.MapBean.HousetypeBean housetype;
    private SchemeOrder.MapBean map;
    private Activity activity;
    private PositionListener positionListener;

    private double noGroupRealMoney, groupRealMoney;

    /**
     * Only stores its arguments. The subtotal listener is supplied separately through
     * setorderSumPrice.
     */
    public SchemeAdapter(PositionListener positionListener, SchemeOrder.MapBean.HousetypeBean housetype, SchemeOrder.MapBean map, Context context, Activity activity) {
        this.positionListener = positionListener;
        this.activity = activity;
        this.housetype = housetype;
        this.map = map;
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sureorder_item, parent, false);
        MyHolder myHolder = new MyHolder(view);


        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {

        //获取商铺名称
        holder.shopName.setText(housetype.getShopName() == null ? "A猫商城分站直供 " : housetype.getShopName());


        // Subtotal: a product whose payType is "1" adds its prepayprice, and any other product
        // adds its full price. For example, a deposit of "500" plus a price of "1200" gives
        // 1700.0.
        double itemPrice = 0.0;

        //获取商品定金合计金额
        for (int i = 0; i < housetype.getFanganList().size(); i++) {
            if (housetype.getFanganList().get(i).getPayType().equals("1")) {
                itemPrice += Double.valueOf(housetype.getFanganList().get(i).getPrepayprice());
            } else {
                itemPrice += Double.valueOf(housetype.getFanganList().get(i).getPrice());
            }

        }


        holder.itempronum.setText("共" + housetype.getFanganList().size() + "件商品");
        // Rounded to 2 places with HALF_UP, then turned back into a double, so 12.345 shows as
        // 12.35 but 1700 shows as "1700.0" and not "1700.00".
        holder.itemprepayprice.setText("¥" + BigDecimal.valueOf(itemPrice).setScale(2, RoundingMode.HALF_UP).doubleValue());


        SchemeOrderInfoAdapter adapter = new SchemeOrderInfoAdapter(R.layout.surepro_recyclerview_item, housetype.getFanganList());
        holder.sureproRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.sureproRecyclerView.setAdapter(adapter);
        // Throws NullPointerException if setorderSumPrice was never called.
        orderSumPreparePriceListener.getorderSumPrice(itemPrice);

        //选择线下服务网点
        holder.llChooseNetPoint.setOnClickListener(view -> {
            // The dialog hands back the chosen list position. With no outlets, the row shows the
            // shop name or the fallback label instead of a list entry.
            BottomSchemeDailogView bottomDailog = new BottomSchemeDailogView((position1 -> {
                if (map.getServiceNetworkShop().size() == 0) {
                    if (housetype.getShopName() == null) {
                        holder.tv_set_net_point.setText("A猫分站直供");
                    } else {
                        holder.tv_set_net_point.setText(housetype.getShopName());
                    }
                } else {
                    holder.tv_set_net_point.setText(map.getServiceNetworkShop().get(position1).getName());
                }
                if (map.getServiceNetworkShop().size() == 0) {
                    // With no outlets, an empty id is reported with type 1; otherwise the chosen
                    // outlet's id and sType are reported.
                    positionListener.getNetWorkPosition("", 1);
                } else {
                    positionListener.getNetWorkPosition(map.getServiceNetworkShop().get(position1).getId(), map.getServiceNetworkShop().get(position1).getSType());
                }
            }), mContext, "请选择线下服务网点", map.getServiceNetworkShop(), map.getCustomerList(), true, activity, map);
            bottomDailog.show();
        });
        //选择线下客户经理
        holder.llChooseServerManager.setOnClickListener(view -> {
            BottomSchemeDailogView bottomDailog = new BottomSchemeDailogView((position12 -> {
                // Name and phone are joined with no separator. The chosen manager's id goes to the
                // listener.
                holder.tv_server_name.setText(map.getCustomerList().get(position12).getName() + map.getCustomerList().get(position12).getTel());
                positionListener.getCustomerPosition(map.getCustomerList().get(position12).getId());
            }), mContext, "请选择线下客户经理", map.getServiceNetworkShop(), map.getCustomerList(), false, activity, map);
            bottomDailog.show();
        });

        // The coupon line is always shown as zero.
        holder.itemCouponText.setText("优惠券 - ¥0.0");
        float dyPriceSum = 0;
        // Adds up the deduction amounts in float and skips null or empty values. For example,
        // "100" and "" give 100.0.
        for (int i = 0; i < housetype.getFanganList().size(); i++) {
            if (housetype.getFanganList().get(i).getDyprice() != null && !("".equals(housetype.getFanganList().get(i).getDyprice()))) {
                dyPriceSum += Float.parseFloat(housetype.getFanganList().get(i).getDyprice());
            }
        }
        holder.itemPrePayText.setText("订金抵扣 - ¥" + dyPriceSum);


        //设置总合金额 零拼
        double noGroupAllMoney = 0.0;
        //设置总合金额 拼团
        double groupAllMoney = 0.0;
        // position is always 0 because getItemCount returns 1, so the first product's isGroup
        // decides the pricing for the whole card. A null isGroup takes the group branch.
        if ("no".equals(housetype.getFanganList().get(position).isGroup)) {
            for (int i = 0; i < housetype.getFanganList().size(); i++) {
                noGroupAllMoney += Double.parseDouble(housetype.getFanganList().get(i).getPrice());
            }
            holder.tvAllMoney.setText(noGroupAllMoney + "");
        } else {
            for (int i = 0; i < housetype.getFanganList().size(); i++) {
                groupAllMoney += housetype.getFanganList().get(i).activityPrice;
            }
            holder.tvAllMoney.setText(groupAllMoney + "");
        }


        //计算实际付款金额，有订金抵扣时为定金+尾款-抵扣
        double noGroupRealMoney = 0.0;
        double groupRealMoney = 0.0;
        // With a deduction, each product adds prepayprice + price (activityPrice for group) −
        // dyprice; without one, it adds only price or activityPrice. For example, 500 + 1200 − 300
        // gives 1400.0.
        for (int i = 0; i < housetype.getFanganList().size(); i++) {
            if (housetype.getFanganList().get(i).getDyprice() != null && !("".equals(housetype.getFanganList().get(i).getDyprice()))) {
                noGroupRealMoney += Double.parseDouble(housetype.getFanganList().get(i).getPrepayprice()) + Double.parseDouble(housetype.getFanganList().get(i).getPrice()) - Double.parseDouble(housetype.getFanganList().get(i).getDyprice());
                groupRealMoney += Double.parseDouble(housetype.getFanganList().get(i).getPrepayprice()) + housetype.getFanganList().get(i).activityPrice - Double.parseDouble(housetype.getFanganList().get(i).getDyprice());
            } else {
                noGroupRealMoney += Double.parseDouble(housetype.getFanganList().get(i).getPrice());
                groupRealMoney += housetype.getFanganList().get(i).activityPrice;
            }
        }

        //设置实际付款金额
        if ("no".equals(housetype.getFanganList().get(position).isGroup)) {
            holder.tvRealMoney.setText("¥" + noGroupRealMoney);
        } else {
            holder.tvRealMoney.setText("¥" + groupRealMoney);
        }

    }

    /**
     * Must be called before the first bind, because onBindViewHolder calls this listener without a
     * null check.
     */
    public void setorderSumPrice(OrderSumPreparePriceListener orderSumPreparePriceListener) {
        this.orderSumPreparePriceListener = orderSumPreparePriceListener;
    }

    @Override
    public int getItemCount() {
        // The card always has exactly one row; the products are listed in the nested RecyclerView.
        return 1;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.shop_name)
        TextView shopName;
        @Bind(R.id.surepro_recyclerView)
        RecyclerView sureproRecyclerView;
        @Bind(R.id.itemCouponText)
        TextView itemCouponText;
        @Bind(R.id.itemPrePayText)
        TextView itemPrePayText;
        @Bind(R.id.itemPrice)
        TextView itemPrice;
        @Bind(R.id.buyer_words)
        EditText buyerWords;
        @Bind(R.id.itempronum)
        TextView itempronum;
        @Bind(R.id.itemprepayprice)
        TextView itemprepayprice;
        @Bind(R.id.reduce_linear)
        LinearLayout reduceLinear;
        @Bind(R.id.ll_choose_server_manager)
        LinearLayout llChooseServerManager;
        @Bind(R.id.tv_set_net_point)
        TextView tv_set_net_point;
        @Bind(R.id.ll_choose_net_point)
        LinearLayout llChooseNetPoint;
        @Bind(R.id.tv_all_money)
        TextView tvAllMoney;
        @Bind(R.id.tv_real_money)
        TextView tvRealMoney;
        @Bind(R.id.tv_server_name)
        TextView tv_server_name;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OrderSumPreparePriceListener {
        /**
         * Receives the unrounded subtotal from each bind, so it may be called more than once for
         * the same data.
         */
        void getorderSumPrice(double orderSumPreparePrice);
    }


    public interface PositionListener {
        /**
         * sType is the chosen outlet's type, or 1 when the outlet list is empty and id is "".
         */
        void getNetWorkPosition(String id, int sType);

        void getCustomerPosition(String id);

    }
}
