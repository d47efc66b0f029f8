/*
 * Binds each system message row, setting its title, its formatted creation time and its content
 * text. A flag field on the message decides whether the row's marker image is shown.
 * BaseQuickAdapter calls convert for every row as it is bound.
 */
package com.prirozo.adapter.onlineorder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.zx.SystemMsgBean;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class WordDynamicAdapter extends BaseQuickAdapter<SystemMsgBean.ListBean, BaseViewHolder> {


    public WordDynamicAdapter(int layoutResId, @Nullable List<SystemMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.ListBean item) {
        ImageView s = helper.getView(R.id.msg_image);
        helper.setText(R.id.title_text, item.getTitle());
        // The raw creation time goes through TimeUtil.getTimeFormatText, so the display format is
        // decided there and not here.
        helper.setText(R.id.time_text, TimeUtil.getTimeFormatText(item.getCreateTime()));
        helper.setText(R.id.content_text, item.getContext());
        // A flag of "0" shows the marker image, and any other value hides it. INVISIBLE is used,
        // so the image keeps its space and the row layout does not shift.
        if(item.getIsflag().equals("0")){
            s.setVisibility(View.VISIBLE);
        }else{
            s.setVisibility(View.INVISIBLE);
        }
    }


}
