package com.prirozo.ui.activity.order;

import com.prirozo.mvp.model.WeiXinPayBean;

/** The WeChat payment parameters of an order, with the answer's message. */
public class WxpayTradeBean extends WeiXinPayBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
