package com.prirozo.interfaces;

/**
 * 支付方式选择回调: 0 取消, 1 支付宝, 2 微信, 3 钱包
 */
public interface OrderStatusListener {
    void setOrderStatusChange(int status);
}
