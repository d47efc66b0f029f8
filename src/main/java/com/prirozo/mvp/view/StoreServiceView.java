/*
 * Delivers store services as a StoreServiceBean, or the Throwable to getStoreServiceFailed.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.store.StoreServiceBean;

/**
 * 服务接口
 */

public interface StoreServiceView extends BaseView {
    void getStoreServiceSuccess(StoreServiceBean storeServiceBean);
    void getStoreServiceFailed(Throwable e);
}
