/*
 * Renders the goods rows of one shop group in a cart list and passes user actions on them to
 * listeners supplied by the caller. onCreateViewHolder inflates a row, and the holder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the goods item at that
 * position, choosing visibility by the edit flag and choosing the image, badge and price by the
 * item's attribute marker and type flag. Check, minus and plus clicks reach the two callback
 * interfaces with the stored group position and the row position. A long press opens a delete
 * dialog and a click opens the detail screen.
 */
package com.prirozo.adapter.shopcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.GlideUtils;
import com.prirozo.view.CommentDialog;

import java.util.List;

public class ShopCarChildAdapter extends RecyclerView.Adapter<ShopCarChildAdapter.ShopCarChildViewHolder> {
    private Context mContext;
    /**
     * The reference passed in is stored as is, so the adapter reads whatever the caller's list
     * holds at each bind.
     */
    private List<AmallCarBean.MapBean.ShopDataBean.GoodsDataBean> goodsData;

    private CheckChildInterface checkChildInterface;//checkBox监听事件
    private ModifyCountInterface modifyCountInterface;//增减数量监听事件
    /**
     * Fixed at construction and sent back with every check and count callback, so the listener can
     * locate the row's group.
     */
    private int groupPosition;
    /**
     * There is no setter, so the value given to the constructor applies to every row this adapter
     * binds.
     */
    private boolean isCompile;//是否是编辑状态


    public ShopCarChildAdapter(Context context, boolean isCompile, List<AmallCarBean.MapBean.ShopDataBean.GoodsDataBean> goodsData, int groupPosition) {
        this.mContext = context;
        this.goodsData = goodsData;
        this.groupPosition = groupPosition;
        this.isCompile = isCompile;
    }


