/*
 * Callbacks for the bank card screen: the card list, the result of unbinding a card, which reuses
 * the binding bean type, and failures.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;

public interface BankCardActivityView extends BaseView {
    //请求成功
    void requestSuccess(BankCardActivityBean bankCardActivityBean);
    //解除银行卡绑定成功
    void requestUnBindSuccess(BindingBankCardActivityBean bindingBankCardActivityBean);
    //异常错误
    void requestFailes(Throwable throwable);
}
