/*
 * Extends BaseView with the home screen's callbacks: each success method takes the bean for one
 * kind of home data (page content, personal info, pop-up, domains, brands, recommendations,
 * service setting, version, unread messages, bottom icons), and requestFailes is the single
 * failure path.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AmallVersionBean;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;
import com.prirozo.mvp.model.homefragment.HomePagePop;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;

public interface HomeFragmentView extends BaseView {
    void requestSuccess(HomeFragmentBean dataBean);

    void requestPeppleInfoSuccess(PeopleInfoBean peopleInfoBean);

    void requestFailes(Throwable throwable);

    void requestPopSuccess(HomePagePop bean);

    void  getDomainListSuccess(DomainListBean bean);

    void querySystemBrandSuccess(RapidSelectionBean bean);

    void requestRecommSuccess(AppManagerBean bean);

    /**
     * Takes the repair package's publicBean, while unreadMessageSuccess takes PublicBean from the
     * model package.
     */
    void setServiceSuccess(publicBean bean);

    void getVersionCodeSuccess(AmallVersionBean bean);

    void unreadMessageSuccess(PublicBean bean);

    /**
     * Shares AppManagerBean with requestRecommSuccess, so the two results are told apart by which
     * method is called, not by bean type; MainActivityView declares the same callback.
     */
    void requestBottomIconSuccess(AppManagerBean bean);

    void getTuiJianSuccess(TuiJianBean bean);
}
