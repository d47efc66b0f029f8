/*
 * Callback contract for a BaseView: a request failure as a Throwable, or a ProjectHomeWorkerDetail
 * delivered through scanBuilderSuccess.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.view;

import com.prirozo.base.BaseView;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeWorkerDetail;

public interface ProjectHomeWorkerDetailView extends BaseView{
    void requestFailes(Throwable e);

    void scanBuilderSuccess(ProjectHomeWorkerDetail bean);
}
