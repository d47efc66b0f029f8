/*
 * Extends BaseView: requestSuccess receives an InformationBean, the same type InformationView
 * uses, and requestFailed receives the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.zx.InformationBean;

public interface HomeDecorateNoticeView extends BaseView {
    void requestSuccess(InformationBean informationBean);

    void requestFailed(Throwable throwable);
}
