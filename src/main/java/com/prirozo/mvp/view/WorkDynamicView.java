/*
 * Delivers system messages and an updateZxjlMessage result as PublicBean, with requestFaileds as
 * the only failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.zx.SystemMsgBean;

public interface WorkDynamicView extends BaseView {
    void getSystemMsgSuccess(SystemMsgBean bean);
    void updateZxjlMessageSuccess(PublicBean bean);
    void requestFaileds(Throwable e);
}
