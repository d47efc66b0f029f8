/*
 * Fetches the user's profile data, opens the Matisse picker for one image, and sends the
 * head-replacement request. Both network calls run caller-built Observables through the base
 * presenter's RxJava request helper. Failures from either call go to the same requestFailed
 * callback, while successes go to separate view methods.
 */
package com.prirozo.mvp.presenter;

import android.content.pm.ActivityInfo;

import com.prirozo.R;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.view.PeopleInfoView;
import com.prirozo.net.RxCallback;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import rx.Observable;

public class PeopleInfoPresenter extends BasePresenter<PeopleInfoView> {
    /**
     * The picker is started with this request code, so the activity's result handler must compare
     * against this value to pick up the chosen image.
     */
    public static final int REQUEST_CODE_CHOOSE = 17;

    public void getPeopleInfo(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PeopleInfoBean>(mActivity) {
                @Override
                public void onSuccess(PeopleInfoBean peopleInfoBean) {
                    if (getMvpView() != null)
                        getMvpView().requestPeppleInfoSuccess(peopleInfoBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailed(e);
                }
            });
        }
    }

    public void setMatisse() {
        // Limits the picker to images, allows taking a photo, and caps selection at one. Captured
        // photos are saved through the FileProvider authority given here, which has to match one
        // declared in the app manifest or capturing will not work.
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.prirozo.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public void setReplaceHead(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<AmallMeBean>(mActivity) {
                @Override
                public void onSuccess(AmallMeBean amallMeBean) {
                    if (getMvpView() != null)
                        getMvpView().replaceHeadSuccess(amallMeBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailed(e);
                }
            });
        }
    }
}
