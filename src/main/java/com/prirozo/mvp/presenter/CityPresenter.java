/*
 * Fetches two lists, neither of which takes arguments: available cities via getBackTrackCity and a
 * domain list via getDomainList. Each call parses its own bean and calls its own view method. Both
 * share requestFailes for errors, so that callback alone does not tell the view which request
 * failed. The two calls are independent and can be made in either order.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.BackTrackCityBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.view.CityView;
import com.prirozo.net.RxCallback;

public class CityPresenter extends BasePresenter<CityView> {
    //获取可用城市
    public void getBackTrackCity() {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getBackTrackCity(), new RxCallback<BackTrackCityBean>(mActivity) {
                @Override
                public void onSuccess(BackTrackCityBean BackTrackCityBean) {
                    if (getMvpView() != null) {
                        // The parameter has the same name as its class, so inside this method
                        // BackTrackCityBean refers to the value, not the type.
                        getMvpView().backTrackCitySuccess(BackTrackCityBean);
                    }

                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }

    }

    //获取域名列表
    public void getDomainList() {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getDomainList(), new RxCallback<DomainListBean>(mActivity) {
                @Override
                public void onSuccess(DomainListBean DomainListBean) {
                    if (getMvpView() != null) {
                        getMvpView().getDomainListSuccess(DomainListBean);
                    }

                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
