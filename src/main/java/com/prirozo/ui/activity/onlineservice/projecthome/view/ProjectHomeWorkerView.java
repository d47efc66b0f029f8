/*
 * Callback contract for a BaseView: a request failure as a Throwable, or a ProjectMemberBean
 * delivered through projectHomeWorkerSuccess.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.view;

import com.prirozo.base.BaseView;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;

public interface ProjectHomeWorkerView extends BaseView{
    void requestFailes(Throwable e);

    void projectHomeWorkerSuccess(ProjectMemberBean bean);
}
