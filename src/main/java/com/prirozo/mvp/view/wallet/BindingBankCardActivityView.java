/*
 * Callbacks for binding a bank card: the binding result bean or a failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;

public interface BindingBankCardActivityView extends BaseView {
    //请求成功
    void requestSuccess(BindingBankCardActivityBean bindingBankCardActivityBean);
    //异常错误
    void requestFailes(Throwable throwable);
}
