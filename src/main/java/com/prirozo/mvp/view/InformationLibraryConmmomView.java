/*
 * Extends BaseView: requestSuccess receives an InfoLibListBean, and requestFaileds receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.InfoLibListBean;

public interface InformationLibraryConmmomView extends BaseView {
    void requestSuccess(InfoLibListBean infoLibListBean);

    void requestFaileds(Throwable throwable);

}
