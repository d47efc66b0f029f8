/*
 * Extends BaseView: getDesignCaseSuccess receives a DesignCaseBean, applayDesignSuccess a
 * PublicBean, and requestFaileds the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignCaseBean;

public interface DesignCaseView extends BaseView {
    void getDesignCaseSuccess(DesignCaseBean bean);
    void applayDesignSuccess(PublicBean bean);
    void requestFaileds(Throwable throwable);

}
