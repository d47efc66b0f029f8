/*
 * Delivers promotion activity data and a SureOrderBean, with requestFailes as the only failure
 * callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.PromotionActivityBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;

public interface PromotionView extends BaseView {
    void requestSuccess(PromotionActivityBean bean);
    void requestFailes(Throwable e);
    void getSureOrderSuccess(SureOrderBean bean);
}
