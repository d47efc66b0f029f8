/*
 * Renders community listings: for each ListBean, convert loads the community image through
 * GlideUtils and fills the title, view-count and location text views.
 */
package com.prirozo.adapter.comment;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.utils.GlideUtils;

import java.util.List;

public class FindHomeAdapter extends BaseQuickAdapter<FindHomeBean.ListBean, BaseViewHolder> {

    public FindHomeAdapter(int layoutResId, @Nullable List<FindHomeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindHomeBean.ListBean item) {
        ImageView item_image = helper.getView(R.id.comment_image);
        GlideUtils.loadingGoodsImages(mContext , item.getCommunityImg() , item_image);
        helper.setText(R.id.comment_title_text , item.getName());
        // The count is wrapped in fixed Chinese text, so a tjNum of 12 reads as 已有12人查看方案.
        helper.setText(R.id.check_num_text , "已有"+item.getTjNum()+"人查看方案");
        // Province, city, district and street are joined with no separator, and Java concatenation
        // writes any null part as the text null.
        helper.setText(R.id.location_text, item.getAddressProvice()+item.getAddressCity()+item.getAddressDistrict()+item.getAddress());
    }
}
