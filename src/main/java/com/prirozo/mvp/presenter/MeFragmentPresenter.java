/*
 * Serves the "me" tab. The methods decide the login state from the token, open an image picker for
 * a new avatar, and run requests for avatar change, unread count, wallet and personal info.
 * Picking an image and uploading it are separate steps: setMatisse starts the picker with
 * REQUEST_CODE_CHOOSE, and setReplaceHead later runs the upload observable the caller builds from
 * the chosen file. Each request forwards its typed bean to a matching view method and skips the
 * call when getRxJavaRequest is null.
 */
package com.prirozo.mvp.presenter;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.model.wallet.MyWalletBean;
import com.prirozo.mvp.view.MeFragmentView;
import com.prirozo.net.RxCallback;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import rx.Observable;

@SuppressWarnings("all")
public class MeFragmentPresenter extends BasePresenter<MeFragmentView> {

    /**
     * No request is made here; a null or empty token yields clearLogin(false) and any other token
     * yields clearLogin(true), and in both cases only when a view is attached.
     */
    public void toClearMeHome(String token) {
        if (token == null || token.equals("")) {
            // 没有登录
            if (getMvpView() != null) {
                getMvpView().clearLogin(false);
            }
        } else if (getMvpView() != null) {
            getMvpView().clearLogin(true);
        }

    }

    /**
     * 跳转到本地相册
     *
     * @param baseFragment
     */
    public void setMatisse(BaseFragment baseFragment) {
        // The picker result comes back through the fragment's activity result, tagged with
        // REQUEST_CODE_CHOOSE, so the fragment must check for that same code.
        Matisse.from(baseFragment)
                .choose(MimeType.ofImage()) // 只选择图片
                .capture(true) // 显示拍照
                .captureStrategy(// 以下参数是针对拍照启动的Activity的一些设置项
                        new CaptureStrategy(true, "com.prirozo.fileprovider"))
                .countable(true) // 用于判断是否显示当前选中的图片是第几个
                .maxSelectable(1) // 设置最大选择数量
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED) // 不限制屏幕方向
                .thumbnailScale(0.85f) // 图片缩略比
                .imageEngine(new GlideEngine()) // Glide加载显示图片
                .theme(R.style.Matisse_Dracula) // 深色样式
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Seventeen is the request code that setMatisse passes to forResult and that the fragment must
     * compare against.
     */
    public static final int REQUEST_CODE_CHOOSE = 17;

    /**
     * 更换头像
     *
     * @param observable
     */
    public void setReplaceHead(Observable observable) {
        // The observable, such as an upload of the picked image, is built by the caller; a reply
        // of type AmallMeBean goes to replaceHeadSuccess.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<AmallMeBean>(mActivity) {
                @Override
                public void onSuccess(AmallMeBean amallMeBean) {
                    if (getMvpView() != null) {
                        getMvpView().replaceHeadSuccess(amallMeBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().replaceHeadFailed(e);
                    }
                }
            });
        }
    }

    public void unreadMessage(String token) {
        if (getRxJavaRequest() != null) {
            // Unlike the other requests in this class, this one builds its own observable from the
            // token through workerApis.getunreadMessage.
            Observable<PublicBean> observable = workerApis.getunreadMessage(token);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {

                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().unreadMessageSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // Unread-count, wallet and personal-info failures all end in
                        // requestFailes, while avatar failures go to replaceHeadFailed.
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * 我的钱包数据请求
     *
     * @param observable
     */
    public void getMyWalletData(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MyWalletBean>(mActivity) {
                @Override
                public void onSuccess(MyWalletBean myWalletBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(myWalletBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    // The view is read once into a local variable, so the check and the call use
                    // the same reference.
                    MeFragmentView meFragmentView = getMvpView();
                    if (meFragmentView != null) {
                        meFragmentView.requestFailes(e);
                    }

                }
            });
        }
    }

    public void getPeopleInfo(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PeopleInfoBean>(mActivity) {
                @Override
                public void onSuccess(PeopleInfoBean peopleInfoBean) {
                    if (getMvpView() != null) {
                        // The personal info bean goes to requestPeppleInfoSuccess, which is
                        // separate from the wallet's requestSuccess.
                        getMvpView().requestPeppleInfoSuccess(peopleInfoBean);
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
