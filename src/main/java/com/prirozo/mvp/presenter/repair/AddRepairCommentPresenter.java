/*
 * Sends two network requests and forwards each outcome to AddRepairCommentView. Each method takes
 * an Observable the caller has already built. It hands that Observable to getRequestDatas with an
 * RxCallback typed to the expected bean. Success goes to the method's own view call, and failures
 * from both methods go to the shared requestFailes.
 */
package com.prirozo.mvp.presenter.repair;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.TeDianBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.repair.AddRepairCommentView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class AddRepairCommentPresenter extends BasePresenter<AddRepairCommentView> {

    /**
     * If getRxJavaRequest() is null, the method returns at once, and the view gets neither
     * addProjectPingLunSuccess nor requestFailes. A reply is also dropped when getMvpView()
     * returns null at the time it arrives.
     */
    public void getAddRepairComment(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
            @Override
            public void onSuccess(publicBean data) {
                AddRepairCommentView view = getMvpView();
                if (view != null) {
                    view.addProjectPingLunSuccess(data);
                }
            }

            @Override
            public void onFails(Throwable e) {
                AddRepairCommentView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }

    /**
     * This follows the same flow as getAddRepairComment, but the reply is read as a TeDianBean and
     * goes to getTeDianSuccess.
     */
    public void getTeDian(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<TeDianBean>(mActivity) {
            @Override
            public void onSuccess(TeDianBean data) {
                AddRepairCommentView view = getMvpView();
                if (view != null) {
                    view.getTeDianSuccess(data);
                }
            }

            @Override
            public void onFails(Throwable e) {
                AddRepairCommentView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }
}
