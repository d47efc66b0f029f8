/*
 * Delivers a QueryGoodsBean result, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;

public interface SearchContentView extends BaseView {
    void requestSuccess(QueryGoodsBean bean);
    void requestFailes(Throwable e);
}
