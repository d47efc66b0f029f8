/*
 * Callbacks for the Alipay account screen: its loaded data bean or a failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.AliPayActivityBean;

public interface AliPayActivityView extends BaseView {
    //请求成功
    void requestSuccess(AliPayActivityBean bindingBankCardActivityBean);
    //解除支付宝绑定
    void requestFailes(Throwable throwable);
}
