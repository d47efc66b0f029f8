/*
 * Delivers a ProjectMemberBean from the ui package on success, or a Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;

public interface ShopProjectMemberView extends BaseView {
    void requestSuccess(ProjectMemberBean bean);
    void requestFailes(Throwable e);

}
