/*
 * Renders goods in a promotion activity, where the constructor's type string picks the label set:
 * 1 group-buy, 2 special price, 3 flash sale. Each row gets title, image, activity price, original
 * price and date range, and taps on the activity button go to the adapter's child-click listener.
 * setPriceType drops a zero fractional part so whole prices show without decimals.
 */
package com.prirozo.adapter.homefragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.PromotionActivityBean;

import java.util.List;

/*
 *促销活动
 */
public class PromotionRecycleAdapter extends BaseQuickAdapter<PromotionActivityBean.ListBean.LpsGoodsBean, BaseViewHolder> {


    private List<PromotionActivityBean.ListBean.LpsGoodsBean> data;
    /**
     * Activity type string; a value other than 1, 2 or 3 leaves the price label unset, and also
     * the button image when isFlag is not 0.
     */
    private String mType;

    public PromotionRecycleAdapter(int layoutResId, @Nullable List<PromotionActivityBean.ListBean.LpsGoodsBean> data,String type) {
        super(layoutResId, data);
        this.data = data;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionActivityBean.ListBean.LpsGoodsBean item) {

        // Registering the button with addOnClickListener lets the host receive its taps through
        // setOnItemChildClickListener.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.goodsTitle, item.getGoodsTitle())
                .setText(R.id.groupPrice,setPriceType(item.getGroupPrice()))
                .addOnClickListener(R.id.type_activity_image);

        ImageView mageView = helper.getView(R.id.image);

        Glide.with(mContext).load(item.getImage()).into(mageView);

         //给商品原价的TextView加中划线
        TextView mTextView = helper.getView(R.id.price);
        mTextView.getPaint().setAntiAlias(true);//抗锯齿
        mTextView.getPaint().setFlags(17);
        ImageView type_activity_image =  helper.getView(R.id.type_activity_image);
        // An isFlag of 0 shows the same start image for every type, while any other value picks a
        // button image per type.
        if ("0".equals(item.isFlag)){
            type_activity_image.setImageResource(R.mipmap.immediately_begin);
            if (mType.equals("1")){
                helper.setText(R.id.type,"团购价:¥");
            }else if (mType.equals("2")){
                helper.setText(R.id.type,"特惠价:¥");
            }else if (mType.equals("3")){
                helper.setText(R.id.type,"秒杀价:¥");
            }
        }else{
             if (mType.equals("1")){
                 helper.setText(R.id.type,"团购价:¥");
                 type_activity_image.setImageResource(R.mipmap.cantuan);
             }else if (mType.equals("2")){
                 helper.setText(R.id.type,"特惠价:¥");
                 type_activity_image.setImageResource(R.mipmap.goumai);
             }else if (mType.equals("3")){
                 helper.setText(R.id.type,"秒杀价:¥");
                 type_activity_image.setImageResource(R.mipmap.lijimiaosha);
             }
        }
         //商品规格判断
        if(item.getIsAttr()!=null&&item.getIsAttr().equals("is")){
            mTextView.setText("¥"+setPriceType(item.attrMarketPrice));
        }else {
            mTextView.setText("¥"+setPriceType(item.goodsMarketPrice));
        }

         // Takes the first ten characters of the start and end times and joins them with ~; a time
         // shorter than ten characters makes substring throw.
         helper.setText(R.id.time,String.format("%s~%s",
                                     item.getStartTime().substring(0,10),
                                     item.getEndTime().substring(0,10)));
    }

    /*设置价格显示*/
    public String setPriceType(String price) {
        // Splits on a literal dot: 12.00 gives parts 12 and 00, the fraction parses to 0, so 12 is
        // returned; 12.50 has fraction 50 and comes back unchanged. A string with no dot or more
        // than one dot is returned as given.
        String[] split = price.split("\\.");
        if (split.length == 2) {
            //根据是否隐藏小数点 给出价格的返回值
            if (Integer.parseInt(split[1]) > 0) {
                return price;
            } else {
                return split[0];
            }
        } else {
            return price;
        }
    }


}
