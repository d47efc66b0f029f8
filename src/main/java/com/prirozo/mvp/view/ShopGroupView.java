/*
 * Delivers a ShopGroupBean on success, or the Throwable to requestFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.setting.ShopGroupBean;

public interface ShopGroupView extends BaseView {
    void getShopGroupSuccess(ShopGroupBean bean);
    void requestFailed(Throwable e);

}
