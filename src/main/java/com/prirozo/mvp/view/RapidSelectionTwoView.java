/*
 * Both success callbacks take a RapidSelectionBean, one for system brands and one for the layout
 * list.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

public interface RapidSelectionTwoView extends BaseView {
    void querySystemBrandSuccess(RapidSelectionBean bean);
    void layoutListSuccess(RapidSelectionBean bean);
    void requestFailes(Throwable e);
}
