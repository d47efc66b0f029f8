/*
 * Delivers all shop quotes as a ShopQuoteBean and a delete result as PublicBean, with one failure
 * callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopQuoteBean;

public interface ShopQuoteView extends BaseView {
    void getAllShopQuoteSuccess(ShopQuoteBean bean);
    void deleteShopQuoteSuccess(PublicBean bean);
    void requestFailed(Throwable e);

}
