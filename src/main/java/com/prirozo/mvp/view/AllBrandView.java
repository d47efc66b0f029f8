/*
 * Extends BaseView: querySystemBrandSuccess receives a RapidSelectionBean, and requestFailes gets
 * the Throwable when the request fails.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

public interface AllBrandView extends BaseView {
    void querySystemBrandSuccess(RapidSelectionBean bean);
    void requestFailes(Throwable throwable);

}
