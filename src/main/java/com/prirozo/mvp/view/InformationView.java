/*
 * Extends BaseView: getInformationSuccess receives an InformationBean, and getInformationFailed
 * receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.zx.InformationBean;

public interface InformationView extends BaseView {
    void getInformationSuccess(InformationBean informationBean);

    void getInformationFailed(Throwable throwable);

}
