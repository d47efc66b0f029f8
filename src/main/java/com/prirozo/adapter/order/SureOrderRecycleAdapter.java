/*
 * Builds each shop's section of an order confirmation screen. A section has a shop header that
 * opens a store or service page depending on seller type, a nested non-scrolling list of the
 * shop's goods, and two bottom-sheet pickers (service outlet and customer manager) that report the
 * chosen index through PositionListener. It also has totals computed with BigDecimal and a buyer
 * message box. Each bind reports the shop's payable amount to RefurbishListener, so that listener
 * must be set before rows bind. Message text is kept in msgMap by layout position and is shared
 * across rows through mTouchPosition and one lazily created watcher.
 */
package com.prirozo.adapter.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.view.BottomDailogView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class SureOrderRecycleAdapter extends BaseQuickAdapter<SureOrderBean.MapBean.ShopDataBean, BaseViewHolder> {
    /**
     * Holds the goods item last visited by the price loop in convert. After the loop it is the
     * shop's last item, and that item's payType alone decides whether the deposit discount applies
     * and what pay type is reported.
     */
    private SureOrderBean.MapBean.ShopDataBean.GoodsDataBean goodsDatum;
    /**
     * Overwritten on every bind, so it points at the most recently bound row's outlet text, not at
     * a particular shop.
     */
    private TextView tv_set_net_point;

    /**
     * Called once per shop bind with the shop's pay type and the amount also stored as that shop's
     * itemprepricesum.
     */
    public interface RefurbishListener {
        void onRefurbishListenerSucess(String payType, BigDecimal itemprepricesum);
    }

    /**
     * The data list is kept so it can be handed to each BottomDailogView the pickers open.
     */
    public SureOrderRecycleAdapter(PositionListener positionListener, int layoutResId, @Nullable List<SureOrderBean.MapBean.ShopDataBean> data, SureOrderActivity surOrderActivity) {
        super(layoutResId, data);
        this.positionListener = positionListener;
        this.activity = surOrderActivity;
        this.data = data;
    }

    /**
     * Layout position of the message box touched last. Until a box is touched, no row requests
     * focus when bound.
     */
    private int mTouchPosition = -1;
    /**
     * 按列表位置存放买家留言
     */
    private HashMap<Integer, String> msgMap = new HashMap<Integer, String>();

    private Activity activity;
    /**
     * One watcher is shared by all rows and created on the first focus change. It writes under
     * mTouchPosition, not under the position of the view it is attached to.
     */
    private EditTextWatcher mEditTextWatcher;
    private PositionListener positionListener;
    public RefurbishListener refurbishListener;
    private List<SureOrderBean.MapBean.ShopDataBean> data;


    /**
     * convert calls this listener without a null check, so it must be set before the first row is
     * bound.
     */
    public void setRefurbishListener(RefurbishListener refurbishListener) {
        this.refurbishListener = refurbishListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SureOrderBean.MapBean.ShopDataBean item) {
        TextView shop_name = helper.getView(R.id.shop_name);
        shop_name.setText(item.getShopName());
        shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One seller-type value opens StoreInfoActivity and another opens
                // ServiceDetailsActivity, both with the shop id as a string extra; any other type
                // makes the click do nothing.
                if (item.getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10e")) {
                    Intent intent = new Intent(activity, StoreInfoActivity.class);
                    intent.putExtra("id", "" + item.getShopId());
                    activity.startActivity(intent);
                } else if (item.getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10b")) {
                    Intent intent = new Intent(activity, ServiceDetailsActivity.class);
                    intent.putExtra("id", "" + item.getShopId());
                    activity.startActivity(intent);
                }
            }
        });
        //返回自营和普通用户显示的图片
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.shop_logo);
        // setCompoundDrawables draws nothing for a drawable without bounds, so both drawables are
        // sized to their minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.amall_right);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // This seller type gets only the logo; every other type also gets the right arrow.
        if (item.getSellerUserType().equals("b3ddbc502e307665f346cbd6e52cc10f")) {
            shop_name.setCompoundDrawables(drawable, null, null, null);
        } else {
            shop_name.setCompoundDrawables(drawable, null, drawable2, null);
        }

        RecyclerView recyclerView = helper.getView(R.id.surepro_recyclerView);
        final List<SureOrderBean.MapBean.ShopDataBean.GoodsDataBean> goodsData = item.getGoodsData();
        // The nested adapter receives this outer adapter, giving it a way back to the shop row's
        // owner.
        SureProRecyclerViewAdapter adapter = new SureProRecyclerViewAdapter(R.layout.surepro_recyclerview_item, goodsData, this);
        // Vertical scrolling is turned off so the goods list lays out at full height inside the
        // row and the outer list does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        final TextView tvAllMoney = helper.getView(R.id.tv_all_money);
        final TextView tvRealMoney = helper.getView(R.id.tv_real_money);//实付款
        final TextView itemCouponText = helper.getView(R.id.itemCouponText);
        final TextView itemPrePayText = helper.getView(R.id.itemPrePayText);
        TextView tv_method = helper.getView(R.id.tv_pay_method);
        LinearLayout reduce_l = helper.getView(R.id.reduce_linear);
        final TextView itemPrice = helper.getView(R.id.itemPrice);
        TextView itemProNum = helper.getView(R.id.itempronum);
        LinearLayout ll_dingjin_or_all = helper.getView(R.id.ll_dingjin_or_all);
        TextView itemprepayprice = helper.getView(R.id.itemprepayprice);
        EditText buyer_word = helper.getView(R.id.buyer_words);
        LinearLayout ll_choose_net_point = helper.getView(R.id.ll_choose_net_point);
        tv_set_net_point = helper.getView(R.id.tv_set_net_point);
        // A final local copy is captured by the outlet picker callback, so the choice is written
        // to this row's text view even after the field has moved on to a later row.
        final TextView rowNetPoint = tv_set_net_point;

        TextView tv_gone_manager = helper.getView(R.id.tv_gone_manager);
        TextView tv_gone_point = helper.getView(R.id.tv_gone_point);
        ll_choose_net_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框选择网点
                new BottomDailogView(new BottomDailogView.BottomDailogViewListener() {
                    @Override
                    public void setServerName(int myPosition) {

                        // With no service outlets the shop's own name is shown. Otherwise the
                        // chosen outlet's name is shown. The index is reported in both cases.
                        if (item.getServiceNetworkShop().size() == 0) {
                            rowNetPoint.setText(item.getShopName());
                        } else {
                            rowNetPoint.setText(item.getServiceNetworkShop().get(myPosition).getName());
                        }
                        //返回网点下标使用
                        positionListener.getNetWorkPosition(myPosition);
                    }
                }, mContext, "请选择线下服务网点", item.getServiceNetworkShop(), item.getCustomerList(), true, activity, data).show();
            }
        });
        LinearLayout ll_choose_server_manager = helper.getView(R.id.ll_choose_server_manager);
        TextView tv_server_name = helper.getView(R.id.tv_server_name);
        ll_choose_server_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog as the outlet picker but with the flag set to false and a different
                // title. The chosen manager's name and phone are joined with no separator.
                new BottomDailogView(new BottomDailogView.BottomDailogViewListener() {
                    @Override
                    public void setServerName(int myPosition) {
                        tv_server_name.setText(item.getCustomerList().get(myPosition).getName() + item.getCustomerList().get(myPosition).getTel());
                        //返回客户经理下标使用
                        positionListener.getCustomerPosition(myPosition);
                    }
                }, mContext, "请选择线下客户经理", item.getServiceNetworkShop(), item.getCustomerList(), false, activity, data).show();
            }
        });

        // Amount after coupon and, where it applies, deposit discount; set after the loop.
        BigDecimal bigDecimal = null;
        // The sums stay exact (see amount), so 19.9 × 3 shows 59.7.
        BigDecimal all_money = BigDecimal.ZERO;
        BigDecimal reduce_m = BigDecimal.ZERO;
        BigDecimal pre_price_sum = BigDecimal.ZERO;
        BigDecimal pre_discount = BigDecimal.ZERO;//可优惠
        int allNum = 0;

        // For each item, its coupon adds to reduce_m once, not per unit. The deposit or full price
        // times count adds to pre_price_sum, and the price chosen by the group rules times count
        // adds to all_money. An item whose isAttr is neither "no" nor "is" adds only its coupon
        // and its count.
        for (int i = 0; i < goodsData.size(); i++) {
            goodsDatum = goodsData.get(i);
            BigDecimal count = BigDecimal.valueOf(goodsDatum.getCartNumber());
            reduce_m = reduce_m.add(amount(goodsDatum.getItemcouponprice()));
            String isAttr = goodsDatum.getIsAttr();
            if (isAttr.equals("no")) {//没有属性
                if (goodsDatum.payType.equals("1")) {
                    pre_price_sum = pre_price_sum.add(amount(goodsDatum.getPrepayPrice()).multiply(count));
                } else {
                    pre_price_sum = pre_price_sum.add(amount(goodsDatum.getGoodsPrice()).multiply(count));
                }
                //获取商家优惠的可优惠金额
                if (goodsDatum.getYfdjNum() > 0) {
                    if (goodsDatum.getYfdjNum() > goodsDatum.getPrepayPrice()) {
                        pre_discount = pre_discount.add(amount(goodsDatum.getYfdjNum()).subtract(amount(goodsDatum.getPrepayPrice())).multiply(count));
                    }
                }
                // Type flag "0" or group status "0" uses the normal price. Group status "1" uses
                // the group price unless groupFlag is "noCar". Flag "3" also needs groupStatus
                // "1". Any other groupStatus adds nothing here.
                if (goodsDatum.getIsTypeFlag().equals("0")) {
                    //普通
                    all_money = all_money.add(amount(goodsDatum.getGoodsPrice()).multiply(count));
                } else if (goodsDatum.getGroupStatus().equals("0")) {
                    //当普通来计算
                    all_money = all_money.add(amount(goodsDatum.getGoodsPrice()).multiply(count));
                } else if (goodsDatum.getGroupStatus().equals("1")) {
                    String groupFlag = goodsDatum.getGroupFlag();//不参与组合活动，直接取普通价格
                    if (groupFlag != null && groupFlag.equals("noCar")) {
                        all_money = all_money.add(amount(goodsDatum.getGoodsPrice()).multiply(count));
                    } else {
                        // Inside this branch groupStatus is already "1", so a flag-3 item takes
                        // the activity group price.
                        if (goodsDatum.getIsTypeFlag().equals("3")) {//组合活动有属性
                            if (goodsDatum.getGroupStatus().equals("1")) {
                                all_money = all_money.add(amount(goodsDatum.getActivity().getGroupPrice()).multiply(count));
                            } else {
                                all_money = all_money.add(amount(goodsDatum.getGoodsPrice()).multiply(count));
                            }
                        } else {
                            // 开启组合活动，取组合价格
                            all_money = all_money.add(amount(goodsDatum.getActivity().getGroupPrice()).multiply(count));
                        }
                    }
                }
                // Rewritten after each item, so the text ends showing the full sum.
                tvAllMoney.setText("¥" + all_money);
            } else if (isAttr.equals("is")) {//有属性

                if (goodsDatum.payType.equals("1")) {
                    pre_price_sum = pre_price_sum.add(amount(goodsDatum.getAttrPrepayPrice()).multiply(count));
                } else {
                    pre_price_sum = pre_price_sum.add(amount(goodsDatum.getAttrPrice()).multiply(count));
                }
                //获取商家优惠的可优惠金额
                if (goodsDatum.getAttrYfdjNum() > 0) {
                    if (goodsDatum.getAttrYfdjNum() > goodsDatum.getAttrPrepayPrice()) {
                        pre_discount = pre_discount.add(amount(goodsDatum.getAttrYfdjNum()).subtract(amount(goodsDatum.getAttrPrepayPrice())).multiply(count));
                    }
                }
                // Unlike the plain branch, any attribute group status other than "0" reaches the
                // group-price logic. The group flag and activity price come from the item's shared
                // fields, not attribute-specific ones.
                if (goodsDatum.getAttrIsTypeFlag().equals("0")) {
                    //普通
                    all_money = all_money.add(amount(goodsDatum.getAttrPrice()).multiply(count));
                } else if (goodsDatum.getAttrGroupStatus().equals("0")) {
                    //当普通来计算
                    all_money = all_money.add(amount(goodsDatum.getAttrPrice()).multiply(count));
                } else {
                    String groupFlag = goodsDatum.getGroupFlag();//不参与组合活动，直接去普通价格
                    if (groupFlag != null && groupFlag.equals("noCar")) {
                        all_money = all_money.add(amount(goodsDatum.getAttrPrice()).multiply(count));//直接去普通价格；
                    } else {
                        if (goodsDatum.getAttrIsTypeFlag().equals("3")) {//组合活动有属性
                            if (goodsDatum.getAttrGroupStatus().equals("1")) {
                                all_money = all_money.add(amount(goodsDatum.getActivity().getGroupPrice()).multiply(count));
                            } else {
                                all_money = all_money.add(amount(goodsDatum.getAttrPrice()).multiply(count));//普通
                            }
                        } else {
                            // 开启组合活动，取组合价格
                            all_money = all_money.add(amount(goodsDatum.getActivity().getGroupPrice()).multiply(count));
                        }
                    }
                }
                tvAllMoney.setText("¥" + all_money);
            }
            // Counts units, not lines; two items with counts 2 and 3 show 5.
            allNum += goodsDatum.getCartNumber();
        }
        // The coupon row is shown only when the summed coupon is above zero.
        if (reduce_m.signum() > 0) {
            itemCouponText.setText("优惠券 - ¥" + reduce_m);
            reduce_l.setVisibility(View.VISIBLE);
        } else {
            itemCouponText.setText("优惠券 - ¥0.0");
            reduce_l.setVisibility(View.GONE);
        }
        // For example, all_money 300, coupon 20 and a deposit discount of 100 with the last item's
        // payType "1" give 180. Without that pay type the result is 280.
        if (pre_discount.signum() > 0 && goodsDatum.payType.equals("1")) {
            itemPrePayText.setVisibility(View.VISIBLE);
            itemPrePayText.setText("订金优惠 - ¥" + pre_discount);
            bigDecimal = all_money.subtract(reduce_m).subtract(pre_discount);
            itemPrice.setText("优惠后金额 ¥" + bigDecimal);//有订金优惠
        } else {
            itemPrePayText.setVisibility(View.GONE);
            bigDecimal = all_money.subtract(reduce_m);
            itemPrice.setText("优惠后金额 ¥" + bigDecimal);//无订金优惠
        }
        tvRealMoney.setText("¥" + bigDecimal);
        itemProNum.setText("共" + allNum + "件商品");

        // The smaller of the deposit-based sum and the discounted amount is stored and reported;
        // on a tie the discounted amount is used. For example, a deposit sum of 100 against 180
        // reports 100.
        if (pre_price_sum.compareTo(bigDecimal) == -1) {
            item.setItemprepricesum(pre_price_sum);
            refurbishListener.onRefurbishListenerSucess(goodsDatum.payType, pre_price_sum);
        } else {
            item.setItemprepricesum(bigDecimal);
            refurbishListener.onRefurbishListenerSucess(goodsDatum.payType, bigDecimal);
        }
        // The tag carries the row's layout position at bind time, which the touch listener copies
        // into mTouchPosition.
        buyer_word.setTag(helper.getLayoutPosition());
        buyer_word.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mTouchPosition = (int) v.getTag();
                // Returning false lets the touch continue to the EditText, so it still gains focus
                // and shows the keyboard.
                return false;
            }
        });
        // 清除焦点
        buyer_word.clearFocus();
        // 判断触摸的EditText是否是获取焦点的EditText
        if (mTouchPosition == helper.getLayoutPosition()) {
            buyer_word.requestFocus();
        }
        // Restores this row's saved message; a row with no entry gets null, which shows empty
        // text.
        buyer_word.setText(msgMap.get(helper.getLayoutPosition()));
        // 光标移到末尾
        buyer_word.setSelection(buyer_word.getText().length());

        // 判断editText是否获取焦点
        buyer_word.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                // 如果监听器为空NEW,避免重复
                if (mEditTextWatcher == null)
                    mEditTextWatcher = new EditTextWatcher();
                // 如了EditText获取焦点，添加监听器
                if (hasFocus) {
                    et.addTextChangedListener(mEditTextWatcher);
                } else {
                    // 否则 释放editText的监听器
                    et.removeTextChangedListener(mEditTextWatcher);
                }
            }
        });


    }


    // 监听EditText自定义监听器
    class EditTextWatcher implements TextWatcher {

        /**
         * Stores the text under the position touched last, which is assumed to be the focused row.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // 将文本数据放入集合容器
            msgMap.put(mTouchPosition, s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

    }

    /**
     * Reports the index picked in each dialog's list. It does not say which shop row the pick came
     * from.
     */
    public interface PositionListener {
        void getNetWorkPosition(int position);

        void getCustomerPosition(int position);
    }

    /**
     * A float amount as its printed decimal (19.9f as 19.9), not the float's exact binary value.
     */
    private static BigDecimal amount(float value) {
        // For example, amount(0.1f) times 3 is exactly 0.3. This keeps displayed totals free of
        // float rounding digits.
        return new BigDecimal(Float.toString(value));
    }
}
