/*
 * Callbacks for the points screen: loaded points data or a failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.IntegralActivityBean;

public interface IntegralActivityView extends BaseView {
    void requestSuccess(IntegralActivityBean integralActivityBean);
    void requestFailes(Throwable throwable);
}
