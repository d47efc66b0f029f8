/*
 * Delivers an AppManagerBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AppManagerBean;

public interface SplashActivityView extends BaseView {
    void requestSuccess(AppManagerBean bean);
    void requestFailes(Throwable e);
}
