/*
 * Both success callbacks take a RapidSelectionBean, one for system types and one for the system
 * list.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;

public interface RapidSelectionOneView extends BaseView {
    void querySystemTypeSuccess(RapidSelectionBean bean);
    void getSystemListSuccess(RapidSelectionBean bean);
    void requestFailes(Throwable e);
}
