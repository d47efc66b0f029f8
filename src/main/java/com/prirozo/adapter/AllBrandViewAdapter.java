/*
 * Quick-adapter for brand entries that puts each brand's logo and name into a row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

import java.util.List;

/**
 * @projectName: prirozo
 * @package: com.prirozo.adapter
 * @description:全部品牌适配器
 */
public class AllBrandViewAdapter extends BaseQuickAdapter<RapidSelectionBean.ListBean ,BaseViewHolder> {

   private Context context;


    public AllBrandViewAdapter(int layoutResId, @Nullable List<RapidSelectionBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RapidSelectionBean.ListBean item) {

        TextView nameText=helper.getView(R.id.tv_name);

        ImageView logImg=helper.getView(R.id.iv_log);

        // The logo is read from the public logo field and loaded with the context passed to the
        // constructor, while the name comes through its getter.
        Glide.with(context).load(item.logo).into(logImg);
        nameText.setText(item.getName());

    }
}
