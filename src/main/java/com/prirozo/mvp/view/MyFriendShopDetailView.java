/*
 * Delivers shop detail as a SellerDetailBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.SellerDetailBean;

/**
 * 店铺详情
 */

public interface MyFriendShopDetailView extends BaseView {
    void requestSuccess(SellerDetailBean bean);
    void requestFailes(Throwable e);

}
