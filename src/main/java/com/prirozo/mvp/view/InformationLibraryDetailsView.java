/*
 * Extends BaseView: requestSuccess receives an InfoLibDetailsBean, and requestFaileds receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.InfoLibDetailsBean;

public interface InformationLibraryDetailsView extends BaseView {
    void requestSuccess(InfoLibDetailsBean infoLibDetailsBean);

    void requestFaileds(Throwable throwable);

}
