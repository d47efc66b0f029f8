/*
 * Callbacks for a logistics screen: tracking data arrives in requestSuccess for WuLiuMesBean,
 * recommended goods in one of two TuiJianBean methods.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.WuLiuMesBean;

public interface WuLiuView extends BaseView {
    //获取物流信息成功
    void requestWuLiuSuccess(WuLiuMesBean wuLiuMesBean);

    //获取推荐商品
    void requestSuccess(TuiJianBean tuiJianBean);

    /**
     * A second TuiJianBean callback, with the same parameter type as requestSuccess.
     */
    void getTuiJianSuccess(TuiJianBean tuiJianBean);

    //访问接口失败
    void requestFailes(Throwable throwable);
}
