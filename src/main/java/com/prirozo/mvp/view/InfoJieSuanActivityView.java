/*
 * Extends BaseView with payment callbacks: AliPaySuccess receives an AliPayBean, WXPaySuccess a
 * WxRepairBean, and requestFaileds the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AliPayBean;
import com.prirozo.mvp.model.repair.WxRepairBean;

public interface InfoJieSuanActivityView extends BaseView {
    void AliPaySuccess(AliPayBean dataBean);
    void WXPaySuccess(WxRepairBean dataBean);
    void requestFaileds(Throwable throwable);

}
