/*
 * Reports a MyLuckyBean on success, or a Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.MyLuckyBean;

public interface MyLuckyView extends BaseView {
    void requestSuccess(MyLuckyBean bean);
    void requestFailes(Throwable e);
}
