/*
 * Extends BaseView: requestSuccess receives a QueryGoodsBean, requestHosSuccess a HousType, and
 * requestFailes the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

public interface ClassifyView extends BaseView {
    void requestSuccess(QueryGoodsBean goodsBean);
    void requestHosSuccess(HousType bean);
    void requestFailes(Throwable throwable);
}
