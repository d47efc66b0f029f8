/*
 * Extends BaseView: requestSuccess receives a GoodsListTop100Bean, and requestFailes receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.GoodsListTop100Bean;

public interface GoodsListTop100View extends BaseView {
    void requestSuccess(GoodsListTop100Bean dataBean);
    void requestFailes(Throwable throwable);
}
