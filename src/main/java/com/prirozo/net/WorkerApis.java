/*
 * Declares the app's HTTP API as a Retrofit interface: each method is bound to one server path and
 * returns an rx Observable that emits the reply parsed into the declared bean type. Almost every
 * method is a GET. Their inputs travel as a single "key" query value, a "token" query value, a
 * page number, or a caller-built map of query parameters. A few methods send form or multipart
 * POST bodies, and one streams a file download. Several paths are declared more than once with
 * different result types, so one reply shape can be read as different beans. The interface holds
 * no state; each call builds a new request object.
 */
package com.prirozo.net;

import com.prirozo.mvp.model.AgentFriendListBean;
import com.prirozo.mvp.model.AgentGoodsListBean;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.AgentTradeDetailsBean;
import com.prirozo.mvp.model.AliPayBean;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.AmallVersionBean;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.model.DjSureBean;
import com.prirozo.mvp.model.GenerateInfoOrderBean;
import com.prirozo.mvp.model.GoodsListTop100Bean;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.InfoBean;
import com.prirozo.mvp.model.InfoLibDetailsBean;
import com.prirozo.mvp.model.InfoLibListBean;
import com.prirozo.mvp.model.InfoPoolBean;
import com.prirozo.mvp.model.MessageBean;
import com.prirozo.mvp.model.ModfQD;
import com.prirozo.mvp.model.MyAgentInfoBean;
import com.prirozo.mvp.model.MyAgentTradeBean;
import com.prirozo.mvp.model.MyLuckyBean;
import com.prirozo.mvp.model.NewsTypeListBean;
import com.prirozo.mvp.model.ProjectHomeDeatils;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.ScanBuilder;
import com.prirozo.mvp.model.SellerDetailBean;
import com.prirozo.mvp.model.ShangJiaAddress;
import com.prirozo.mvp.model.SystemType;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.WeiXinPayBean;
import com.prirozo.mvp.model.WuLiuMesBean;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.mvp.model.findhome.CommentSchemeBean;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.mvp.model.homefragment.BackTrackCityBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;
import com.prirozo.mvp.model.homefragment.HomePagePop;
import com.prirozo.mvp.model.homefragment.PromotionActivityBean;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.model.homefragment.QueryTopSearchBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.mall.MallNumBean;
import com.prirozo.mvp.model.order.BuyerBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.model.order.PayCouponBean;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.prirozo.mvp.model.prodetail.AddOfferBean;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.model.prodetail.MoreGroupInfoBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.model.prodetail.VerifyOfferBean;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.FeiYongBean;
import com.prirozo.mvp.model.repair.NowTradeByTime;
import com.prirozo.mvp.model.repair.RepairOrderListBean;
import com.prirozo.mvp.model.repair.RepairOrderListDetailsBean;
import com.prirozo.mvp.model.repair.RepairSureOrderBean;
import com.prirozo.mvp.model.repair.TeDianBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.serve.DesignCaseBean;
import com.prirozo.mvp.model.serve.DesignerInfoBean;
import com.prirozo.mvp.model.serve.DesingerBean;
import com.prirozo.mvp.model.serve.ProjectDetailsBean;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.mvp.model.serve.ServiceManBean;
import com.prirozo.mvp.model.setting.AddressDetailsBean;
import com.prirozo.mvp.model.setting.AllAddressBean;
import com.prirozo.mvp.model.setting.CollectionBean;
import com.prirozo.mvp.model.setting.CouponBean;
import com.prirozo.mvp.model.setting.CouponGoodsBean;
import com.prirozo.mvp.model.setting.PCDBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.model.setting.ShopGroupBean;
import com.prirozo.mvp.model.setting.ShopListBean;
import com.prirozo.mvp.model.setting.ShopQuoteBean;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.mvp.model.setting.UserCouponBean;
import com.prirozo.mvp.model.store.StoreInfoBean;
import com.prirozo.mvp.model.store.StoreListBean;
import com.prirozo.mvp.model.store.StoreServiceBean;
import com.prirozo.mvp.model.wallet.AliPayActivityBean;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingAliPayActivityBean;
import com.prirozo.mvp.model.wallet.BindingAliPaySendMessBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.model.wallet.IntegralActivityBean;
import com.prirozo.mvp.model.wallet.MyWalletBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.model.wallet.RechargeActivityBean;
import com.prirozo.mvp.model.wallet.TiXianJieMian;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.model.zx.InfoDetailsBean;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.model.zx.PCommentBean;
import com.prirozo.mvp.model.zx.ProjectUserBean;
import com.prirozo.mvp.model.zx.SystemMsgBean;
import com.prirozo.mvp.model.zx.repair.RepairSystemBean;
import com.prirozo.ui.activity.onlineservice.onlineorder.TradeManageBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeWorkerDetail;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairDetailBean;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairListBean;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit implements this interface at runtime. Paths without a leading slash are resolved
 * relative to the base URL of the Retrofit instance that creates it. Most methods under intercept/
 * take an explicit token argument. The rest take a QueryMap or a part list, so any token they send
 * travels inside that map or list.
 */
public interface WorkerApis {

    /** 验证手机号是否注册接口 */
    @GET("checkAccount.html")
    Observable<publicBean> setPhoneUse(@Query("key") String key);

    /** 获取验证码接口 */
    @GET("sendAuthCode.html")
    Observable<publicBean> setPhoneCode(@Query("key") String key);

    /** 注册接口 */
    @GET("userRegister.html")
    Observable<publicBean> setRegisterUser(@Query("key") String key);

