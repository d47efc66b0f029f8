/*
 * Callbacks for scheme details, a scheme-to-order result and an appointment result, with
 * getSchemeFailed as the only failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.mvp.model.order.SchemeOrder;

/**
 * 方案详情
 */

public interface SchemeInfoView extends BaseView {
    void getSchemeSuccess(SchemeInfoBean bean);
    void getSchemeFailed(Throwable e);

    /**
     * Takes one nested ProjectListBean entry from SchemeInfoBean.ObjectBean, not the whole scheme.
     */
    void currtentSchemeInfo(SchemeInfoBean.ObjectBean.ProjectListBean currentDate);
    void schemeTransOrderSuccess(SchemeOrder bean);
    void addYuyueApplaySuccess(PublicBean bean);
}
