/*
 * Extends BaseView: getInfoDetailsSuccess receives an InfoDetailsBean, and getInfoDetailsFailed
 * receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.zx.InfoDetailsBean;

public interface InfoDetailsView extends BaseView {
    void getInfoDetailsSuccess(InfoDetailsBean infoDetailsBean);

    void getInfoDetailsFailed(Throwable throwable);
}
