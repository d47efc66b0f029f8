/*
 * Fetches the details of a single work order through an Observable the caller supplies. The
 * RepairOrderListDetailsBean it returns goes to requestSuccess, and any Throwable goes to
 * requestFailes on RepairOrderListDetailsView.
 */
package com.prirozo.mvp.presenter.repair;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.RepairOrderListDetailsBean;
import com.prirozo.mvp.view.repair.RepairOrderListDetailsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * 工单详情
 */
public class RepairOrderListDetailsPresenter extends BasePresenter<RepairOrderListDetailsView> {

    /**
     * Success and failure are each passed on only if getMvpView()
     * returns a view. When getRxJavaRequest() is null, nothing is called back.
     */
    public void getOrderListDetailsData(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<RepairOrderListDetailsBean>(mActivity) {
            @Override
            public void onSuccess(RepairOrderListDetailsBean data) {
                // The view is read when the reply arrives, not when the request starts. A view
                // that was present at the call can therefore be null by this point, and the reply
                // is then dropped.
                RepairOrderListDetailsView view = getMvpView();
                if (view != null) {
                    view.requestSuccess(data);
                }
            }

            @Override
            public void onFails(Throwable e) {
                RepairOrderListDetailsView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }


}
