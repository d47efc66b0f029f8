/*
 * Callback contract for a BaseView with one failure method taking a Throwable and five success
 * methods: one taking a ProjectHomeBean, one taking a queryShigongNRBean, and three that each take
 * a PublicBean.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;

public interface ProjectHomeView extends BaseView {
    void requestFailes(Throwable e);

    void getProjectHomeSuccess(ProjectHomeBean bean);

    void getAddShigongNRPingLunSuccess(PublicBean bean);

    void getAddShigongNRPraiseSuccess(PublicBean bean);

    void getQueryShigongNRSuccess(queryShigongNRBean bean);

    void getDelShigongNRSuccess(PublicBean bean);
}
