/*
 * Delivers a DjSureBean, a modify result as the repair-package publicBean, or a Throwable on
 * failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.DjSureBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface SureBillActivityView extends BaseView {
    void requestSuccess(DjSureBean bean);
    void requestModifySuccess(publicBean bean);
    void requestFailes(Throwable e);
}
