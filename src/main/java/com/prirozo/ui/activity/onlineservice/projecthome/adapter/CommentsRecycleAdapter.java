/*
 * Lists the follow-up comments under a post, showing each one as the author name followed by ": "
 * beside the comment text.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;

import java.util.List;

public class CommentsRecycleAdapter extends BaseQuickAdapter<queryShigongNRBean.ListBean.PjListBean,BaseViewHolder> {
    public CommentsRecycleAdapter(int layoutResId, @Nullable List<queryShigongNRBean.ListBean.PjListBean> data) {
        super(layoutResId, data);
    }

    /**
     * With a null author name the label reads "null: ", since the value is joined as text.
     */
    @Override
    protected void convert(BaseViewHolder helper, queryShigongNRBean.ListBean.PjListBean item)
    {
        TextView userName=helper.getView(R.id.userName);
        TextView conText=helper.getView(R.id.context);
        userName.setText(item.getUserName()+": ");
        conText.setText(item.getContext());

    }
}
