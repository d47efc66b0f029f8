/*
 * Extends BaseView: getDesignerInfoSuccess receives a DesignerInfoBean, applayDesignSuccess a
 * PublicBean, and requestFaileds the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignerInfoBean;

public interface DesignerInfoView extends BaseView {
    void getDesignerInfoSuccess(DesignerInfoBean bean);
    void applayDesignSuccess(PublicBean bean);
    void requestFaileds(Throwable throwable);

}
