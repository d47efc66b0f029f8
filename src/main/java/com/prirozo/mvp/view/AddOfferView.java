/*
 * Extends BaseView with two callbacks: AddOfferSuccess takes an AddOfferBean, and requestFailes
 * takes the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.prodetail.AddOfferBean;

public interface AddOfferView extends BaseView {
    void AddOfferSuccess(AddOfferBean bean);
    void requestFailes(Throwable throwable);
}
