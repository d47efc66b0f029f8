/*
 * Callbacks for recharging the wallet: recharge data, WeChat pay data, or failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.WeiXinPayBean;
import com.prirozo.mvp.model.wallet.RechargeActivityBean;

public interface RechargeActivityView extends BaseView {
    //请求成功
    void requestSuccess(RechargeActivityBean rechargeActivityBean);
    //微信支付成功
    void requestWeiXinSuccess(WeiXinPayBean weiXinPayBean);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
