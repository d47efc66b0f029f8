/*
 * Loads the recommended short videos for a city and reports a video-count result to a
 * HomeSmallVideoView. Both methods wrap the city code in a map, serialize it to JSON, AES-encrypt
 * it and pass it to workerApis.getXVvideo through the shared request helper. They differ in the
 * callback's bean type and in the view method each one reaches, while both send failures to
 * requestFailed.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.HomeSmallVideoView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:首页推荐的小视频实现类
 *
 */

public class HomeSmallVideoPresenter extends BasePresenter<HomeSmallVideoView> {
    /**
     * The response is parsed as a VideoBean and handed to getVideoSuccess.
     */
    public void getVideo(String cityCode) {
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getXVvideo(encryptHeader), new RxCallback<VideoBean>(mActivity) {
                @Override
                public void onSuccess(VideoBean videoBean) {
                    if (getMvpView() != null) {
                        getMvpView().getVideoSuccess(videoBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Sends the same encrypted {"cityCode": cityCode} payload to the same API as getVideo. The
     * response is read as a repair-package publicBean and reported through setVideoNumSuccess.
     */
    public void setVideoNum(String cityCode) {
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getXVvideo(encryptHeader), new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().setVideoNumSuccess(publicBean);
                    }

                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }
}
