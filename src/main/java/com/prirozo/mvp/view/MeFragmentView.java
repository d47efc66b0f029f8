/*
 * Callbacks for a screen that receives wallet data, personal info, a replaced head image,
 * unread-message results and a login-clear flag, with head replacement reporting failure apart
 * from requestFailes.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.model.wallet.MyWalletBean;

public interface MeFragmentView extends BaseView {
    void requestSuccess(MyWalletBean bean);
    void requestPeppleInfoSuccess(PeopleInfoBean bean);
    void replaceHeadSuccess(AmallMeBean bean);
    void replaceHeadFailed(Throwable e);
    void requestFailes(Throwable e);
    void requestMatisse();

    void clearLogin(boolean isClear);
    void unreadMessageSuccess(PublicBean bean);

}
