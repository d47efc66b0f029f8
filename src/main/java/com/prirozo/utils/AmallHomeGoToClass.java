/*
 * Turns a web URL from the home screen into navigation: spliteUrl matches the URL against known
 * page markers, picks a target activity, copies any id, keyword or category values into Intent
 * extras, and falls back to the H5 web page activity with the URL and title. goToH5Activity opens
 * the web page directly, and both go through gotoActivity, which binds the class and starts it.
 * replaceString is a separate char-array helper that swaps each '?' and '&' for a replacement
 * sequence.
 */
package com.prirozo.utils;

import android.content.Context;
import android.content.Intent;

import com.prirozo.ui.activity.AmallH5Activity;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.design.DesignActivity;
import com.prirozo.ui.activity.findhome.SchemeInfoActivity;
import com.prirozo.ui.activity.homefragment.AllBrandActivity;
import com.prirozo.ui.activity.homefragment.ClassifyActivity;
import com.prirozo.ui.activity.homefragment.PromotionActivity;
import com.prirozo.ui.activity.homefragment.SearchContentActivity;
import com.prirozo.ui.activity.jjsc.HomeMallActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.OnlineOrderActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.service.DesignerActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.service.ServiceShopActivity;
import com.prirozo.ui.activity.setting.member.CouponActivity;
import com.prirozo.ui.activity.setting.member.SettingActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.ui.activity.store.StoreListActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;

public class AmallHomeGoToClass {

