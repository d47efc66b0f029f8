/*
 * Delivers project details as a ProjectDetailsBean, or passes the failure Throwable to
 * getInfoDetailsFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.ProjectDetailsBean;

public interface ProjectDetailsView extends BaseView {
    void getInfoDetailsSuccess(ProjectDetailsBean bean);

    void getInfoDetailsFailed(Throwable e);
}
