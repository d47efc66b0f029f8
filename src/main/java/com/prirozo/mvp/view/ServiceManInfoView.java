/*
 * Delivers a ServiceManBean on success, or the Throwable to getServiceManInfoFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.ServiceManBean;

public interface ServiceManInfoView extends BaseView {
    void getServiceManInfoSuccess(ServiceManBean serviceManBean);
    void getServiceManInfoFailed(Throwable e);

}