    /** 密码登录接口 */
    @GET("loginUser.html")
    Observable<LoginBean> setLogin(@Query("key") String key);

    /** 短信登录接口 */
    @GET("phosmsloginUser.html")
    Observable<LoginBean> phosmsloginUser(@Query("key") String key);

    /** 忘记密码-修改密码 */
    @GET("resetPassword.html")
    Observable<publicBean> setForgetPassWord(@Query("key") String key);

    /** 获取首页数据 */
    @GET("appIndex.html")
    Observable<HomeFragmentBean> getAppIndexData(@Query("key") String key);

    /** 获取装修资讯 */
    @GET("newsList.html")
    Observable<InformationBean> getInformation(@QueryMap Map<String, String> params);

    /** 装修资讯-详情 */
    @GET("newsDetail.html")
    Observable<InfoDetailsBean> getInfoDetails(@Query("key") String key);

    /** 商品列表 */
    @GET("queryGoods.html")
    Observable<QueryGoodsBean> getQueryGoods(@QueryMap Map<String, String> params, @Query("key") String key);

    /** 商品详情 */
    @GET("goodsDetail.html")
    Observable<GoodsDetailBean> getGoodsDetail(@Query("key") String key , @Query("token") String token);

    @GET("getRegion.html")
    Observable<PCDBean> getPcd(@Query("key") String key);

    /**
     * A plain GET outside intercept/ with no token, sending one key value. The reply is parsed
     * into PromotionActivityBean.
     */
    @GET("promotionActivity.html")
    Observable<PromotionActivityBean> getPromotion(@Query("key") String key);

    /** 首页弹窗 */
    @GET("activityFlagIndex.html")
    Observable<HomePagePop> getHomePagePopUp(@Query("key") String key);

    /** 热门商品列表 */
    @GET("queryHotGooodsPage.html")
    Observable<TuiJianBean> getTuiJian(@Query("key") String key);

    /** 商品点击数量 */
    @GET("clickNum.html")
    Observable<publicBean> setClickNum(@Query("key") String key);

    /**
     * Takes no arguments, so the request is just the bare path resolved against the base URL. The
     * result type is the upper-case PublicBean from the model package, not the lower-case
     * publicBean from the repair package. These are two distinct types, so a subscriber written
     * for one will not compile against the other.
     */
    @GET("adesignNum.html")
    Observable<PublicBean> getFreeDesignPeople();

    /** 会员中心-订单 */
    @GET("intercept/myOrder.html")
    Observable<MyOrderBean> getMyOrder(@Query("token") String token, @Query("key") String key, @Query("page") String page);

    /**
     * This path is also declared by getWxRepairPay just below, with the same token and key
     * parameters. This variant reads the reply as publicBean, and the other reads it as
     * WxRepairBean. The caller chooses by which fields it needs, and each call sends its own
     * request.
     */
    @GET("intercept/repairsSignature.html")
    Observable<publicBean> getRepairPay(@Query("token") String token, @Query("key") String key);

    /**
     * Same path and arguments as getRepairPay above. Here the reply is parsed into WxRepairBean,
     * the same type that initAppShareCustomerWxPay returns, so code that handles one of these
     * replies can handle the other.
     */
    @GET("intercept/repairsSignature.html")
    Observable<WxRepairBean> getWxRepairPay(@Query("token") String token, @Query("key") String key);

    /** 钱包支付 */
    @GET("intercept/walletTrade.html")
    Observable<QbPayBean> qbpayTrade(@Query("token") String token, @Query("key") String key);

    /** 微信充值 */
    @GET("intercept/wxpayRecharge.html")
    Observable<WeiXinPayBean> weiXinRecharge(@Query("token") String token, @Query("key") String key);

    /** 支付宝支付 */
    @GET("alipayTrade.html")
    Observable<OrderBean> alipayTrade(@Query("key") String key);

    /** app推送绑定接口 */
    @GET("callbackPushToken.html")
    Observable<PublicBean>  jPush( @Query("key") String key);

    /**
     * Sends only the token. The same payInfo.html path is declared again by getAliPayListData,
     * which parses the reply as AliPayActivityBean. Which declaration is called decides only how
     * the JSON is mapped.
     */
    @GET("intercept/payInfo.html")
    Observable<RepairOrderListBean> getRepairOrderListData(@Query("token") String token);

    /**
     * Also declared by getRepairSureOrder with identical token and key parameters. This variant
     * maps the reply to RepairOrderListDetailsBean, and the other maps it to RepairSureOrderBean.
     */
    @GET("intercept/repairsInfoById.html")
    Observable<RepairOrderListDetailsBean> getRepairOrderListDetailsData(@Query("token") String token, @Query("key") String key);

    /** 删除维修订单 */
    @GET("intercept/delRepairsById.html")
    Observable<publicBean> getDeleteOrder(@Query("token") String token, @Query("key") String key);

    /** 报修列表 */
    @GET("intercept/baoxiuList.html")
    Observable<RepairListBean> baoxiuList(@Query("token") String token, @Query("page") int page);

    /** 报修详情 */
    @GET("intercept/baoxiuDetail.html")
    Observable<RepairDetailBean> baoxiuDetail(@Query("token") String token, @Query("key") String key);

    /** 取消报修 */
    @GET("intercept/baoxiuCancel.html")
    Observable<PublicBean> baoxiuCancel(@Query("token") String token, @Query("key") String key);

    /** 报修类型 */
    @GET("intercept/queryAllBaoxiuTypeFormat.html")
    Observable<RepairSystemBean> getRepairSystem(@Query("token") String token);

