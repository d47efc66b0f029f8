/*
 * Extends BaseView with callbacks for registering an agent by phone: the phone and code steps
 * report a publicBean, registerAgentSuccess receives a LoginBean, and failures arrive through
 * requestFaile or requestFailes.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface AgentRegisterThreeView extends BaseView {
    void registerAgentPhone(publicBean bean);
    void registerAgentSuccess(LoginBean loginBean);
    void getPhoneCode(publicBean bean);
    void opinionPhone(publicBean bean);
    void verifyAgentCode(publicBean bean);
    void requestFaile(Throwable throwable);
    /**
     * Overloads the failure path with an extra int, whereas requestFaile carries only the
     * Throwable.
     */
    void requestFailes(Throwable throwable,int msg);
    /**
     * Takes PublicBean from com.prirozo.mvp.model, a different type from the repair package's
     * publicBean that the phone callbacks above receive.
     */
    void registerJPushSuccess(PublicBean bean);
    void loading();

}
