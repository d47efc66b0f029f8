/*
 * Delivers service details as a ServeDetailsBean, or the failure Throwable to
 * getServiceDetailsFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.ServeDetailsBean;

public interface ServiceDetailsView extends BaseView {
    void getServiceDetailsSuccess(ServeDetailsBean bean);
    void getServiceDetailsFailed(Throwable e);

}
