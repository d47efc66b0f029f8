/*
 * Binds each project group member into a row. The member's name goes into a plain TextView and
 * into a CircleTextView, and the member's account is passed to the circle view through setLastNum.
 */
package com.prirozo.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;
import com.prirozo.view.CircleTextView;

import java.util.List;

public class ProjectHomeWorkerTuanDuiAdapter extends BaseQuickAdapter<ProjectMemberBean.MapBean.GroupUsers, BaseViewHolder> {

    public ProjectHomeWorkerTuanDuiAdapter(int layoutResId, @Nullable List<ProjectMemberBean.MapBean.GroupUsers> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectMemberBean.MapBean.GroupUsers item) {
        CircleTextView circleTextView = (CircleTextView) holder.getView(R.id.circle_name);
        TextView TextView = (TextView) holder.getView(R.id.workerName);
        TextView.setText(item.getName());
        circleTextView.setText(item.getName());
        circleTextView.setLastNum(item.getAccount());
    }
}
