/*
 * Drives the home screen's network calls: index data, the pop-up, the version check, the domain
 * list, unread messages, quick brand selection, paged recommendations, service setup, personal
 * info and app-manager icons. Several methods put a city code and fixed fields into a map,
 * serialize it to JSON, AES-encrypt it and pass it to a WorkerApis call on the shared request
 * helper. The others take a ready Observable or no arguments. Each result goes to its own
 * HomeFragmentView success method, every failure goes to requestFailes, and nothing reaches the
 * view once getMvpView() returns null.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.mvp.model.AmallVersionBean;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;
import com.prirozo.mvp.model.homefragment.HomePagePop;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.view.HomeFragmentView;
import com.prirozo.net.ResponseConverterFactory;
import com.prirozo.net.RxCallback;
import com.prirozo.net.WorkerApis;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.UrlManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页业务处理现类
 */

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {
    /**
     * Unlike the other city-based calls here, the city code goes under the key "code", not
     * "cityCode". The encryption runs before the null check, so it happens even when no request is
     * sent.
     */
    public void getappIndexData(String cityCode) {
        Map map = new HashMap();
        map.put("code", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            // The index data is parsed as a HomeFragmentBean and handed to requestSuccess.
            getRxJavaRequest().getRequestDatas(workerApis.getAppIndexData(encryptHeader), new RxCallback<HomeFragmentBean>(mActivity) {
                @Override
                public void onSuccess(HomeFragmentBean homeFragmentBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(homeFragmentBean);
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

    /**
     * Pop-up data is returned through requestPopSuccess. The payload is the encrypted JSON of
     * {"cityCode": cityCode}.
     */
    public void getHomePagePopData(String cityCode) {
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getHomePagePopUp(encryptHeader), new RxCallback<HomePagePop>(mActivity) {
                @Override
                public void onSuccess(HomePagePop homePagePop) {
                    if (getMvpView() != null) {
                        getMvpView().requestPopSuccess(homePagePop);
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

    /**
     * Bypasses the shared request helper. It builds a fresh Retrofit client on UrlManager.BASE_URL
     * with the project's response converter and the RxJava adapter, then asks for the version
     * matching ApiUrlBase.serviceVersion. Because there is no getRxJavaRequest() check, this call
     * is sent every time the method is invoked.
     */
    public void getAmallVersion() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlManager.BASE_URL)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        WorkerApis workerService = retrofit.create(WorkerApis.class);
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings the callback back onto it so the view
        // can be updated.
        workerService.getAppVersion(ApiUrlBase.serviceVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallback<AmallVersionBean>(mActivity) {
                    @Override
                    public void onSuccess(AmallVersionBean amallVersionBean) {
                        if (getMvpView() != null) {
                            getMvpView().getVersionCodeSuccess(amallVersionBean);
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

    /**
     * Takes no parameters and sends no encrypted payload. The domain list goes to
     * getDomainListSuccess.
     */
    public void getDomainList() {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getDomainList(), new RxCallback<DomainListBean>(mActivity) {
                @Override
                public void onSuccess(DomainListBean domainListBean) {
                    if (getMvpView() != null) {
                        getMvpView().getDomainListSuccess(domainListBean);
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

    /**
     * The code is passed to getunreadMessage as it is, without the map-and-encrypt step used
     * elsewhere in this class.
     */
    public void unreadMessage(String Code) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getunreadMessage(Code), new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().unreadMessageSuccess(publicBean);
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

    /**
     * Fetches brands for quick selection in the given city and reports them through
     * querySystemBrandSuccess.
     */
    public void querySystemBrandByCode(String cityCode) {
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(encryptHeader), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null) {
                        getMvpView().querySystemBrandSuccess(rapidSelectionBean);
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

    /**
     * Builds the recommendation page request with type fixed at "1" and the page number turned
     * into a string. For example, mPage 3 gives page "3" alongside the city code before
     * encryption.
     */
    public void getTuiJian(String cityCode,int mPage) {
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        map.put("type", "1");
        map.put("page", mPage + "");
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getTuiJian(encryptHeader), new RxCallback<TuiJianBean>(mActivity) {
                @Override
                public void onSuccess(TuiJianBean tuiJianBean) {
                    if (getMvpView() != null) {
                        getMvpView().getTuiJianSuccess(tuiJianBean);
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

    /**
     * The callback type is the lowercase publicBean from the repair model package, not the
     * PublicBean used by unreadMessage; the two imports are different classes.
     */
    public void setService(Observable service) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(service, new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().setServiceSuccess(publicBean);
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

    /**
     * Runs a caller-built personal-info request and passes the result to requestPeppleInfoSuccess.
     */
    public void getPeopleInfo(Observable peopleInfo) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(peopleInfo, new RxCallback<PeopleInfoBean>(mActivity) {
                @Override
                public void onSuccess(PeopleInfoBean peopleInfoBean) {
                    if (getMvpView() != null) {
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

    /**
     * type must be non-null, since type.equals is called on it. It is final because the anonymous
     * callback reads it to pick the view method.
     */
    public void getAppManager(final String type, String cityCode) {
        if (getRxJavaRequest() != null) {
            Map map = new HashMap();
            // Only type "3" adds the city code; any other type sends just {"type": type}.
            if (type.equals("3")) {
                map.put("cityCode", cityCode);
            }
            map.put("type", type);
            String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            // This repeats the outer check, so the request is sent only when the helper is
            // non-null at both points.
            if (getRxJavaRequest() != null) {
                getRxJavaRequest().getRequestDatas(workerApis.getAppManager(encryptHeader), new RxCallback<AppManagerBean>(mActivity) {
                    @Override
                    public void onSuccess(AppManagerBean appManagerBean) {
                        if (getMvpView() != null) {
                            // Routes by the same type: "2" goes to requestBottomIconSuccess and
                            // "3" goes to requestRecommSuccess. A successful response for any
                            // other type reaches no view method.
                            if (type.equals("2")) {
                                getMvpView().requestBottomIconSuccess(appManagerBean);
                            } else if (type.equals("3")) {
                                getMvpView().requestRecommSuccess(appManagerBean);
                            }
                        }
                    }

                    @Override
                    public void onFails(Throwable e) {

                        // Failures for every type go to the shared requestFailes.
                        if (getMvpView() != null) {
                            getMvpView().requestFailes(e);
                        }
                    }
                });
            }
        }
    }
}
