/*
 * Sends product-detail requests and passes each reply to a ProDetailView. Most methods put their
 * arguments into a string map, turn it into JSON with fastjson, encrypt that with
 * AesEncryptionUtil, and give the resulting key (usually with the token) to a workerApis call.
 * setCancelGoods instead runs an Observable the caller has built, and the two agent methods pass
 * token and id straight through. Each request goes through getRxJavaRequest(), and an RxCallback
 * sends success to a view method matched to the request and every failure to requestFailes.
 * Nothing is sent when getRxJavaRequest() is null, and replies are dropped once getMvpView() is
 * null.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.model.prodetail.MoreGroupInfoBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.model.prodetail.VerifyOfferBean;
import com.prirozo.mvp.view.ProDetailView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

import rx.Observable;

/**
 * 商品详情
 */
public class ProDetailPresenter extends BasePresenter<ProDetailView> {
    //获取商品详情
    public void getGoodsDetail(String goodsId, String token, String attrId) {
        // This map is the request body before encryption. With fastjson's default settings a null
        // value is left out of the JSON rather than written as null, so a null attrId simply omits
        // the optional spec field.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        //商品规格id  选填
        map.put("attrId", attrId);
        // The city code is read from the shared-preferences entry "citycode", not taken from a
        // parameter, so the detail follows whatever city was last saved there.
        map.put("cityCode", SPUtils.getInstance().getString("citycode"));
        String params = JSONObject.toJSONString(map);
        // The endpoint receives this encrypted JSON string as its key argument, and the token is
        // passed beside it as given. Note the order here is key first, then token.
        String key = AesEncryptionUtil.encrypt(params);
        // Without a request helper the call is skipped silently, so the view gets neither a
        // success nor a failure callback.
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.getGoodsDetail(key, token), new RxCallback<GoodsDetailBean>(mActivity, true) {
                @Override
                public void onSuccess(GoodsDetailBean goodsDetailBean) {
                    // The view may be gone by the time the reply arrives; in that case the result
                    // is discarded.
                    if (getMvpView() != null)
                        getMvpView().requestSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }

    /**
     * Calls the same getGoodsDetail endpoint as getGoodsDetail, but without attrId, and reports to
     * requestSuccessCount instead of requestSuccess. This keeps the two replies on separate view
     * paths, while failures from both still share requestFailes.
     */
    public void getGoodsCount(String goodsId, String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("cityCode", SPUtils.getInstance().getString("citycode"));
        String params = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(params);
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.getGoodsDetail(key, token), new RxCallback<GoodsDetailBean>(mActivity, true) {
                @Override
                public void onSuccess(GoodsDetailBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().requestSuccessCount(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }


    //免费预约
    public void getAppointment(String tel, String goodsId, String province, String city, String district) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("goodsId", goodsId);
        // type is fixed at 1 and sent as the string "1". The tel and address parts go in exactly
        // as the caller passed them.
        map.put("type", 1 + "");
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        String params = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(params);
        if (getRxJavaRequest() != null) {
            // The appointment request sends only the encrypted key, with no token, to
            // applayScheme.
            getRxJavaRequest().getRequestDatas(workerApis.applayScheme(key), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().AppointmentSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * 添加商品收藏
     */
    public void getAddCollect(String token, String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // Serializes and encrypts in one step. For goodsId "42" the plaintext is {"goodsId":"42"}.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            // Argument order differs from getGoodsDetail: this endpoint takes the token first and
            // the key second.
            getRxJavaRequest().getRequestDatas(workerApis.getAddCollect(token, key), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().AddCollectSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }


    /**
     * 取消商品收藏
     */
    public void setCancelGoods(Observable setCancelMyGoods) {
        // The caller supplies a ready-made Observable, so any parameters and encryption are its
        // job. This method only hands it to the request helper and sends the PublicBean to
        // cancelCollectionGoods.
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(setCancelMyGoods, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean data) {
                    if (getMvpView() != null)
                        getMvpView().cancelCollectionGoods(data);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }

            });
    }

    /**
     * 商品详情领取优惠券
     */
    public void addCoupon(String token, String goodsId, String couponId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("couponId", couponId);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        // Unlike the other calls, the token and the encrypted key are wrapped in a second map
        // under "token" and "key" and passed to userGetCoupon as a single argument.
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.put("token", token);
        mapToken.put("key", key);
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.userGetCoupon(mapToken), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().addCouponSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }


    /**
     * 验证每个人只能购买规定得数量
     */
    public void getVerifyOffer(String token, String goodsId, String attrId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("attrId", attrId);
        // The body pairs goodsId with attrId, so the check is sent for one goods and spec
        // combination at a time.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getVerifyOffer(token, key), new RxCallback<VerifyOfferBean>(mActivity, true) {
                @Override
                public void onSuccess(VerifyOfferBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().verifyOfferSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }


    /**
     * 商品详情加入购物车
     */
    public void addShoppingCart(String token, String goodsId, String attrId, String number) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("attrId", attrId);
        // number is sent as the caller's string with no range check here, so zero or negative
        // counts reach the endpoint unchanged.
        map.put("number", number);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("key: " + key);
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.addShoppingCart(token, key), new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean goodsDetailBean) {
                    if (getMvpView() != null)
                        getMvpView().addShoppingCartSuccess(goodsDetailBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * 立即购买
     */
    public void getSureOrder(String token, String goodsId, String attrId, String num, String cityCode, String groupFlag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // cityCode comes from the caller here, unlike getGoodsDetail, which reads it from
        // preferences.
        map.put("cityCode", cityCode);

        //商品规格id  选填
        map.put("attrId", attrId);
        //商品数量
        map.put("num", num);
        //拼团标识
        if (groupFlag.equals("noCar")) {
            // groupFlag is added only when it equals "noCar"; any other value leaves the field
            // out. groupFlag must not be null, because equals is called on it and would throw
            // NullPointerException.
            map.put("groupFlag", groupFlag);
        }

        // Example: goodsId "7", cityCode "c1", attrId "3", num "2" and groupFlag "noCar" give a
        // plaintext with five entries. Any other groupFlag gives four.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));

        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getSureOrder(token, key), new RxCallback<SureOrderBean>(mActivity, true) {
                @Override
                public void onSuccess(SureOrderBean sureOrderBean) {
                    if (getMvpView() != null)
                        getMvpView().getSureOrderSuccess(sureOrderBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }


    /**
     * 再次开团回显
     *
     * @param goodsId
     * @param attrId
     */
    public void getmoreGroupInfo(String token, String goodsId, String attrId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("attrId", attrId);

        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            // The reply goes to getMoreGroupInfoSuccess, and failures share requestFailes with
            // every other request in this presenter.
            getRxJavaRequest().getRequestDatas(workerApis.getMoreGroupInfo(token, key), new RxCallback<MoreGroupInfoBean>(mActivity, true) {
                @Override
                public void onSuccess(MoreGroupInfoBean moreGroupInfoBean) {
                    if (null != getMvpView())
                        getMvpView().getMoreGroupInfoSuccess(moreGroupInfoBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView())
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * @Title: appApplyAgentGoods
     * @Description: 申请成为代理
     */

    public void appApplyAgentGoods(String token, String goodsId) {
        // goodsId is passed to appApplyAgentGoods as a plain argument, with no JSON body or
        // encryption. The AgentShareUrlBean reply goes to getShareUrlSuccess.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.appApplyAgentGoods(token, goodsId), new RxCallback<AgentShareUrlBean>(mActivity, true) {
                @Override
                public void onSuccess(AgentShareUrlBean bean) {
                    if (null != getMvpView()) {
                        getMvpView().getShareUrlSuccess(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * @Title: appleAgentGoodsByAttrId
     * @Description: 根据规格ID查询代理商商品
     */

    public void appleAgentGoodsByAttrId(String token, String attrId) {
        if (getRxJavaRequest() != null) {
            // Uses the same direct form as appApplyAgentGoods: token and attrId are plain
            // arguments, and the AppleAgentGoodsByIdBean reply goes to requestAgentSuccess.
            getRxJavaRequest().getRequestDatas(workerApis.appleAgentGoodsByAttrId(token, attrId), new RxCallback<AppleAgentGoodsByIdBean>(mActivity, true) {
                @Override
                public void onSuccess(AppleAgentGoodsByIdBean bean) {
                    if (null != getMvpView()) {
                        getMvpView().requestAgentSuccess(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailes(e);
                    }
                }

            });
        }
    }

}