    @Override
    public ShopCarChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_car_child_layout, parent, false);
        return new ShopCarChildViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ShopCarChildViewHolder holder, final int position) {
        //isCompile 为真时显示价格和数量，隐藏加减器
        if (isCompile) {
            holder.goodsPriceText.setVisibility(View.VISIBLE);//商品区域的显示和加减器的效果
            holder.tvRMB.setVisibility(View.VISIBLE);//人民币的显示
            holder.goodsNumText.setVisibility(View.VISIBLE);//数量的显示
            holder.doIncreaseLinear.setVisibility(View.GONE);//那么加减器区域要隐藏

        } else {//否则隐藏价格和数量，显示加减器
            holder.goodsPriceText.setVisibility(View.GONE);//商品区域的显示和加减器的效果
            holder.tvRMB.setVisibility(View.GONE);//人民币的显示
            holder.goodsNumText.setVisibility(View.GONE);//数量的显示
            holder.doIncreaseLinear.setVisibility(View.VISIBLE);//加减器区域显示
        }

        //复选框的选中状态
        holder.childCbGcheck.setChecked(goodsData.get(position).isChildChoice());
        //商品数量的显示
        holder.goodsNumText.setText("X" + goodsData.get(position).getCartNumber());
        // The stepper shows the bare count, for example 3, while goodsNumText shows X3; the
        // visibility block above decides which of the two is seen.
        holder.cartNumText.setText(goodsData.get(position).getCartNumber() + "");
        //商品是否支持订金
        if (goodsData.get(position).payType.equals("1")) {
            holder.goodsPrepayText.setVisibility(View.VISIBLE);
        } else {
            holder.goodsPrepayText.setVisibility(View.GONE);
        }

        // 判断是否有规格，加载规格样式的Item还是商品的item
        if (goodsData.get(position).getIsAttr().equals("is")) {
            //图片的加载
            GlideUtils.loadingGoodsImages(mContext, goodsData.get(position).getAttrImg(), holder.goodsImages);

            // Rows whose isAttr is "is" take image, deposit, name and price from the attribute
            // fields; any other value uses the goods-level fields in the else branch. Here the
            // flag may be null, and the check below then skips the badge mapping.
            String isTypeFlag = goodsData.get(position).getIsTypeFlag();
            //商品名称的显示以及正常商品的团购、秒杀商品的显示
            holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            if (null != isTypeFlag) {
                // Flags "0" and "3" hide the badge view, "1" and "2" share one image, and "6" and
                // "4" each choose their own.
                if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                    holder.ivHuoDong.setVisibility(View.GONE);//隐藏活动显示
                } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                    holder.ivHuoDong.setImageResource(R.mipmap.cuxiao);//促销
                } else if (isTypeFlag.equals("6")) {
                    holder.ivHuoDong.setImageResource(R.mipmap.pintuan);//拼团
                } else if (isTypeFlag.equals("4")) {
                    holder.ivHuoDong.setImageResource(R.mipmap.huanjia);//换新
                }

            }

            holder.ivHuoDong.setVisibility(View.GONE);
            //显示订金
            holder.goodsPrepayText.setText("¥ " + goodsData.get(position).getAttrPrepayPrice() + "(订金)");

            // The goods branch hides this view, so making it visible here matters when a holder is
            // reused between the two kinds of row.
            holder.attrNameText.setVisibility(View.VISIBLE);
            holder.attrNameText.setText(goodsData.get(position).getAttrName());

            //判断规格的活动状态，确定显示的价格
            String attrIsTypeFlag = goodsData.get(position).getAttrIsTypeFlag();
            // Each flag handled here shows getAttrPrice, and any other flag shows it as well.
            if ("0".equals(goodsData.get(position).getAttrIsTypeFlag())) {
                holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());

            } else if ("1".equals(attrIsTypeFlag) || "2".equals(attrIsTypeFlag) || "3".equals(attrIsTypeFlag)
                    || "5".equals(attrIsTypeFlag)) {
                if ("0".equals(goodsData.get(position).getAttrGroupStatus())) {
                    //未开始直接按下单价
                    holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());
                } else if ("3".equals(goodsData.get(position).getAttrIsTypeFlag())) {
                    holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());
                } else {
                    //促销
                    holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());
                }

            } else if ("3".equals(isTypeFlag) || "6".equals(isTypeFlag)) {
                //显示秒杀商品信息
                holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());
            } else {
                holder.goodsPriceText.setText(goodsData.get(position).getAttrPrice());
            }

        } else {
            //加载商品图片
            GlideUtils.loadingGoodsImages(mContext, goodsData.get(position).getImgOriginal(), holder.goodsImages);

            String isTypeFlag = goodsData.get(position).getIsTypeFlag();
            // Here isTypeFlag must not be null. Flags "1", "2" and "6" put a badge left of the
            // title. Flag "0" clears it; other flags leave any badge set by an earlier bind of
            // this holder.
            if (isTypeFlag.equals("0")) {
                // Passing all nulls removes any badge drawable a reused holder carried over from
                // an earlier row.
                holder.goodsTitlesText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            } else if (isTypeFlag.equals("1")) {
                // Each badge is loaded from resources on every bind and drawn at its intrinsic
                // size in the left compound slot of the title.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.image_price_tuan);
                holder.goodsTitlesText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            } else if (isTypeFlag.equals("2")) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.image_price_te);
                holder.goodsTitlesText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            } else if (isTypeFlag.equals("6")) {
                //拼团
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.image_price_pin);
                holder.goodsTitlesText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            }
            //商品名称的显示以及正常商品的团购、秒杀商品的显示
            holder.goodsTitlesText.setText(goodsData.get(position).getTitle());
            //显示订金
            holder.goodsPrepayText.setText("¥ " + goodsData.get(position).getPrepayPrice() + "(订金)");
            //隐藏规格型号
            holder.attrNameText.setVisibility(View.GONE);

            if (goodsData.get(position).getIsTypeFlag().equals("0")) {
                // String concatenation turns whatever getGoodsPrice returns into text, so a price
                // of 99 shows as 99; tvRMB beside it supplies the currency sign.
                holder.goodsPriceText.setText("" + goodsData.get(position).getGoodsPrice());
            } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2") || isTypeFlag.equals("4") || isTypeFlag.equals("5")) {
                // For flags "1", "2", "4" and "5", group status "0" keeps the ordinary price, and
                // any other status shows the activity's group price, so getGroupStatus must be
                // non-null, and getActivity too when the status is not "0".
                if (goodsData.get(position).getGroupStatus().equals("0")) {
                    //未开始就显示下单价
                    holder.goodsPriceText.setText("" + goodsData.get(position).getGoodsPrice());
                } else {
                    //促销
                    holder.goodsPriceText.setText(goodsData.get(position).getActivity().getGroupPrice());
                }
            } else if (isTypeFlag.equals("3") || isTypeFlag.equals("6")) {
                //显示秒杀商品信息
                holder.goodsPriceText.setText("" + goodsData.get(position).getGoodsPrice());
            }

        }


        // Listeners are set again on every bind and replace those of the holder's previous row;
        // each one captures the bind-time position, so callbacks report the index the row had when
        // it was last bound.
        holder.childCbGcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkChildInterface != null) {
                    // isChecked is read after the click has toggled the box, so it is the new
                    // state; the adapter does not write isChildChoice itself, which is left to the
                    // listener.
                    checkChildInterface.checkChild(groupPosition, position, ((CheckBox) v).isChecked());
                }
            }
        });
        //点击减号
        holder.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int countNum = goodsData.get(position).getCartNumber();
                // This button never takes the count below 1: from 2 it reports 1, and from 1 it
                // reports nothing. goodsData is not changed, so the number on screen only changes
                // once the listener updates the data and the row is bound again.
                if (countNum > 1) {
                    countNum--;
                    if (modifyCountInterface != null) {
                        modifyCountInterface.doInOrDecrease(groupPosition, position, goodsData.get(position).getCartId(), countNum);
                    }
                }

            }
        });
        //点击加号
        holder.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int countNum = goodsData.get(position).getCartNumber();
                // No upper limit applies here: a count of 5 reports 6, and any cap is left to the
                // listener.
                countNum++;
                if (modifyCountInterface != null) {
                    modifyCountInterface.doInOrDecrease(groupPosition, position, goodsData.get(position).getCartId(), countNum);
                }
            }
        });
        //长按商品条目弹出删除确认框
        holder.cartRelative.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getClass() is called inside the anonymous listener, so the dialog receives the
                // listener's class rather than the adapter's; the cart id tells it which line to
                // delete.
                new CommentDialog(mContext, goodsData.get(position).getCartId(), "是否删除当前商品", getClass());
                // Returning true consumes the long press.
                return true;
            }
        });
        //商品条目点击事件,点击进入商品详情
        holder.cartRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProDetailActivity.class);
                // The id goes out as a String extra under "goodsId", so the detail screen has to
                // read it as a string.
                intent.putExtra("goodsId", goodsData.get(position).getId() + "");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, because it is read here on every
        // layout pass.
        return goodsData.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the fields have
     * no modifier so the binder in this package can assign them.
     */
    public class ShopCarChildViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.child_cb_gcheck)
        CheckBox childCbGcheck;//复选框
        @Bind(R.id.goods_images)
        ImageView goodsImages;//商品图片
        @Bind(R.id.goods_titles_text)
        TextView goodsTitlesText;//商品名称
        @Bind(R.id.goods_price_text)
        TextView goodsPriceText;//商品单价
        @Bind(R.id.cart_num_text)
        TextView cartNumText;//商品数量
        @Bind(R.id.remove_btn)
        Button removeBtn;//商品数量减少
        @Bind(R.id.goods_num_text)
        TextView goodsNumText;//商品数量
        @Bind(R.id.add_btn)
        Button addBtn;//商品数量加
        @Bind(R.id.do_increase_linear)
        LinearLayout doIncreaseLinear;//商品编辑器
        @Bind(R.id.cart_relative)
        RelativeLayout cartRelative;//商品布局
        @Bind(R.id.goods_prepay_text)
        TextView goodsPrepayText;//商品定金
        @Bind(R.id.attr_name_text)
        TextView attrNameText;//规格
        @Bind(R.id.iv_huodong)
        ImageView ivHuoDong;//活动
        @Bind(R.id.tv_rmb)
        TextView tvRMB;//人民币符号

        public ShopCarChildViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder first uses the
            // holder; a missing id fails here, at creation.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The click listeners read this field only when clicked, so it can be set before or after rows
     * are bound; while it is null, check changes are not reported.
     */
    public void setCheckChildInterface(CheckChildInterface checkChildInterface) {
        this.checkChildInterface = checkChildInterface;
    }

    /**
     * Read by the minus and plus listeners at click time; while it is null, the count buttons do
     * nothing visible.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 商品选中状态改变回调接口
     */
    public interface CheckChildInterface {
        /**
         * 商品选中状态改变
         *
         * @param groupPosition    商品（组元素）位置
         * @param childPosition    商品（子元素）位置
         * @param isCheckChild boolean 选中状态
         */
        public void checkChild(int groupPosition, int childPosition, final boolean isCheckChild);
    }

    /**
     * 购物车数量改变回调接口
     */
    public interface ModifyCountInterface {
        /**
         * cartNum is the requested new count, already raised or lowered by one, not a delta;
         * cartId identifies the cart line to change.
         */
        public void doInOrDecrease(int groupPosition, int childPosition, String cartId, int cartNum);

    }
}
