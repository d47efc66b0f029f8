/*
 * Serves five requests for a project's home screen: loading the project, loading ShigongNR entries
 * for a page, adding a praise, adding a PingLun and deleting a PingLun by id. Every method follows
 * the same steps: put its fields in a map, serialize the map to JSON with fastjson, AES-encrypt
 * the string, and pass it with the "appToken" from SPUtils to a workerApis call. Each request has
 * its own success method on ProjectHomeView, but all failures share requestFailes, so that
 * callback alone does not show which request failed.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ProjectHomePresenter extends BasePresenter<ProjectHomeView> {

    public void getProjectHome(String tid) {

        String token = SPUtils.getInstance().getString("appToken");
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        // For a tid of "12" this gives {"tid":"12"}; only the encrypted form of that string is
        // sent.
        String jsonstr = JSONObject.toJSONString(map);

        String params = AesEncryptionUtil.encrypt(jsonstr);

        // The encrypted parameter string, not the plain JSON, is written to logcat under the tag
        // "mao".
        Log.i("mao", params);

        // Without a request helper nothing is sent and the view gets no callback, even though the
        // parameters were already built.
        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.getProjectHome(token, params), new RxCallback<ProjectHomeBean>(mActivity, true) {
                @Override
                public void onSuccess(ProjectHomeBean serviceDetail) {
                    // If the view was detached before the reply arrived, the result is dropped.
                    if (getMvpView() != null) {
                        getMvpView().getProjectHomeSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }


    /**
     * The userId is not taken from the caller but read from shared preferences under "userId". The
     * praise and PingLun methods instead take userId as an argument.
     */
    public void getQueryShigongNR(String tid,String jdStatus,int page) {

        String token = SPUtils.getInstance().getString("appToken");
        String yonghu = SPUtils.getInstance().getString("userId");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", yonghu);
        map.put("tid", tid);
        // jdStatus is passed through as the caller's string, without any check.
        map.put("jdStatus", jdStatus);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        if (getRxJavaRequest() != null) {

            // The page is not part of the encrypted JSON; it goes to the API method as a separate
            // argument, so paging changes only that argument while tid and jdStatus stay in the
            // encrypted payload.
            getRxJavaRequest().getRequestDatas(workerApis.getQueryShigongNR(token, params,page), new RxCallback<queryShigongNRBean>(mActivity, true) {
                @Override
                public void onSuccess(queryShigongNRBean serviceDetail) {
                    if (getMvpView() != null) {
                        // A ShigongNR page that arrives after the view is detached is discarded.
                        getMvpView().getQueryShigongNRSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }

    /**
     * Sends a praise built from four caller-supplied strings: userId, tid, userType and pid. All
     * four go inside the encrypted JSON.
     */
    public void getAddShigongNRPraise(String tid,String userId,String userType,String pid) {

        String token = SPUtils.getInstance().getString("appToken");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("tid", tid);
        map.put("userType", userType);
        map.put("pid", pid);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.getAddShigongNRPraise(token, params), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean serviceDetail) {
                    if (getMvpView() != null) {
                        // On success the view gets the PublicBean through
                        // getAddShigongNRPraiseSuccess.
                        getMvpView().getAddShigongNRPraiseSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }

    /**
     * Builds the same four fields as the praise request plus the comment text under "context",
     * then encrypts them together.
     */
    public void addShigongNRPingLun(String tid,String userId,String userType,String pid,String context) {

        String token = SPUtils.getInstance().getString("appToken");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("tid", tid);
        map.put("userType", userType);
        map.put("pid", pid);
        map.put("context", context);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.addShigongNRPingLun(token, params), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean serviceDetail) {
                    if (getMvpView() != null) {
                        // Success is reported through getAddShigongNRPingLunSuccess, which keeps
                        // it apart from the praise callback.
                        getMvpView().getAddShigongNRPingLunSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }


    /**
     * Deletes by a single "id" field; no userId or tid is sent, only the id and the token.
     */
    public void delShigongNRPingLun(String id) {

        String token = SPUtils.getInstance().getString("appToken");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.delShigongNRPingLun(token, params), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean serviceDetail) {
                    if (getMvpView() != null) {
                        // The delete result is delivered to getDelShigongNRSuccess.
                        getMvpView().getDelShigongNRSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }
}
