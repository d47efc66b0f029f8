/*
 * Extends BaseView: requestInfoSuccess receives a PublicBean, and requestFail receives the
 * Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface ChangeInfoView extends BaseView {
    void requestInfoSuccess(PublicBean bean);

    void requestFail(Throwable throwable);

}
