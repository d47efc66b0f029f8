/*
 * Callbacks for withdrawing: bank card data, a card-binding result, the withdraw screen data, or a
 * failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.model.wallet.TiXianJieMian;

public interface WithdrawActivityView extends BaseView {
    //请求成功  的到银行卡数据
    void requestSuccess(BankCardActivityBean bankCardActivityBean);
    //请求成功  的到绑定银行成功  拿到数据
    void requestSuccess(BindingBankCardActivityBean bindingBankCardActivityBean);
    //提现界面成功
    void tiXianJieMianSuccess(TiXianJieMian tiXianJieMian);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
