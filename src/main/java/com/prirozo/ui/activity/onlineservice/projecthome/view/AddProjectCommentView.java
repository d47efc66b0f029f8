/*
 * Callback contract for a BaseView: a request failure as a Throwable, or a PublicBean on success.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface AddProjectCommentView extends BaseView{
    void requestFailes(Throwable e);

    void addProjectPingLunSuccess(PublicBean bean);
}
