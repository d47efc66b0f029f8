/*
 * Runs the fragment's two requests through the base presenter's RxJava helper and reports the
 * outcome to the attached view. Order lists go to requestSuccess, confirmation replies go to
 * userSureSuccess, and failures of either go to requestFailes. Both methods do nothing when
 * getRxJavaRequest returns null. Every callback checks getMvpView first, so a detached view
 * receives no call.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class OnlineOrderPresenter extends BasePresenter<OnlineOrderView> {

    public void getTradeManage(Observable observable) {
        if(getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<TradeManageBean>(mActivity) {
                @Override
                public void onSuccess(TradeManageBean tradeManageBean) {
                    if(getMvpView()!=null){
                        getMvpView().requestSuccess(tradeManageBean);
                    }
                }

                @Override
                public void onFails(Throwable p) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(p);
                    }
                }
            });
        }
    }

    /**
     * 订单确认
     */
    public void userSureContext(Observable observable) {
        // Same flow as getTradeManage, but the result is typed as publicBean, whose status the
        // fragment checks.
        if(getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean userSureBean) {
                    if(getMvpView()!=null){
                        getMvpView().userSureSuccess(userSureBean);
                    }
                }

                @Override
                public void onFails(Throwable p) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(p);
                    }
                }
            });
        }
    }
}