    /** 维修单列表 */
    @GET("intercept/repairsList.html")
    Observable<CommonFragmentBean> getCommonData(@Query("token") String token, @Query("key") String key, @Query("page") int page);

    /**
     * Counterpart of getRepairOrderListDetailsData on the same repairsInfoById.html path and
     * arguments. Only the result type differs: RepairSureOrderBean.
     */
    @GET("intercept/repairsInfoById.html")
    Observable<RepairSureOrderBean> getRepairSureOrder(@Query("token") String token, @Query("key") String key);

    /**
     * Sends only the key value to a path outside intercept/, with no token. The reply is parsed
     * into the repair package's lower-case publicBean.
     */
    @GET("verifyAgentCode.html")
    Observable<publicBean> verifyAgentCode(@Query("key") String key);

    /** app升级接口 */
    @GET
    Observable<AmallVersionBean> getAppVersion(@Url String url);

    /** 下载安装包 */
    @GET
    @Streaming
    Observable<ResponseBody> getAmallApp(@Url String url);

    @GET("intercept/saveCandidateInfo.html")
    Observable<publicBean> saveCandidateInfo(@Query("token") String token, @Query("key") String key);

    /**
     * The method name does not match the path. The request goes to updateUser_isnotShare.html with
     * token and key, and the reply is read as publicBean.
     */
    @GET("intercept/updateUser_isnotShare.html")
    Observable<publicBean> setService(@Query("token") String token, @Query("key") String key);

    /**
     * Takes only the token, with no key. The reply is parsed into MyAgentInfoBean.
     */
    @GET("intercept/myAgentInfo.html")
    Observable<MyAgentInfoBean> getMyAgentInfo(@Query("token") String token);

    /**消息列表*/
    @GET("intercept/mineMessage.html")
    Observable<MessageBean> getmineMessage(@Query("token") String token, @Query("page")int page);

    /** 全部已读 */
    @GET("intercept/readMessage.html")
    Observable<PublicBean> getreadMessage(@Query("token") String token);


    /** 全部未读 */
    @GET("intercept/unreadMessage.html")
    Observable<PublicBean> getunreadMessage(@Query("token") String token);



    /**
     * A plain GET with one key value outside intercept/. The reply is parsed into AppManagerBean.
     */
    @GET("getAppManager.html")
    Observable<AppManagerBean> getAppManager(@Query("key") String key);

    /** 排行榜 */
    @GET("goodsSalesTop.html")
    Observable<GoodsListTop100Bean> getGoodsSalesTop(@Query("key") String key);

    /** 热门商品 */
    @GET("hotGoods.html")
    Observable<AmallTJBean> getHotsGoods(@Query("key") String key);

    /** 资讯类型 */
    @GET("newstypelist.html")
    Observable<NewsTypeListBean> getNewstypelist();

    /**房屋类型*/
    @GET("hosType.html")
    Observable<HousType> getHosType();

    /**
     * The path is shipList.html, not the shopList.html used by getServiceList below. Retrofit
     * sends the path string as written, so the two reach different endpoints. The reply is parsed
     * into StoreListBean.
     */
    @GET("shipList.html")
    Observable<StoreListBean> getStoreList(@Query("key") String key);

    /**小视频*/
    @GET("xvideo.html")
    Observable<VideoBean> getXVvideo(@Query("key") String key);

    /**综合服务-找师傅*/
    @GET("shopList.html")
    Observable<ServiceListBean> getServiceList(@Query("key") String key);

    /**综合服务-找设计*/
    @GET("shopList.html")
    Observable<DesingerBean> getServiceDesignerList(@Query("key") String key);

    /**
     * Takes no parameters. It shares RapidSelectionBean with querySystemTypeByCode,
     * querySystemBrandByCode and getSystemList, so the replies of all four can be handled by the
     * same code.
     */
    @GET("layoutList.html")
    Observable<RapidSelectionBean> layoutList();

    /**搜索推荐词*/
    @GET("queryTopSearch.html")
    Observable<QueryTopSearchBean> getQueryTopSearch();

    /**搜索类型*/
    @GET("querySystemTypeByCode.html")
    Observable<RapidSelectionBean> querySystemTypeByCode(@Query("key") String key);

    /**搜索品牌*/
    @GET("querySystemBrandByCode.html")
    Observable<RapidSelectionBean> querySystemBrandByCode(@Query("key") String key);

    /**搜索体系*/
    @GET("systemType.html")
    Observable<SystemType> getSystemType();

    /**体系列表*/
    @GET("systemList.html")
    Observable<RapidSelectionBean> getSystemList(@Query("key") String key);

    /**
     * Takes no parameters and maps the reply to DomainListBean.
     */
    @GET("domainList.html")
    Observable<DomainListBean> getDomainList();

    /**回溯城市*/
    @GET("backtrackCity.html")
    Observable<BackTrackCityBean> getBackTrackCity();

    /**设计师详情*/
    @GET("DesignDetail.html")
    Observable<DesignerInfoBean> getDesignDetail(@Query("key") String key);

    /**
     * Sends a single key to shipDetail.html, the detail counterpart of the shipList.html path used
     * by getStoreList. The reply is parsed into StoreInfoBean.
     */
    @GET("shipDetail.html")
    Observable<StoreInfoBean> getStoreInfo(@Query("key") String key);

    /**收藏*/
    @GET("intercept/addCollect.html")
    Observable<PublicBean> getAddCollect(@Query("token") String token , @Query("key") String key);

    /**取消收藏*/
    @GET("intercept/cancelMineCollect.html")
    Observable<PublicBean> setCancelCollections(@QueryMap Map<String,String> params);

