/*
 * Extends BaseView with address-list callbacks: getAllAddressSuccess receives an AllAddressBean,
 * deleteCurrentAddressSuccess and setDefaultAddressSuccess each receive a PublicBean, and
 * getAddressFailed takes the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AllAddressBean;

public interface AddressView extends BaseView {

    void getAllAddressSuccess(AllAddressBean bean);

    void getAddressFailed(Throwable throwable);

    void deleteCurrentAddressSuccess(PublicBean bean);

    void setDefaultAddressSuccess(PublicBean bean);

}
