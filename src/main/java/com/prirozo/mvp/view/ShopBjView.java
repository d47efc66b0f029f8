/*
 * Reports a putPrice result as PublicBean, or a Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface ShopBjView extends BaseView {
    void putPriceSuccess(PublicBean bean);
    void requestFailed(Throwable e);

}
