/*
 * Gathers the requests behind DesignView: two whose Observable the caller supplies, and six built
 * here from the inherited workerApis. Three of the six take a city code, one of them also a page
 * number. These put their parameters in a map, serialize it to JSON with fastjson and pass it
 * through AesEncryptionUtil.encrypt before the call, while the other three built here take no
 * input. Every request runs only when getRxJavaRequest() is non-null, each success goes to its own
 * view method, and every failure, whatever the request, goes to setFreeDesignFailed.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.NewsTypeListBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.SystemType;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.DesignView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DesignPresenter extends BasePresenter<DesignView> {



    public void requestFreeDesign(Observable observable){
        if (getRxJavaRequest()!=null){
            // Typed with the lowercase publicBean from the repair package, a different class from
            // the PublicBean used by getFreeDesignPeople below.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Reports failures through setFreeDesignFailed as well, so the view must not treat that
     * callback as coming only from requestFreeDesign.
     */
    public void getFreeDesignPeople(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean published) {
                    if (getMvpView()!=null){
                        getMvpView().getFreeDesignPeople(published);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }


    /**
     * Passes true as the callback's second argument, as requestFreeDesign does, whereas
     * getHouseType uses the one-argument form.
     */
    public void getSystemType(){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getSystemType(), new RxCallback<SystemType>(mActivity,true) {
                @Override
                public void onSuccess(SystemType systemType) {
                    if (getMvpView()!=null){
                        getMvpView().requestSysSuccess(systemType);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

    public void getHouseType(){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getHosType(), new RxCallback<HousType>(mActivity) {
                @Override
                public void onSuccess(HousType housType) {
                    if (getMvpView()!=null){
                        getMvpView().requestHosSuccess(housType);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Builds and encrypts the body before checking the request helper, so that work is done even
     * when no request is sent.
     */
    public void querySystemBrandByCode(String cityCode){
        Map<String,Object> map = new HashMap<>();
        map.put("cityCode",cityCode);
        // With fastjson's default settings a null value is left out, so
        // querySystemBrandByCode(null) sends the encrypted form of an empty object, {}.
        String jsonStr = JSONObject.toJSONString(map);
        String encryptStr = AesEncryptionUtil.encrypt(jsonStr);
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(encryptStr), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView()!=null){
                        getMvpView().querySystemBrandSuccess(rapidSelectionBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }


    /**
     * Encodes its parameter exactly as querySystemBrandByCode does; only the endpoint,
     * workerApis.getXVvideo, and the VideoBean result differ.
     */
    public void getVideo(String cityCode){
        Map<String,Object> map = new HashMap<>();
        map.put("cityCode",cityCode);
        String jsonStr = JSONObject.toJSONString(map);
        String encryptStr = AesEncryptionUtil.encrypt(jsonStr);
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getXVvideo(encryptStr), new RxCallback<VideoBean>(mActivity) {
                @Override
                public void onSuccess(VideoBean videoBean) {
                    if (getMvpView()!=null){
                        getMvpView().getVideoSuccess(videoBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

    public void getTuiJianData(String cityCode,int page){
        Map<String,Object> map = new HashMap<>();
        // The fixed value "2" is sent with every call, and all three values are strings, so the
        // page travels as text rather than a number.
        map.put("type","2");
        map.put("cityCode",cityCode);
        // Concatenation turns the int into text: page 3 becomes "3", and 0 or a negative page
        // passes through unchecked as "0" or "-1".
        map.put("page",""+page);
        // HashMap keeps no key order, so the order of type, cityCode and page in the JSON string,
        // and therefore the encrypted text, need not follow the order of the put calls.
        String jsonStr = JSONObject.toJSONString(map);
        String encryptStr = AesEncryptionUtil.encrypt(jsonStr);
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getTuiJian(encryptStr), new RxCallback<TuiJianBean>(mActivity) {
                @Override
                public void onSuccess(TuiJianBean tuiJianBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestTuiJianSuccess(tuiJianBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Takes no arguments and sends no parameters, unlike the three city-code requests above.
     */
    public void getHomeNoticeData(){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getNewstypelist(), new RxCallback<NewsTypeListBean>(mActivity) {
                @Override
                public void onSuccess(NewsTypeListBean newsTypeListBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestHomeNoticeSuccess(newsTypeListBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }

}
