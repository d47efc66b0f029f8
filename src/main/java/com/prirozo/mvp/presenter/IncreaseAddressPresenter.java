/*
 * Loads, adds and modifies an address for an IncreaseAddressView. Each method takes a caller-built
 * Observable, runs it through the shared request helper from BasePresenter and reports success
 * through its own view method. All three send failures to increaseAddressFailed. Requests are
 * skipped when getRxJavaRequest() returns null, and results are dropped once getMvpView() returns
 * null.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AddressDetailsBean;
import com.prirozo.mvp.view.IncreaseAddressView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * Has no fields of its own; the request helper and the attached view both come from BasePresenter.
 */
public class IncreaseAddressPresenter extends BasePresenter<IncreaseAddressView>{
    /**
     * Reads the details of one address into an AddressDetailsBean for getAddressInfoSuccess.
     */
    public void getAddressInfo(Observable selectAddress) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(selectAddress, new RxCallback<AddressDetailsBean>(mActivity) {
                @Override
                public void onSuccess(AddressDetailsBean addressDetailsBean) {
                    if (getMvpView()!=null){
                        getMvpView().getAddressInfoSuccess(addressDetailsBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                  if (getMvpView()!=null){
                      getMvpView().increaseAddressFailed(e);
                  }
                }
            });
        }
    }

    /**
     * The save result is a PublicBean passed to addNewAddressSuccess. The address data travels
     * inside the Observable the caller built.
     */
    public void addNewAddress(Observable addAddress) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(addAddress, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().addNewAddressSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().increaseAddressFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Follows the same flow as addNewAddress, with success reported through modifyAddressSuccess.
     */
    public void modifyAddress(Observable modyfyAddress) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(modyfyAddress, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().modifyAddressSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().increaseAddressFailed(e);
                    }
                }
            });
        }
    }
}
