/*
 * Callbacks a repair-order fragment receives: list data, three payment results (WeChat, wallet,
 * Alipay), order cancellation and two separate failure paths. WeChat payment returns its own
 * WxRepairBean, while the other payment and cancel results share publicBean.
 */
package com.prirozo.mvp.view.repair;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface CommonFragmentView extends BaseView{
    //成功
    void requestSuccess(CommonFragmentBean commonFragmentBean);
    //微信支付成功
    void WxpayTradeSuccess(WxRepairBean wxRepairBean);
    //钱包支付成功
    void QbpayTradeSuccess(publicBean publicBean);
    //支付宝支付
    void AlipayTradeSuccess(publicBean publicBean);
    //解除钱包密码限制
    void qbrequestFailes(Throwable throwable);
    //取消订单成功
    void requestCancelSuccess(publicBean publicBean);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
