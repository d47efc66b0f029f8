/*
 * Loads the order list through a caller-built Observable. It passes the resulting
 * RepairOrderListBean to requestSuccess, or the Throwable to requestFailes, on
 * RepairOrderListView.
 */
package com.prirozo.mvp.presenter.repair;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.RepairOrderListBean;
import com.prirozo.mvp.view.repair.RepairOrderListView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class RepairOrderListPresenter extends BasePresenter<RepairOrderListView> {

    public void getOrderListData(Observable observable) {

        // With no request helper, the call ends at once and the view hears nothing, neither
        // success nor failure.
        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<RepairOrderListBean>(mActivity) {
            @Override
            public void onSuccess(RepairOrderListBean data) {
                // A null view at reply time means the loaded list is dropped.
                RepairOrderListView view = getMvpView();
                if (view != null) {
                    view.requestSuccess(data);
                }
            }

            @Override
            public void onFails(Throwable e) {
                RepairOrderListView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }


}
