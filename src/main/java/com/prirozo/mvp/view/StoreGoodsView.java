/*
 * Delivers store goods as a QueryGoodsBean, the same type SearchContentView uses, or a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

public interface StoreGoodsView extends BaseView {
    void getStoreGoodSuccess(QueryGoodsBean queryGoodsBean);
    void getQueryGoodsFailed(Throwable e);

}
