/*
 * Extends BaseView: getMallNumSuccess receives a MallNumBean, addMallUserSuccess a PublicBean, and
 * getMallFailed the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.mall.MallNumBean;

public interface MallView extends BaseView {

    void getMallNumSuccess(MallNumBean mallNumBean);

    void addMallUserSuccess(PublicBean bean);

    void getMallFailed(Throwable throwable);

}
