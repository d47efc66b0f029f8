/*
 * Extends BaseView with login callbacks: loginRequestSuccess receives a LoginBean, getPhoneCode a
 * publicBean, registerJPushSuccess a PublicBean, and loginRequestFailes the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface LoginView extends BaseView {

    void loginRequestSuccess(LoginBean loginbean);
    void loginRequestFailes(Throwable throwable);

    void   getPhoneCode(publicBean BeanView);
    void registerJPushSuccess(PublicBean bean);
}
