/*
 * Callbacks for binding an Alipay account: the binding result, a returned message, the SMS code
 * request and three failure methods.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.wallet.BindingAliPayActivityBean;
import com.prirozo.mvp.model.wallet.BindingAliPaySendMessBean;

public interface BindingAliPayActivityView extends BaseView {
    //绑定成功
    void requestSuccess(BindingAliPayActivityBean bindingBankCardActivityBean);
    //返回成功信息
    void requestBindingMessSuccess(BindingAliPaySendMessBean bindingAliPayActivityBean);
    //获取短信
    void getPhoneCode(PublicBean publicBean);
    //异常错误
    void requestFailes(Throwable throwable);
    /**
     * A separate failure path for the binding-message request.
     */
    void requestBindingMessFailes(Throwable throwable);
    /**
     * An overload of requestFailes with an extra int, so implementers must provide both.
     */
    void requestFailes(Throwable throwable,int aa);
}
