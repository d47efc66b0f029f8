/*
 * Shows each region entry of a PCDBean list as a row holding only its region name in city_text. No
 * child click ids are registered, so taps reach the host only through the adapter's item-click
 * listener.
 */
package com.prirozo.adapter.setting;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.setting.PCDBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<PCDBean.ListBean, BaseViewHolder> {

    public CityAdapter(int layoutResId, @Nullable List<PCDBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PCDBean.ListBean item) {
        helper.setText(R.id.city_text, item.getRegionName());
    }
}
