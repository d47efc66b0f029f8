/*
 * Delivers the shop list and the results of stick, put-away and sold-out actions, each as a
 * PublicBean, with one failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopListBean;

public interface ShopListView extends BaseView {
    void getShopListSuccess(ShopListBean bean);
    void requestFailed(Throwable e);

    void shopStickSuccess(PublicBean bean);
    void shopPutAwaySuccess(PublicBean bean);
    void shopSoldOutSuccess(PublicBean bean);


}
