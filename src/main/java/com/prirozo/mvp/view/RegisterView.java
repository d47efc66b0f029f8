/*
 * Callbacks for phone register, phone check and code results, each a repair-package publicBean,
 * plus loading() and failures that carry an int pos.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

/**
 * 注册
 */

public interface RegisterView extends BaseView {
    void registerPhone(publicBean bean);
    void opinionPhone(publicBean bean);
    void requestFailes(Throwable e,int pos);
    void loading();

    void getPhoneCode(publicBean bean);

}
