/*
 * Extends BaseView with callbacks for a phone flow: four success callbacks each receive a
 * publicBean, and failures come through requestFailes, overloaded with and without an extra int.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface ForgetView extends BaseView {
    void requestSuccess(publicBean bean);

    void getPhoneCode(publicBean phoneCodeBean);

    void reSetPhone(publicBean phoneCodeBean);

    void opinionPhone(publicBean phoneCodeBean);

    void requestFailes(Throwable throwable);

    void requestFailes(Throwable throwable,int msg);

}
