/*
 * Drives the favorites screen with three caller-built requests: loading the favorite goods,
 * removing favorites and loading recommended goods. Each success goes to its own view method, and
 * all three failures go to collectionFailed. As a result, a failed recommendation load is reported
 * the same way as a failed favorites load. Requests are skipped when the request helper is null,
 * and results are dropped once the view is gone.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CollectionBean;
import com.prirozo.mvp.view.CollectionView;
import com.prirozo.net.RxCallback;

import rx.Observable;

//收藏列表
public class CollectionPresenter extends BasePresenter<CollectionView> {
    public void getCollectionsGoods(Observable observerable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observerable, new RxCallback<CollectionBean>(mActivity) {
                @Override
                public void onSuccess(CollectionBean collectionBean) {
                    if (getMvpView() != null) {
                        getMvpView().getCollectionGoods(collectionBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().collectionFailed(e);
                    }
                }
            });
        }

    }

    public void setCancelGoods(Observable observerable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observerable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean bean) {
                    if (getMvpView() != null) {
                        // The PublicBean reply is passed on as is. The presenter does not refresh
                        // the list itself, so any reload after a removal is up to the view.
                        getMvpView().cancelCollectionGoods(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().collectionFailed(e);
                    }
                }
            });
        }

    }

    public void getRecommendData(Observable oberable) {
        if (getRxJavaRequest() != null) {
            // This callback takes only mActivity, while AmallCarPresenter's getRecommendData also
            // passes true.
            getRxJavaRequest().getRequestDatas(oberable, new RxCallback<AmallTJBean>(mActivity) {
                @Override
                public void onSuccess(AmallTJBean amallTJBean) {
                    if (getMvpView() != null) {
                        getMvpView().getRecommendDataSuccess(amallTJBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().collectionFailed(e);
                    }
                }
            });
        }

    }

}
