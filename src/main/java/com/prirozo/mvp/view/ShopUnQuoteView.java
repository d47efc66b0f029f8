/*
 * Delivers a ShopUnQuoteBean on success, or the Throwable to requestFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;

public interface ShopUnQuoteView extends BaseView {
    void getAllShopUnQuote(ShopUnQuoteBean bean);
    void requestFailed(Throwable e);

}
