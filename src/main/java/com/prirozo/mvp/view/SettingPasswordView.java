/*
 * Reports the reset result as the repair-package publicBean, or a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

/**
 * 设置密码
 */

public interface SettingPasswordView extends BaseView {
    void reSetPhone(publicBean bean);
    void requestFailes(Throwable e);
}