    /**我的收藏*/
    @GET("intercept/queryMineCollect.html")
    Observable<CollectionBean> getCollections(@QueryMap Map<String,String> params);

    /**评价特点*/
    @GET("evaluateSpecialty.html")
    Observable<TeDianBean> getTeDian();

    /**取消订单*/
    @GET("intercept/escOrder.html")
    Observable<PublicBean> getEscOrder(@Query("token") String token , @Query("key") String key);

    /**查看物流*/
    @GET("intercept/lookWuliu.html")
    Observable<WuLiuMesBean> getWuLiu(@Query("token") String token , @Query("key") String key);

    /**
     * Each map entry becomes one query parameter. For example, a map of {"page":"1"} produces
     * findHome.html?page=1. Retrofit throws IllegalArgumentException for a null map, a null key or
     * a null value. This method calls findHome.html, while the method named findHome below calls
     * communityList.html. Both parse into FindHomeBean.
     */
    @GET("findHome.html")
    Observable<FindHomeBean> getStoreFHList(@QueryMap Map<String,String> params);

    /**小区列表*/
    @GET("communityList.html")
    Observable<FindHomeBean> findHome(@QueryMap Map<String,String> params);

    /**方案详情*/
    @GET("houseTypeDetail.html")
    Observable<SchemeInfoBean> getSchemeInfo(@Query("key") String key);

    /**方案评论数据*/
    @GET("communityHouseTypeManage.html")
    Observable<CommentSchemeBean> getCommentScheme(@Query("key") String key);

    /**方案分享*/
    @GET("communityHouseTypeShare.html")
    Observable<AgentShraeBean> communityHouseTypeShare(@Query("key") String key);

    /**删除报价清单*/
    @GET("intercept/promotionGoodsDel.html")
    Observable<PublicBean> getDeleteQuote(@QueryMap Map<String,String> params);

    /**报价清单*/
    @GET("intercept/wybjGoods.html")
    Observable<ShopQuoteBean> getShopQuote(@QueryMap Map<String,String> params);

    /**未报价清单*/
    @GET("intercept/wybjToGoods.html")
    Observable<ShopUnQuoteBean> getShopUnQuote(@QueryMap Map<String,String> params);

    /**加入报价清单*/
    @GET("intercept/wybjAddGoods.html")
    Observable<PublicBean> getApplayQuote(@QueryMap Map<String,String> params);

    /**方案下单*/
    @GET("intercept/fanganBuildOrder.html")
    Observable<OrderBean> createSchemeOrder(@QueryMap Map<String,String> params);

    /**师傅详情*/
    @GET("shopManDetail.html")
    Observable<ServiceManBean> getServeManDetails(@Query("key") String key);

    /**店铺信息*/
    @GET("shopDetail.html")
    Observable<ServeDetailsBean> getServeDetails(@Query("key") String key);


    /**
     * Sends caller-built query parameters to mainProduct.html. The reply is parsed into
     * QueryGoodsBean, the same type getQueryGoods returns, so both product lists can share display
     * code.
     */
    @GET("mainProduct.html")
    Observable<QueryGoodsBean> getStoreGoods(@QueryMap Map<String,String> params);

    /**品牌专卖店*/
    @GET("brandShop.html")
    Observable<StoreServiceBean> getStoreService(@QueryMap Map<String,String> params);

    /**案例详情*/
    @GET("projectDetail.html")
    Observable<ProjectDetailsBean> getProjectDetails(@Query("key") String key);

    /**
     * Sends one key and parses the reply into DesignCaseBean.
     */
    @GET("DesignProduceDetail.html")
    Observable<DesignCaseBean> getDesignProduceDetail(@Query("key") String key);

    /**
     * Sends only the key value to addDesign.html and reads the reply as PublicBean.
     */
    @GET("addDesign.html")
    Observable<PublicBean> getFreeDesign(@Query("key") String key);

    /**
     * Sends only the key to addCustomersByDesign.html, outside intercept/. The reply is read as
     * PublicBean.
     */
    @GET("addCustomersByDesign.html")
    Observable<PublicBean> addCustomersByDesign(@Query("key") String key);

    /**施工内容点赞*/
    @GET("intercept/addShigongNRPraise.html")
    Observable<PublicBean> addShigongNRPraise(@Query("token") String token , @Query("key") String key);

    /**项目评论列表*/
    @GET("intercept/queryProjectPingLun.html")
    Observable<PCommentBean> getPComment(@QueryMap Map<String,String> params);

    /**添加项目评论*/
    @GET("intercept/addProjectPingLun.html")
    Observable<PublicBean> addProjectPingLun(@Query("token") String token , @Query("key") String key);

    /**添加施工内容评论*/
    @GET("intercept/addShigongNRPingLun.html")
    Observable<PublicBean> addShigongNRPingLun(@Query("token") String token , @Query("key") String key);

    /**删除施工内容评论*/
    @GET("intercept/delShigongNRPingLun.html")
    Observable<PublicBean> delShigongNRPingLun(@Query("token") String token , @Query("key") String key);

