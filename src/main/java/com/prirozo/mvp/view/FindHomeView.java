/*
 * Extends BaseView: getFindHomeSuccess receives a FindHomeBean, getCitySectorSuccess a PCDBean,
 * and getFHFailed the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.mvp.model.setting.PCDBean;

public interface FindHomeView extends BaseView {

    void getFindHomeSuccess(FindHomeBean findHomeBean);

    void getFHFailed(Throwable throwable);

    void getCitySectorSuccess(PCDBean pcdBean);

}
