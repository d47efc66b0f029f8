package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.NewsTypeListBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.SystemType;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;

/**
 * Extends BaseView with design-screen callbacks: each loaded result (recommendations, brands,
 * videos, system and house types, notices) has its own bean type, and setFreeDesignFailed is the
 * only failure callback declared here.
 */
public interface DesignView extends BaseView {
    void requestTuiJianSuccess(TuiJianBean tuiJianBean);

    void querySystemBrandSuccess(RapidSelectionBean bean);

    void getFreeDesignPeople(PublicBean bean);

    void getVideoSuccess(VideoBean bean);

    void requestSysSuccess(SystemType systemType);

    void requestHosSuccess(HousType bean);

    /**
     * Takes the repair package's publicBean, unlike getFreeDesignPeople, which takes PublicBean;
     * FreeDesignView declares this method with PublicBean instead.
     */
    void setFreeDesignSuccess(publicBean bean);

    void setFreeDesignFailed(Throwable throwable);

    void  requestHomeNoticeSuccess(NewsTypeListBean bean);


}
