/*
 * Delivers a StoreListBean on success, or the Throwable to getStoreListFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.store.StoreListBean;

/**
 * 店铺列表接口
 */

public interface StoreListView extends BaseView {
    void getStoreListSuccess(StoreListBean storeListBean);
    void getStoreListFailed(Throwable e);

}
