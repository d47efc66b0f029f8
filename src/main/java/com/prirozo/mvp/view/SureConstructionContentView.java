/*
 * Two success callbacks, both taking the repair-package publicBean, and one failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface SureConstructionContentView extends BaseView {
    void requestSuccess(publicBean bean);
    void requestFailes(Throwable e);
    void userSureSuccess(publicBean bean);

}