    /**
     * This method and the ones that follow through initAppShareCustomerWxPay sit under
     * intercept/share/, and each sends both token and key. This one returns the list view as
     * InfoLibListBean.
     */
    @GET("intercept/share/myShareCustromerPage.html")
    Observable<InfoLibListBean> getInfoLib(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key under intercept/share/ and maps the reply to InfoLibDetailsBean.
     */
    @GET("intercept/share/shareCustromerInfoById.html")
    Observable<InfoLibDetailsBean> getInfoLibDetails(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key and parses the reply into InfoPoolBean.
     */
    @GET("intercept/share/appShareCustomerPool.html")
    Observable<InfoPoolBean> getAppShareCustomerPool(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key under intercept/share/. The reply is read as GenerateInfoOrderBean.
     */
    @GET("intercept/share/appShareShopping.html")
    Observable<GenerateInfoOrderBean> appShareShopping(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key and maps the reply to AliPayBean.
     */
    @GET("intercept/share/initAliPayAppShareCustomer.html")
    Observable<AliPayBean> initAliPayAppShareCustomer(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key. The reply is read as WxRepairBean, the type getWxRepairPay also
     * returns, so both replies share one shape.
     */
    @GET("intercept/share/initAppShareCustomerWxPay.html")
    Observable<WxRepairBean> initAppShareCustomerWxPay(@Query("token") String token , @Query("key") String key);

    /**领取优惠券*/
    @GET("intercept/addCoupon.html")
    Observable<PublicBean> userGetCoupon(@QueryMap Map<String, String> params);

    /**领券中心*/
    @GET("couponCenter.html")
    Observable<CouponBean> getCouponCenter(@QueryMap Map<String, String> params);

    /**优惠券商品*/
    @GET("intercept/couponGoods.html")
    Observable<CouponGoodsBean> getCouponGoods(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters and maps the reply to MallNumBean.
     */
    @GET("queryCustomersCount.html")
    Observable<MallNumBean> getAllApplayNum();

    /**
     * Sends only the key to customersAdd.html and reads the reply as PublicBean.
     */
    @GET("customersAdd.html")
    Observable<PublicBean> addNewCustomer(@Query("key") String key);

    /**
     * Sends only the key to addActivityTel.html, outside intercept/. The reply is read as
     * PublicBean.
     */
    @GET("addActivityTel.html")
    Observable<PublicBean> applayScheme(@Query("key") String key);

    /**
     * The scanBuilder.html path is also declared by scanBuilder further down, which reads the
     * reply as ProjectHomeWorkerDetail instead of ScanBuilder. Both send only the key.
     */
    @GET("scanBuilder.html")
    Observable<ScanBuilder> getScanBuilder(@Query("key") String key);

    /**方案下单页*/
    @GET("intercept/fangantoOrder.html")
    Observable<SchemeOrder> confirmOrder(@QueryMap Map<String, String> params);

    /**微信支付*/
    @GET("wxpayTrade.html")
    Observable<WxpayTradeBean> wxpayTrade(@Query("key") String key);

    /**代理-我的--团队--朋友列表*/
    @GET("intercept/agentPartnerUserInfo.html")
    Observable<AgentFriendListBean> getAgentFriendInfo(@Query("token") String token , @Query("key") String key, @Query("page") int page);

    /**我的钱包*/
    @GET("intercept/myWallet.html")
    Observable<MyWalletBean> getMyWalletData(@Query("token") String token);

    /**（绑定页面支付宝信息）*/
    @GET("intercept/bandPay.html")
    Observable<BindingAliPayActivityBean> bindingAliPay(@Query("token") String token,@Query("key") String key);

    /**我要提现-页面*/
    @GET("intercept/changeToMoney.html")
    Observable<TiXianJieMian> tiXianJieMian(@Query("token") String token, @Query("key") String key);

    /**
     * The method name suggests a send-message call, but it targets sellerDetail.html with only a
     * key. getIntegralData and sellerDetail hit the same path. The three methods differ only in
     * the bean the reply is parsed into.
     */
    @GET("sellerDetail.html")
    Observable<BindingAliPaySendMessBean> bindingAliPaySendMess(@Query("key") String key);

    /**
     * Sends token and key and maps the reply to BindingBankCardActivityBean. toWithdraw and
     * deleteUserCard return the same type.
     */
    @GET("intercept/bandUserCard.html")
    Observable<BindingBankCardActivityBean> bindingBankCard(@Query("token") String token, @Query("key") String key);

    /**
     * Reads sellerDetail.html as IntegralActivityBean. See bindingAliPaySendMess for the other two
     * bindings of this path.
     */
    @GET("sellerDetail.html")
    Observable<IntegralActivityBean> getIntegralData(@Query("key") String key);

    /**我要提现*/
    @GET("intercept/sureToMoney.html")
    Observable<BindingBankCardActivityBean> toWithdraw(@Query("token") String token, @Query("key") String key);

    /**
     * Sends the same path and parameters as getYuEDetailsData below. This variant parses the reply
     * into IntegralActivityBean. Any difference in what the server returns must come from the key
     * the caller passes.
     */
    @GET("intercept/assetRecord.html")
    Observable<IntegralActivityBean> getJiFenEDetailsData(@Query("token") String token, @Query("key") String key);

    /**
     * Shares assetRecord.html and its parameters with getJiFenEDetailsData but maps the reply to
     * YuEDetailsBean. recordDetail also returns this type.
     */
    @GET("intercept/assetRecord.html")
    Observable<YuEDetailsBean> getYuEDetailsData(@Query("token") String token, @Query("key") String key);

    /**
     * Sends token and key to recordDetail.html. The reply is parsed into YuEDetailsBean.
     */
    @GET("intercept/recordDetail.html")
    Observable<YuEDetailsBean> recordDetail(@Query("token") String token, @Query("key") String key);

    /**
     * Takes only the token. The reply is parsed into BankCardActivityBean.
     */
    @GET("intercept/searchUserCards.html")
    Observable<BankCardActivityBean> getBankListData(@Query("token") String token);

    /**
     * Uses the same payInfo.html path and token-only argument as getRepairOrderListData. The reply
     * is mapped to AliPayActivityBean here.
     */
    @GET("intercept/payInfo.html")
    Observable<AliPayActivityBean> getAliPayListData(@Query("token") String token);

    /**
     * Sends token and key to deleteUserCard.html. The reply reuses BindingBankCardActivityBean.
     */
    @GET("intercept/deleteUserCard.html")
    Observable<BindingBankCardActivityBean> deleteUserCard(@Query("token") String token, @Query("key") String key);

    /**
     * Sends token and key to alipayRecharge.html and reads the reply as RechargeActivityBean. The
     * other recharge call, weiXinRecharge, returns WeiXinPayBean, so the two replies are parsed
     * differently.
     */
    @GET("intercept/alipayRecharge.html")
    Observable<RechargeActivityBean> aliPayRecharge(@Query("token") String token, @Query("key") String key);

    /**所有地址*/
    @GET("intercept/mineAddress.html")
    Observable<AllAddressBean> getAllAddress(@Query("token") String token);

    /**
     * This method and the other address calls after getAllAddress take only a QueryMap. Any token
     * and address fields travel as map entries, and a null entry makes Retrofit throw before the
     * request is sent.
     */
    @GET("intercept/addAddress.html")
    Observable<PublicBean> addNewAddress(@QueryMap Map<String,String> params);

    /**
     * Every entry of the map becomes a query parameter. The reply is parsed into
     * AddressDetailsBean.
     */
    @GET("intercept/queryAddress.html")
    Observable<AddressDetailsBean> getAddressInfo(@QueryMap Map<String,String> params);

    /**
     * Sends only the caller's map and reads the reply as PublicBean.
     */
    @GET("intercept/setAddressDefault.html")
    Observable<PublicBean> setDefaultAddress(@QueryMap Map<String,String> params);

    /**
     * Sends only the map to updateAddress.html. The reply is read as PublicBean.
     */
    @GET("intercept/updateAddress.html")
    Observable<PublicBean> modifyAddress(@QueryMap Map<String,String> params);

    /**
     * Sends the map to delAddress.html. The reply is read as PublicBean.
     */
    @GET("intercept/delAddress.html")
    Observable<PublicBean> deleteAddress(@QueryMap Map<String,String> params);

    /**收益*/
    @GET("intercept/agentTradePage.html")
    Observable<MyAgentTradeBean> agentTradePage(@Query("token") String token, @Query("page") int page,  @Query("key") String key);

    /**我的优惠券*/
    @GET("intercept/myCoupon.html")
    Observable<UserCouponBean> getUserCoupon(@QueryMap Map<String,String> params);

    /**删除优惠券*/
    @GET("intercept/delCoupon.html")
    Observable<PublicBean> cancelUserCoupon(@QueryMap Map<String,String> params);

    /**退出登录*/
    @GET("intercept/loginOut.html")
    Observable<PublicBean> unUserLogin(@Query("token") String token);

    /**
     * Takes only the token and maps the reply to MyLuckyBean.
     */
    @GET("intercept/userLuckList.html")
    Observable<MyLuckyBean> getMyLucky(@Query("token") String token);

    /**点赞*/
    @GET("intercept/addShigongNRPraise.html")
    Observable<PublicBean> getAddShigongNRPraise(@Query("token") String token, @Query("key") String key);

    /**订单*/
    @GET("intercept/tradeShow.html")
    Observable<TradeOrderBean> getTradeShow(@QueryMap Map<String,String> params);

    /**订单管理*/
    @GET("intercept/tradeManage.html")
    Observable<TradeManageBean> getTradeManage(@QueryMap Map<String,String> params);

    /**生成订单*/
    @GET("intercept/buildTrade.html")
    Observable<OrderBean> getBuildTrade(@Query("token") String token, @Query("key") String key, @QueryMap Map<String,String> params);

    /**
     * Calls delOrder.html with an explicit token and key. delShopOrder calls the same path with
     * its parameters taken from a map instead. Both read the reply as PublicBean.
     */
    @GET("intercept/delOrder.html")
    Observable<PublicBean> getDelOrder(@Query("token") String token, @Query("key") String key);

    /**购物车*/
    @GET("intercept/shoppingCart.html")
    Observable<AmallCarBean> getShopCar(@QueryMap Map<String,String> params);

    /**删除购物车*/
    @GET("intercept/delCartById.html")
    Observable<PublicBean> deleteCarGoods(@QueryMap Map<String,String> params);

    /**增加购物车*/
    @GET("intercept/addShoppingCart.html")
    Observable<PublicBean> addShoppingCart(@Query("token") String token, @Query("key") String key);

    /**修改购物车*/
    @GET("intercept/changeCartNum.html")
    Observable<PublicBean> changeCartNum(@QueryMap Map<String,String> params);

    /**加入清单*/
    @GET("intercept/addOffer.html ")
    Observable<AddOfferBean> getAddOffer(@Query("token") String token, @Query("key") String key);

    /**确认报价*/
    @GET("intercept/verifyOffer.html")
    Observable<VerifyOfferBean> getVerifyOffer(@Query("token") String token, @Query("key") String key);

    /**未签字单据列表*/
    @GET("intercept/noSignatureBilsList.html")
    Observable<DjSureBean> signatureBilsList(@Query("token") String token, @Query("key") String key);

    /**更新单据*/
    @FormUrlEncoded
    @POST("intercept/updateBilsOrderById.html")
    Observable<publicBean> updateBilsOrderById(@Query("token") String token, @Query("key") String key, @Field("bilsNodes") String list);

    /**确认订单*/
    @GET("intercept/sureOrder.html")
    Observable<SureOrderBean> getSureOrder(@Query("token") String token, @Query("key") String key);

    /**推荐优惠券*/
    @GET("intercept/couponRecommend.html")
    Observable<PayCouponBean> getPayCoupon(@Query("token") String token);

    /**商家详情*/
    @GET("sellerDetail.html")
    Observable<SellerDetailBean> sellerDetail(@Query("key") String key);

    /**取消订单*/
    @GET("intercept/escOrder.html")
    Observable<PublicBean> unSaveShopOrder(@QueryMap Map<String,String> params);

    /**修改订单*/
    @GET("intercept/updateOrder.html")
    Observable<PublicBean> disShopOrder(@QueryMap Map<String,String> params);

    /**删除订单*/
    @GET("intercept/delOrder.html")
    Observable<PublicBean> delShopOrder(@QueryMap Map<String,String> params);

    /**修改订单金额*/
    @GET("intercept/updateOrderMoney.html")
    Observable<PublicBean> modifyShopOrder(@QueryMap Map<String,String> params);

    /**店铺订单*/
    @GET("intercept/shopOrder.html")
    Observable<MyOrderBean> getShopSaleOrder(@QueryMap Map<String,String> params);

    /**店铺商品列表*/
    @GET("intercept/goodsList.html")
    Observable<ShopListBean> getShopList(@QueryMap Map<String,String> params);

    /**商品上下架*/
    @GET("intercept/putaway.html")
    Observable<PublicBean> shopSoldorPutaway(@QueryMap Map<String,String> params);

    /**商品置顶*/
    @GET("intercept/puttop.html")
    Observable<PublicBean> shopStick(@QueryMap Map<String,String> params);

    /**
     * Sends the map to communityGroupNumList.html and maps the reply to ShopGroupBean.
     */
    @GET("intercept/communityGroupNumList.html")
    Observable<ShopGroupBean> getShopGroup(@QueryMap Map<String,String> params);

    /**商家地址*/
    @GET("intercept/zxjlShopAddressTelByTid.html")
    Observable<ShangJiaAddress> getShopAddress(@Query("token") String token, @Query("key") String key);

    /**
     * The path has an extra amall/ segment under intercept/. Removing that segment would change
     * which endpoint is called. The reply is read as publicBean.
     */
    @GET("intercept/amall/userSureByTid.html")
    Observable<publicBean> userSureByTid(@Query("token") String token, @Query("key") String key);

    /**
     * Sends token and key and reads the reply as AgentShraeBean, the same type
     * communityHouseTypeShare returns without a token.
     */
    @GET("intercept/appApplyAgentShare.html")
    Observable<AgentShraeBean> appApplyAgentShare(@Query("token") String token, @Query("key") String key);

    /**
     * Sends token and key and maps the reply to AppleAgentGoodsByIdBean.
     */
    @GET("intercept/appleAgentGoodsByAttrId.html")
    Observable<AppleAgentGoodsByIdBean> appleAgentGoodsByAttrId(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key and parses the reply into AgentShareUrlBean.
     */
    @GET("intercept/appApplyAgentGoods.html")
    Observable<AgentShareUrlBean> appApplyAgentGoods(@Query("token") String token , @Query("key") String key);

    /**分销商品*/
    @GET("intercept/agentGoodsList.html")
    Observable<AgentGoodsListBean> getAgentGoodsList(@Query("token") String token , @Query("key") String key, @Query("page") String page);

    /**累计收益*/
    @GET("intercept/agentTradeList.html")
    Observable<MyAgentTradeBean> agentTradeList(@Query("token") String token , @Query("key") String key);

    /**收益订单详情*/
    @GET("intercept/agentTradeInfo.html")
    Observable<AgentTradeDetailsBean> getAgentTradeInfo(@Query("token") String token , @Query("key") String key);

    /**注销账号*/
    @GET("intercept/userBashLogout.html")
    Observable<publicBean> cacelAccount(@Query("token") String token , @Query("key") String key);

    /**系统消息*/
    @GET("intercept/queryZxjlMessage.html")
    Observable<SystemMsgBean> queryZxjlMessage(@QueryMap Map<String,String> params);

    /**
     * The update counterpart of queryZxjlMessage above, on the same query-map pattern. The reply
     * is read as PublicBean.
     */
    @GET("intercept/updateZxjlMessage.html")
    Observable<PublicBean> updateZxjlMessage(@QueryMap Map<String,String> params);

    /**
     * The projectHome.html path is also declared by getProjectHomeDetails, with the same token and
     * key. This variant parses into ProjectHomeBean.
     */
    @GET("intercept/projectHome.html")
    Observable<ProjectHomeBean> getProjectHome(@Query("token") String token , @Query("key") String key);

    /**
     * The page is an int here. Retrofit converts it to decimal text, so page 2 becomes page=2.
     * getMyOrder and getAgentGoodsList take the page as a String, which is sent as given.
     */
    @GET("intercept/queryShigongNR.html")
    Observable<queryShigongNRBean> getQueryShigongNR(@Query("token") String token , @Query("key") String key, @Query("page") int page);

    /**
     * Same request as getProjectHome, but the reply is read as ProjectHomeDeatils.
     */
    @GET("intercept/projectHome.html")
    Observable<ProjectHomeDeatils> getProjectHomeDetails(@Query("token") String token , @Query("key") String key);

    /**
     * getProjectMember and projectMember below declare the same path, parameters and result type.
     * Either one sends an identical request.
     */
    @GET("intercept/projectMember.html")
    Observable<ProjectMemberBean> getProjectMember(@Query("token") String token , @Query("key") String key);

    /**
     * Identical in path, parameters and result type to getProjectMember above.
     */
    @GET("intercept/projectMember.html")
    Observable<ProjectMemberBean> projectMember(@Query("token") String token , @Query("key") String key);

    /**
     * Same scanBuilder.html path and key-only argument as getScanBuilder. The reply is parsed into
     * ProjectHomeWorkerDetail.
     */
    @GET("scanBuilder.html")
    Observable<ProjectHomeWorkerDetail> scanBuilder(@Query("key") String key);

    /**
     * Sends token and key to zxjlBomListByTid.html and maps the reply to ModfQD.
     */
    @GET("intercept/zxjlBomListByTid.html")
    Observable<ModfQD> getEquipmentList(@Query("token") String token , @Query("key") String key);

    /**上传文件*/
    @Multipart
    @POST("intercept/updateFiles.html")
    Observable<publicBean> updateFile(@Part("token") RequestBody tokenBody, @Part MultipartBody.Part part);

    @Multipart
    @POST("intercept/updateFiles.html")
    Observable<publicBean> updateFile(@Part("token") RequestBody tokenBody, @Part() List<MultipartBody.Part> partList);

    /**
     * Sends token and key and parses the reply into MoreGroupInfoBean.
     */
    @GET("intercept/moreGroupInfo.html")
    Observable<MoreGroupInfoBean> getMoreGroupInfo(@Query("token") String token , @Query("key") String key);

    /**提交评价*/
    @GET("intercept/submitEvaluate.html")
    Observable<publicBean> getAddRepairCommentData(@Query("token") String token , @Query("key") String key);

    /**预估费用*/
    @GET("estimationMoney.html")
    Observable<FeiYongBean> getYuFuJinE(@Query("key") String key);

    /**
     * Takes only the token and maps the reply to NowTradeByTime.
     */
    @GET("intercept/nowTradeByTime.html")
    Observable<NowTradeByTime> getNowTradeByTime(@Query("token") String token);


    /**
     * Sends token and key to agentPartnerUserInfo.html and reads the reply as publicBean.
     */
    @GET("intercept/agentPartnerUserInfo.html")
    Observable<publicBean> complaints(@Query("token") String token , @Query("key") String key);

    /**
     * Sends token and key to agentPartnerUserInfo.html. The reply is parsed into publicBean.
     */
    @GET("intercept/agentPartnerUserInfo.html")
    Observable<publicBean> feedback(@Query("token") String token , @Query("key") String key);

    /**
     * The Java parameter is named token, but it is bound to the "key" query parameter, so it
     * appears in the URL as key. The single file part goes in the multipart body.
     * agentEnterpriseRegisterUser posts to the same path with three parts and reads the reply as
     * publicBean instead of LoginBean.
     */
    @Multipart
    @POST("agentSign.html")
    Observable<LoginBean> agentMSRegisterUser(@Query("key") String token, @Part MultipartBody.Part part);

    /**注册*/
    @Multipart
    @POST("agentSign.html")
    Observable<publicBean> agentEnterpriseRegisterUser(@Query("key") String token, @Part MultipartBody.Part Front, @Part MultipartBody.Part afer, @Part MultipartBody.Part file);

    /**提交报修*/
    @Multipart
    @POST("intercept/appendRepairs.html")
    Observable<publicBean> putRepairInfo( @Part() List<MultipartBody.Part> partList);

    /**个人信息*/
    @GET("intercept/userInfo.html")
    Observable<PeopleInfoBean> setPeopleInfo(@Query("token") String token);

    /**上传头像*/
    @Multipart
    @POST("intercept/updateUserHeadImg.html")
    Observable<AmallMeBean> upLoadImages(@Part("token") RequestBody tokenBody, @Part MultipartBody.Part part);

    /**
     * The {city} segment is replaced by the city argument after URL encoding. For example, a city
     * of "abc" posts to abc/intercept/updateUserHeadImg.html relative to the base URL. A null city
     * makes Retrofit throw IllegalArgumentException. This overload returns PublicBean, while the
     * overload without a city returns AmallMeBean.
     */
    @Multipart
    @POST("{city}/intercept/updateUserHeadImg.html")
    Observable<PublicBean> upLoadImages(@Path("city") String city, @Part("token") RequestBody tokenBody, @Part MultipartBody.Part part);

    /**修改个人信息*/
    @GET("intercept/updateUser.html")
    Observable<PublicBean> setPeopleInfo(@QueryMap Map<String,String> params);




    /**修改个人信息*/
    @GET("{city}/intercept/updateUser.html")
    Observable<PublicBean> setPeopleInfo(@Path("city") String city, @QueryMap Map<String,String> params);


    /**用户信息*/
    @GET("intercept/queryUserById.html")
    Observable<InfoBean> getInfo(@QueryMap Map<String,String> params);

    /**
     * Sends the map to queryUserBybuypho.html and parses the reply into ProjectUserBean.
     * queryUserBybuypho calls the same path with an explicit token and key.
     */
    @GET("intercept/queryUserBybuypho.html")
    Observable<ProjectUserBean> getProjectUser(@QueryMap Map<String,String> params);

    /**
     * Same path as getProjectUser, but it sends token and key as separate query values. The reply
     * is mapped to BuyerBean.
     */
    @GET("intercept/queryUserBybuypho.html")
    Observable<BuyerBean> queryUserBybuypho(@Query("token") String token , @Query("key") String key);
}
