/*
 * Extends BaseView: requestSuccess receives a YuEDetailsBean, and requestFailes receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;

public interface DetailInformationView extends BaseView {
    void requestSuccess(YuEDetailsBean bean);
    void requestFailes(Throwable throwable);

}
