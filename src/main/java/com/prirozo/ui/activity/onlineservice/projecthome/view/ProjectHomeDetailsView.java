/*
 * Callback contract for a BaseView: a request failure as a Throwable, or the loaded
 * ProjectHomeDeatils on success.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.ProjectHomeDeatils;

public interface ProjectHomeDetailsView extends BaseView{
    void requestFailes(Throwable e);

    void getProjectHomeSuccess(ProjectHomeDeatils bean);

}
