/*
 * Attaches result handling to address requests that the caller has already built as Observables:
 * fetching all addresses, setting a default and deleting one. Each method hands its Observable to
 * the shared request object with a typed callback. Successes go to a distinct view method per
 * request, and every failure goes to getAddressFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AllAddressBean;
import com.prirozo.mvp.view.AddressView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * description：地址
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * The Observable is raw, so the compiler does not check that it produces an AllAddressBean.
     */
    public void getAllAddress(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<AllAddressBean>(mActivity) {
                        @Override
                        public void onSuccess(AllAddressBean allAddressBean) {
                            if (getMvpView() != null) {
                                getMvpView().getAllAddressSuccess(allAddressBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                // All three methods use this same failure callback, so the view
                                // cannot tell from it which request failed.
                                getMvpView().getAddressFailed(e);
                            }
                        }
                    });
        }
    }

    /**
     * Reads the response as PublicBean and reports it through setDefaultAddressSuccess; if no
     * request object exists, nothing is sent.
     */
    public void setDefautltAddress(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean addressDefaultBean) {
                            if (getMvpView() != null) {
                                getMvpView().setDefaultAddressSuccess(addressDefaultBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().getAddressFailed(e);
                            }
                        }
                    });
        }

    }

    /**
     * Same shape as setDefautltAddress, with deleteCurrentAddressSuccess as the success callback.
     */
    public void deleteCurrentAddress(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean addressDefaultBean) {
                            if (getMvpView() != null) {
                                getMvpView().deleteCurrentAddressSuccess(addressDefaultBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().getAddressFailed(e);
                            }
                        }
                    });
        }

    }



}
