/*
 * Extends BaseView with collection callbacks: loading yields a CollectionBean, cancelling a
 * collected item a PublicBean, recommendations an AmallTJBean, and collectionFailed receives the
 * Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CollectionBean;

public interface CollectionView extends BaseView {
    void getCollectionGoods(CollectionBean collectionBean);
    void collectionFailed(Throwable throwable);
    void cancelCollectionGoods(PublicBean bean);
    void getRecommendDataSuccess(AmallTJBean bean);
}