    /**
     * Branches are tested top to bottom and the first match wins, so a URL containing both
     * keyWords= and catCode= opens search. url must be non-null, as contains() is called on it
     * directly.
     */
    public static void spliteUrl(Context mContext, String url, String title) {
        Class<?> cls = null;
        Intent intent = new Intent();

        if (url.contains("keyWords=")) { //商品搜索
            // The keyword is everything after the first keyWords= up to any second occurrence,
            // URL-decoded as UTF-8; on a decode failure the extra is left unset.
            String[] splitString = url.split("keyWords=");

            cls = SearchContentActivity.class;
            try {
                intent.putExtra("keyWords", URLDecoder.decode(splitString[1], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (url.contains("couponCenter.html")) {    //领券中心
            cls = CouponActivity.class;
        } else if (url.contains("catCode=")) { //商品分类与品牌
            String string = "";
            // Category, brand and layout codes are read from the parsed query map under lowercase
            // keys, and the page title becomes the category name.
            Map<String, String> map = CRequest.URLRequest(url);// 解析
            Set<String> key = map.keySet();

            for (String str : key) {
                string = string + "key:" + str + ",Value:" + map.get(str) + ";";
            }
            cls = ClassifyActivity.class;
            intent.putExtra("ClassifyCatCode", map.get("catcode"));
            intent.putExtra("Brand", map.get("brand"));
            intent.putExtra("LayoutCode", map.get("layoutcode"));
            intent.putExtra("ClassifyName",title);
        } else if (url.contains("item/detail.html?id=")) {//商品详情
            // For a URL ending in detail.html?id=42 the split on id= yields goodsId 42; any later
            // query text, as in id=42&from=a, stays in the value as 42&from=a.
            String[] splitString = url.split("id=");

            cls = ProDetailActivity.class;
            intent.putExtra("goodsId", splitString[1]);

        } else if (url.contains("findmyhome/houseTypeProject") && url.contains("projectId=")) { //方案计情
            String[] splitString = url.split("projectId=");
            cls = SchemeInfoActivity.class;
            intent.putExtra("houseTypeId", splitString[1]);
        } else if (url.contains("ggindex.html")) { //大家都有好时钟
            String type = "1" ;
            // type defaults to 1 and is replaced only when the URL contains ?type, so
            // ggindex.html?type=3 gives 3.
            if(url.contains("?type")){
                type = url.split("type=")[1];
            }
            cls = PromotionActivity.class;
            intent.putExtra("activity", type);
            intent.putExtra("activity_from", true);
        } else if (url.contains("bShopDetail.html")) {//品牌工厂详情
            String[] splitString = url.split("id=");
            intent.putExtra("id",splitString[1]);
            cls = StoreInfoActivity.class;
        } else if (url.contains("appBrand.html")) {
            intent.putExtra("cityCode", SPUtils.getInstance().getString("citycode"));
            cls = AllBrandActivity.class;

        } else if (url.contains("shopList.html?type=2")) {//服务市场
            cls = ServiceShopActivity.class;
        } else if(url.contains("toCouponCenter")){//优惠券列表
            cls = CouponActivity.class;
        } else if (url.contains("shopDetail.html")) {//装修模板详情
            String[] splitString = url.split("id=");
            cls = ServiceDetailsActivity.class;
            intent.putExtra("id", splitString[1]);
        } else if (url.contains("brandShopList.html")) {
            cls = StoreListActivity.class;
        } else if(url.contains("bShopDetail.html")){//品牌详情
            String[] splitString = url.split("id=");
            cls = StoreInfoActivity.class;
            intent.putExtra("id",splitString[1]);
        } else if(url.contains("shopList.html?type=3")){//家居商城
            cls = HomeMallActivity.class;
        } else if (url.contains("designProduct.html")) {//搭配设计师列表
            String[] splitString = url.split("id=");
            cls = DesignerActivity.class;
            intent.putExtra("id", splitString[1]);
        } else if(url.contains("myWorkPlace")){//装修助手
            SPUtils.getInstance().put("","isGd");
            // CLEAR_TOP brings an existing MainActivity in the task to the front and removes the
            // activities above it; NEW_TASK lets this start from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cls = MainActivity.class;
        } else if(url.contains("myHomeFix")){//维修助手
            cls = RepairActivity.class;
        } else if(url.contains("openShiRenDZ.html")){//免费量房
            cls = DesignActivity.class;
        } else if(url.contains("ph_design.html")){//免费设计
            cls = FreeDesignActivity.class;
        } else if(url.contains("setting")){//设置
            cls = SettingActivity.class;
        } else if(url.contains("installOrder")){//预约安装
            cls = OnlineOrderActivity.class;
        } else {//进入H5页面
            // Any URL matching no marker is shown in the web page activity together with its
            // title.
            intent.putExtra("url", url);
            intent.putExtra("titles", title);
            cls = AmallH5Activity.class;
        }
        gotoActivity(mContext, intent, cls);
    }

    public static void goToH5Activity(Context mContext,String url,String title){
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("titles", title);
        AmallHomeGoToClass.gotoActivity(mContext, intent, AmallH5Activity.class);
    }

    /**
     * Only sets the component and starts it, so any extras or flags must already be on the intent.
     */
    public static void gotoActivity(Context mContext, Intent intent, Class<?> cls) {
        intent.setClass(mContext, cls);
        mContext.startActivity(intent);
    }

    /**
     * Every '?' and '&' is replaced by the first newLength chars of New, and the output grows by
     * newLength minus oldLength per match. Filling runs from the end backwards so each char lands
     * at its final index in one pass.
     */
    public static char[] replaceString(char[] Strings, char[] New, int oldLength, int newLength) {
        int count = 0;
        for (int i = 0; i < Strings.length; i++) {
            if (Strings[i] == '?' || Strings[i] == '&') {
                count += (newLength - oldLength);
            }
        }

        // Example: "a?b" with New "XY", oldLength 1 and newLength 2 gives count 1 and length 4;
        // walking back writes b at 3, Y at 2, X at 1 and a at 0, giving aXYb.
        char[] returnString = new char[Strings.length + count];  //返回替换后的字符串
        int p = returnString.length - 1;
        for (int j = Strings.length - 1; p >= 0 && j >= 0; j--) {
            if (Strings[j] == '?' || Strings[j] == '&') {
                for (int q = newLength - 1; q >= 0; q--)
                    returnString[p--] = New[q];
            } else {
                returnString[p--] = Strings[j];
            }
        }
        return returnString;
    }
}
