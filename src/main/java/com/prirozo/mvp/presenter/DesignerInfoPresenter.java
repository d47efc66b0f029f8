/*
 * Runs two caller-built requests for DesignerInfoView, one answered with a DesignerInfoBean and
 * one with a PublicBean, and sends failures from both to requestFaileds. Its setApplayDesign
 * matches the method of the same name in DesignCasePresenter and differs only in the view it
 * reports to.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignerInfoBean;
import com.prirozo.mvp.view.DesignerInfoView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class DesignerInfoPresenter extends BasePresenter<DesignerInfoView> {

    public void getDesignerInfo(Observable observable){
        if (getRxJavaRequest()!=null){
            // Built with the activity alone, while setApplayDesign passes true as a second
            // argument.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<DesignerInfoBean>(mActivity) {
                @Override
                public void onSuccess(DesignerInfoBean designerInfo) {
                    if (getMvpView()!=null){
                        getMvpView().getDesignerInfoSuccess(designerInfo);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }

    /**
     * The reply reaches applayDesignSuccess only if a view is still attached when it arrives;
     * otherwise success and failure are both dropped.
     */
    public void setApplayDesign(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().applayDesignSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }
}
