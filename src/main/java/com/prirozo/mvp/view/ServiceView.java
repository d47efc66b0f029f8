/*
 * Delivers a ServiceListBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.ServiceListBean;

public interface ServiceView extends BaseView {
    void getServiceListSuccess(ServiceListBean bean);
    void getServiceListFailed(Throwable e);

}
