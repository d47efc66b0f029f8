/*
 * Extends BaseView with address-editing callbacks: addNewAddressSuccess and modifyAddressSuccess
 * each report a PublicBean, getAddressInfoSuccess receives an AddressDetailsBean, and
 * increaseAddressFailed takes the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AddressDetailsBean;

public interface IncreaseAddressView extends BaseView {
    void addNewAddressSuccess(PublicBean bean);
    void increaseAddressFailed(Throwable throwable);
    void modifyAddressSuccess(PublicBean bean);
    void getAddressInfoSuccess(AddressDetailsBean bean);
}
