/*
 * Binds each goods line of an order-confirmation list: image, title, optional deposit price,
 * attribute name, shown price, quantity and coupon deduction. Items whose isAttr is "is" take
 * their image, deposit and price from the attribute fields, and other items take them from the
 * goods-level fields. Both branches choose between the plain price and the activity's group price
 * through the same chain of flag checks. When an item has coupons, tapping its coupon row opens a
 * dialog that lists them through CouponlistRecycleAdapter. Choosing one writes that coupon onto
 * the item and tells the outer SureOrderRecycleAdapter to rebind, so the new deduction is drawn on
 * the next convert.
 */
package com.prirozo.adapter.order;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.adapter.prodetail.CouponlistRecycleAdapter;
import com.prirozo.mvp.model.prodetail.CouponListBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.utils.AgreementDialog;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class SureProRecyclerViewAdapter extends BaseQuickAdapter<SureOrderBean.MapBean.ShopDataBean.GoodsDataBean, BaseViewHolder> {
    /**
     * After a coupon is chosen, only this outer adapter is notified; this adapter itself is not.
     */
    private final SureOrderRecycleAdapter mSureOrderRecycleAdapter;

    public SureProRecyclerViewAdapter(int layoutResId, @Nullable List<SureOrderBean.MapBean.ShopDataBean.GoodsDataBean> data, SureOrderRecycleAdapter recycleAdapter) {
        super(layoutResId, data);
        mSureOrderRecycleAdapter = recycleAdapter;

    }

    @Override
    protected void convert(BaseViewHolder helper, SureOrderBean.MapBean.ShopDataBean.GoodsDataBean item) {
        ImageView imgOriginal = helper.getView(R.id.imgOriginal);//图片
        TextView titleText = helper.getView(R.id.title);//标题
        TextView prepayPrice = helper.getView(R.id.prepayPrice);//订金
        TextView attrText = helper.getView(R.id.attr_name_text);//规格
        TextView goodsPrice = helper.getView(R.id.goodsPrice);//价格
        TextView count = helper.getView(R.id.num);//数量
        TextView coupon = helper.getView(R.id.coupon);

        // The isAttr flag decides whether the image, deposit, attribute line and price come from
        // the attribute fields or from the goods-level fields.
        if (item.getIsAttr().equals("is")) {
            GlideUtils.loadingGoodsImages(mContext, item.getAttrImg(), imgOriginal);
            titleText.setText(item.getTitle());
            if (item.payType.equals("1")) {
                prepayPrice.setVisibility(View.VISIBLE);
                // payType "1" shows the attribute deposit, for example "¥50(订金)". Any other
                // payType hides the view, so a recycled row does not keep an older deposit.
                prepayPrice.setText("¥" + item.getAttrPrepayPrice() + "(订金)");
            } else {
                prepayPrice.setVisibility(View.GONE);
            }
            attrText.setText(item.getAttrName());
            attrText.setVisibility(View.VISIBLE);
            // The plain attribute price is shown when the type flag is "0", when the group status
            // is "0", or when groupFlag is "noCar". Otherwise, type flag "3" shows the group price
            // only while the group status is "1", and any other type flag shows the group price.
            // For example, flag "3" with status "2" gives the attribute price, and flag "2" with
            // status "1" gives getActivity().getGroupPrice().
            if (item.getAttrIsTypeFlag().equals("0")) {
                goodsPrice.setText("" + item.getAttrPrice());
            } else {
                if (item.getAttrGroupStatus().equals("0")) {
                    goodsPrice.setText("" + item.getAttrPrice());
                } else {
                    if (item.getGroupFlag() != null && item.getGroupFlag().equals("noCar")) {
                        goodsPrice.setText("" + item.getAttrPrice());
                    } else {
                        if (item.getAttrIsTypeFlag().equals("3")) {
                            if (item.getAttrGroupStatus().equals("1")){
                                goodsPrice.setText("" + item.getActivity().getGroupPrice());
                            }else {
                                goodsPrice.setText("" + item.getAttrPrice());
                            }
                        } else {
                            goodsPrice.setText("" + item.getActivity().getGroupPrice());
                        }
                    }
                }
            }
        } else {
            GlideUtils.loadingGoodsImages(mContext, item.getImgOriginal(), imgOriginal);
            titleText.setText(item.getTitle());
            if ("1".equals(item.payType)) {
                prepayPrice.setVisibility(View.VISIBLE);
                // This is the same deposit label as the attribute branch, but it has a space after
                // the currency sign and uses the goods-level deposit.
                prepayPrice.setText("¥ " + item.getPrepayPrice() + "(订金)");
            } else {
                prepayPrice.setVisibility(View.GONE);
            }
            // Goods without attributes hide the attribute line, so a recycled row does not keep an
            // older attribute name.
            attrText.setVisibility(View.GONE);
            // This is the same decision chain as the attribute branch, read from getIsTypeFlag,
            // getGroupStatus and getGoodsPrice instead.
            if (item.getIsTypeFlag().equals("0")) {
                goodsPrice.setText("" + item.getGoodsPrice());
            } else {
                if (item.getGroupStatus().equals("0")) {
                    goodsPrice.setText("" + item.getGoodsPrice());
                } else {
                    if (item.getGroupFlag() != null && item.getGroupFlag().equals("noCar")) {
                        goodsPrice.setText("" + item.getGoodsPrice());
                    } else {
                        if (item.getIsTypeFlag().equals("3")) {
                            if (item.getGroupStatus().equals("1")){
                                goodsPrice.setText("" + item.getActivity().getGroupPrice());
                            }else {
                                goodsPrice.setText("" + item.getGoodsPrice());
                            }
                        } else {
                            goodsPrice.setText("" + item.getActivity().getGroupPrice());
                        }
                    }
                }
            }
        }
        // The quantity is prefixed with "X", so a cart number of 2 shows "X2".
        count.setText("X" + item.getCartNumber());
        // A coupon price of 0.0 means no coupon is applied, so the deduction text is cleared.
        if (item.getItemcouponprice() != 0.0) {
            coupon.setText("- ¥" + item.getItemcouponprice());
        } else {
            coupon.setText("");
        }
        // The list is final so that both click listeners below can read it and index into it.
        final List<CouponListBean> couponList = item.getCouponList();
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.tip_right_2);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A null list and an empty list are handled alike. The listener and arrow are cleared
        // because a recycled view would otherwise keep them from an earlier item that had coupons.
        if (couponList == null || couponList.size() == 0) {
            coupon.setHint("无可用优惠券");
            coupon.setCompoundDrawables(null, null, null, null);
            coupon.setOnClickListener(null);
        } else {
            coupon.setCompoundDrawables(null, null, drawable, null);
            // A hint is shown only while the text is empty, which means only when no coupon price
            // has been applied.
            coupon.setHint("可使用");
            coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AgreementDialog agreementDialog = new AgreementDialog(mContext);
                    View couponListView = LayoutInflater.from(mContext).inflate(R.layout.dialog_couponlist, null);
                    RecyclerView coupon_list_recycleView = (RecyclerView) couponListView.findViewById(R.id.recyclerView);
                    // Passing true makes every coupon row use the coupon_effect background.
                    CouponlistRecycleAdapter adapter = new CouponlistRecycleAdapter(R.layout.coupon_center_child_layout, couponList, true);
                    coupon_list_recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                    coupon_list_recycleView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The dialog adapter was built over this same couponList, so a clicked
                            // position maps straight to the coupon it shows.
                            CouponListBean couponListBean = couponList.get(position);
                            item.setItemcouponproid("coupon" + couponListBean.getGoodsId());
                            item.setItemcouponid(couponListBean.getCouponId());
                            // The coupon price is narrowed to float to fit the item's coupon price
                            // setter.
                            item.setItemcouponprice((float) couponListBean.getCouponPrice());
                            agreementDialog.dismiss();
                            // A full rebind of the outer list is what makes the new deduction
                            // appear on this row.
                            mSureOrderRecycleAdapter.notifyDataSetChanged();
                        }
                    });
                    agreementDialog.showCouponListDialog(couponListView);
                }
            });
        }
    }
}
