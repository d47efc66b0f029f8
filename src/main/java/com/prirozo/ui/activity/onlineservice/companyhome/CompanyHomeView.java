/*
 * Callbacks CompanyHomePresenter uses to deliver the service details response or its error.
 */
package com.prirozo.ui.activity.onlineservice.companyhome;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.serve.ServeDetailsBean;

public interface CompanyHomeView extends BaseView {
    void companyHomeSuccess(ServeDetailsBean response);

    void requestFailes(Throwable e);
}
