/*
 * Delivers a StoreInfoBean on success, or the Throwable to getStoreInfoFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.store.StoreInfoBean;

public interface StoreInfoView extends BaseView {
    void getStoreInfoSuccess(StoreInfoBean storeInfoBean);
    void getStoreInfoFailed(Throwable e);
}
