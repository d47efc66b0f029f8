/*
 * Delivers personal info and a replaced head image as beans, with requestFailed as the single
 * failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;

/**
 * 个人信息
 */

public interface PeopleInfoView extends BaseView {
    void requestPeppleInfoSuccess(PeopleInfoBean bean);
    void replaceHeadSuccess(AmallMeBean bean);
    void requestFailed(Throwable e);

}
