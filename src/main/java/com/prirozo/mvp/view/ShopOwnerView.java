/*
 * Delivers a BuyerBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.order.BuyerBean;

public interface ShopOwnerView extends BaseView {
    void requestSuccess(BuyerBean bean);
    void requestFailes(Throwable e);

}
