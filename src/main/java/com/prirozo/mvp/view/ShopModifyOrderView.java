/*
 * Reports a modify-order result as PublicBean, or a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface ShopModifyOrderView extends BaseView {
    void modifyOrderSuccess(PublicBean bean);
    void requestFailed(Throwable e);

}
