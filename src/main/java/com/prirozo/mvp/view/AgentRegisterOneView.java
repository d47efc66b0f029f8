/*
 * Extends BaseView with callbacks for a phone registration step: registerPhone, opinionPhone and
 * getPhoneCode each receive a publicBean, failures arrive with a Throwable plus an int, and
 * loading takes no argument.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface AgentRegisterOneView extends BaseView {
    void registerPhone(publicBean bean);
    void opinionPhone(publicBean bean);
  void getPhoneCode(publicBean bean);
    void requestFailes(Throwable throwable,int msg);
    void loading();


}
