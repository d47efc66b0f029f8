/*
 * Callbacks delivering a message list, a read-message result with an int pos beside its bean, and
 * failures as a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.MessageBean;
import com.prirozo.mvp.model.PublicBean;

public interface MessageView extends BaseView {
    void mineMessageSuccess(MessageBean bean);

    void readMessageSuccess(PublicBean bean, int pos);
    void requestFailes(Throwable e);
}
