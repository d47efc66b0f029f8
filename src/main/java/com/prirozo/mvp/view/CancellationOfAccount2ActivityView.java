/*
 * Extends BaseView: requestSuccess receives a publicBean, and requestFailes receives the Throwable
 * of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface CancellationOfAccount2ActivityView extends BaseView {
    void requestSuccess(publicBean bean);
    void requestFailes(Throwable throwable);

}
