package com.prirozo.mvp.model.repair;

import com.prirozo.mvp.model.WeiXinPayBean;

/** The WeChat payment parameters of a repair order, in the shape of every WeChat payment answer. */
public class WxRepairBean extends WeiXinPayBean {
}
