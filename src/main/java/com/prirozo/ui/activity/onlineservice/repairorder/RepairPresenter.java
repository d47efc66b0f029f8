/*
 * Runs repair-submission requests whose Observables are built by the caller and forwards each
 * typed result to the attached RepairView. The presenter only fixes the response type and which
 * success callback receives it; all failures share requestFailed. postRepairContent and
 * getShuoMing send nothing when no request runner exists, and every callback is dropped if the
 * view has been detached.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.FeiYongBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.zx.repair.RepairSystemBean;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class RepairPresenter extends BasePresenter<RepairView> {

    /**
     * The Observable is untyped, so the caller must supply one that emits RepairSystemBean to
     * match this callback's type.
     */
    public void getRepairSystem(Observable observable){
        getRxJavaRequest().getRequestDatas(observable, new RxCallback<RepairSystemBean>(mActivity) {
            @Override
            public void onSuccess(RepairSystemBean repairSystemBean) {
                if (getMvpView() != null){
                    getMvpView().getRepairSystemScuccess(repairSystemBean);
                }
            }

            @Override
            public void onFails(Throwable e) {
                if (getMvpView() != null){
                    getMvpView().requestFailed(e);
                }
            }
        });
    }
    /**
     * The caller's observable must emit publicBean, the lowercase type from the repair model
     * package, not the shared PublicBean.
     */
    public void postRepairContent(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().postRepairContentSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                        if (getMvpView() != null){
                            getMvpView().requestFailed(e);
                        }
                }
            });
        }
    }

    /**
     * The result is parsed as FeiYongBean and delivered through getFeiYongSuccess, not through a
     * method named after this one.
     */
    public void getShuoMing(Observable observable){
        if (getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<FeiYongBean>(mActivity,true) {
                @Override
                public void onSuccess(FeiYongBean publicBean) {
                    if (getMvpView() != null){
                        getMvpView().getFeiYongSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null){
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }
}
