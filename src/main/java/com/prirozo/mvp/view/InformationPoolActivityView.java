/*
 * Extends BaseView: requestSuccess receives an InfoPoolBean, generateOrderSuccess a
 * GenerateInfoOrderBean, and requestFaileds the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.GenerateInfoOrderBean;
import com.prirozo.mvp.model.InfoPoolBean;

public interface InformationPoolActivityView extends BaseView {
    void requestSuccess(InfoPoolBean infoPoolBean);
    void generateOrderSuccess(GenerateInfoOrderBean infoOrderBean);

    void requestFaileds(Throwable throwable);

}
