/*
 * Reports unlogin as PublicBean and setService as the repair-package publicBean, with
 * unLoginFailed for failures.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface UnLoginView extends BaseView {
    void unLoginSuccess(PublicBean bean);
    void setServiceSuccess(publicBean bean);
    void unLoginFailed(Throwable e);
}
