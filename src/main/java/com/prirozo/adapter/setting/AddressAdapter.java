/*
 * Binds each saved address to a list row showing contact name, phone, and one address line joined
 * from the province, city, district and street fields. The default marker's text color and left
 * icon are chosen from isDefault. Clicks on the default marker, the delete icon and the edit icon
 * reach the adapter's child-click listener with the row position.
 */
package com.prirozo.adapter.setting;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.AddressInfoBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<AddressInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean item) {
        helper.setText(R.id.user_name_text, item.getContextName());
        helper.setText(R.id.user_phone_text, item.getMobile());
        // The four parts are joined with no separator, so a province "A", city "B", district "C"
        // and address "D" show as "ABCD".
        helper.setText(R.id.user_address_text, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        helper.addOnClickListener(R.id.default_ad_text).addOnClickListener(R.id.ad_delete_img).addOnClickListener(R.id.ad_edit_img);
        TextView defaultAdText = helper.getView(R.id.default_ad_text);
        // Only the value 1 counts as default; any other value takes the else styling. Both
        // branches set both the color and the icon, so a recycled row never keeps the previous
        // item's marker.
        if (item.getIsDefault() == 1) {
            defaultAdText.setTextColor(Color.parseColor("#FE7414"));
            Drawable drawables = mContext.getResources().getDrawable(R.mipmap.in_default_img);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // sized to the drawable's minimum width and height.
            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
            defaultAdText.setCompoundDrawables(drawables, null, null, null);
        } else {
            defaultAdText.setTextColor(Color.parseColor("#C3C3CC"));
            Drawable drawables = mContext.getResources().getDrawable(R.mipmap.un_default_img);
            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
            defaultAdText.setCompoundDrawables(drawables, null, null, null);
        }

    }
}
