/*
 * Extends BaseView: getUserInfoSuccess receives an InfoBean, and requestFailed receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.InfoBean;

public interface ConversationView extends BaseView {

    void getUserInfoSuccess(InfoBean infoBean);

    void requestFailed(Throwable throwable);
}
