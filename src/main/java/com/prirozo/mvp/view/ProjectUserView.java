/*
 * Reports a ProjectUserBean on success, or a Throwable to requestFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.zx.ProjectUserBean;

public interface ProjectUserView extends BaseView {
    void requestUserSuccess(ProjectUserBean bean);
    void requestFailed(Throwable e);

}
