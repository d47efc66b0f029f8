/*
 * Reports a result as the repair-package publicBean, or a Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface MyVideoClickNumView extends BaseView {
    void requestSuccess(publicBean bean);
    void requestFailes(Throwable e);
}
