/*
 * Lists workers as round badges, each showing the worker's name along with their account value.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.BListBean;
import com.prirozo.view.CircleTextView;

import java.util.List;

public class ProjectHomeWorkerAdapter extends BaseQuickAdapter<BListBean,BaseViewHolder> {
    public ProjectHomeWorkerAdapter(int layoutResId, @Nullable List<BListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BListBean item)
    {
        CircleTextView mCircleTextView= helper.getView(R.id.circle_name);
        // A null item leaves the badge untouched, so a recycled badge keeps the previous worker's
        // text.
        if(item!=null) {
            mCircleTextView.setText(item.getName());
            mCircleTextView.setLastNum(item.getAccount());
        }

    }
}
