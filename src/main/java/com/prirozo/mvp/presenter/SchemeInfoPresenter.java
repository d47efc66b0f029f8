/*
 * Drives a scheme detail screen. One method hands an already loaded project entry straight to the
 * view. Three others send caller-built requests for scheme details, a customer appointment and a
 * scheme order. Each network result reaches the view only while it is still attached. All three
 * requests report errors through the same getSchemeFailed callback, so the callback alone does not
 * tell the view which request failed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.view.SchemeInfoView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.ToastUtils;

import rx.Observable;

public class SchemeInfoPresenter extends BasePresenter<SchemeInfoView> {
    /**
     * 展示当前方案信息
     * @param projectListBean
     */
    public void showSchemeInfo(SchemeInfoBean.ObjectBean.ProjectListBean projectListBean) {
        // No request is made here. A null entry shows a toast instead of calling the view, and a
        // non-null entry is dropped without notice when the view has detached.
        if (projectListBean!=null){
            if (getMvpView()!=null){
                getMvpView().currtentSchemeInfo(projectListBean);
            }
        }else {
            ToastUtils.getInstance().showToast("当前方案不存在");
        }
    }

    /**
     * 获取方案详情
     * @param observable
     */
    public void getSchemeInfo(Observable observable) {
        // When the request helper is null nothing is sent, and the view gets neither callback.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<SchemeInfoBean>(mActivity) {
                @Override
                public void onSuccess(SchemeInfoBean schemeInfoBean) {
                    if (getMvpView()!=null){
                        getMvpView().getSchemeSuccess(schemeInfoBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getSchemeFailed(error);
                    }

                }
            });
        }
    }

    /**
     * 客户预约
     * @param observable
     */
    public void setApplay(Observable observable) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().addYuyueApplaySuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        // Appointment failures share getSchemeFailed with detail loading rather
                        // than having their own callback.
                        getMvpView().getSchemeFailed(error);
                    }

                }
            });
        }
    }

    /**
     * 获取方案订单
     * @param observable
     */
    public void getSchemeOrder(Observable observable) {
        if (getRxJavaRequest()!=null){
            // This callback is built with the extra true argument, as in the phone and
            // service-person requests. The detail and appointment calls above pass only the
            // activity.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<SchemeOrder>(mActivity,true) {
                @Override
                public void onSuccess(SchemeOrder schemeOrder) {
                    if (getMvpView()!=null){
                        getMvpView().schemeTransOrderSuccess(schemeOrder);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getSchemeFailed(error);
                    }
                }
            });
        }
    }
}
