/*
 * Extends BaseView: requestBottomIconSuccess receives an AppManagerBean, and requestFailes
 * receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AppManagerBean;

public interface MainActivityView extends BaseView {
    void requestBottomIconSuccess(AppManagerBean bean);
    void requestFailes(Throwable throwable);


}
