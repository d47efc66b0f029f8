/*
 * Extends BaseView with city callbacks: getDomainListSuccess receives a DomainListBean,
 * backTrackCitySuccess a BackTrackCityBean, and requestFailes the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.BackTrackCityBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;

public interface CityView extends BaseView {
    void getDomainListSuccess(DomainListBean domainListBean);
    void requestFailes(Throwable throwable);

    void backTrackCitySuccess(BackTrackCityBean bean);
}
