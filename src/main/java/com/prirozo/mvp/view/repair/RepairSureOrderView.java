/*
 * Callbacks for confirming a repair order: loaded order data, two handoffs to payment, WeChat,
 * wallet and Alipay payment results, and separate wallet and general failure paths.
 */
package com.prirozo.mvp.view.repair;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.RepairSureOrderBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface RepairSureOrderView extends BaseView {
    //成功
    void requestSuccess(RepairSureOrderBean repairSureOrderBean);
    //跳转支付购次拿数据成功
    void toSureTradeSuccess(publicBean publicBean);
    //跳转支付购次拿数据成功
    void toRepairSureTradeSuccess(publicBean publicBean);
    //微信支付成功
    void WxpayTradeSuccess(WxRepairBean wxRepairBean);
    //钱包支付成功
    void QbpayTradeSuccess(publicBean publicBean);
    //支付宝支付
    void AlipayTradeSuccess(publicBean publicBean);
    //解除钱包密码限制
    void qbrequestFailes(Throwable throwable);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
