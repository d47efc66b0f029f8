// Backend stand-in paths open to everyone: sign-in, the city and regions, categories, goods,
// stores, service shops, designers, news, videos, communities with their schemes, and the forms
// a visitor can send (free design, sign-ups).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shopserver.Routes.arr;
import static shopserver.Routes.contains;
import static shopserver.Routes.copy;
import static shopserver.Routes.fail;
import static shopserver.Routes.filter;
import static shopserver.Routes.match;
import static shopserver.Routes.o;
import static shopserver.Routes.ok;
import static shopserver.Routes.pageInfo;
import static shopserver.Routes.pageOf;
import static shopserver.Routes.paged;
import static shopserver.Routes.pick;
import static shopserver.Routes.str;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(Map<String, Routes.Handler> t) {
        // ---- sign-in ----
        t.put("checkAccount.html", (r, s) -> s.account(r.s("account")) == null
                ? ok("手机号可以注册") : fail("该手机号已注册"));
        t.put("sendAuthCode.html", (r, s) -> {
            String phone = r.s("account");
            if (!phone.matches("1\\d{10}")) {
                return fail("手机号不正确");
            }
            s.sendCode(phone);
            return ok("验证码已发送");
        });
        t.put("userRegister.html", (r, s) -> {
            String phone = r.s("account");
            if (s.account(phone) != null) {
                return fail("该手机号已注册");
            }
            if (!s.codeOk(phone, r.s("code"))) {
                return fail("验证码错误");
            }
            s.add("accounts", newAccount(s, phone, r.s("password"), "1", phone));
            return ok("注册成功");
        });
        t.put("loginUser.html", (r, s) -> {
            JsonObject acc = s.account(r.s("account"));
            if (acc == null) {
                return fail("该手机号未注册");
            }
            if (!str(acc, "password").equals(r.s("password"))) {
                return fail("密码错误");
            }
            return login(s, acc);
        });
        t.put("phosmsloginUser.html", (r, s) -> {
            JsonObject acc = s.account(r.s("account"));
            if (acc == null) {
                return fail("该手机号未注册");
            }
            if (!s.codeOk(r.s("account"), r.s("code"))) {
                return fail("验证码错误");
            }
            return login(s, acc);
        });
        t.put("resetPassword.html", (r, s) -> {
            JsonObject acc = s.account(r.s("account"));
            if (acc == null) {
                return fail("该手机号未注册");
            }
            if (!s.codeOk(r.s("account"), r.s("code"))) {
                return fail("验证码错误");
            }
            acc.addProperty("password", r.s("password"));
            s.dropTokens(acc);
            return ok("密码修改成功");
        });
        t.put("verifyAgentCode.html", (r, s) -> s.find("accounts", "inviteCode", r.s("agentCode")) == null || r.s("agentCode").isEmpty()
                ? fail("邀请码不存在") : ok("邀请码有效"));
        t.put("agentSign.html", CatalogRoutes::agentSign);
        t.put("callbackPushToken.html", (r, s) -> ok());
        t.put("appVersion.html", (r, s) -> {
            // No newer version than the app's own (versionName 1.0, versionCode 1).
            JsonObject v = copy(s.obj("version"));
            v.addProperty("url", s.base + "appDownload.html");
            JsonObject out = ok(str(v, "content"));
            out.add("object", v);
            return out;
        });

        // ---- city, regions, app furniture ----
        t.put("domainList.html", (r, s) -> withList(ok(), s.all("cities")));
        t.put("backtrackCity.html", (r, s) -> {
            JsonObject out = ok();
            out.add("object", copy(s.all("cities").get(0)));
            return out;
        });
        t.put("getRegion.html", (r, s) -> withList(ok(), s.where("regions", "parent", r.s("code"))));
        t.put("getAppManager.html", (r, s) -> withList(ok(), filter(s.all("appManager"), a -> str(a, "type").equals(r.s("type"))
                && (str(a, "cityCode").isEmpty() || match(r.s("cityCode"), str(a, "cityCode"))))));
        t.put("activityFlagIndex.html", (r, s) -> {
            JsonObject out = ok();
            out.add("map", copy(s.obj("homePop")));
            return out;
        });
        t.put("queryTopSearch.html", (r, s) -> withList(ok(), s.all("topSearch")));
        t.put("hosType.html", (r, s) -> withList(ok(), s.all("hosTypes")));
        t.put("systemType.html", (r, s) -> {
            JsonObject out = withList(ok(), names(s.all("systems")));
            out.add("object", arr(names(s.all("hosTypes"))));
            return out;
        });
        t.put("evaluateSpecialty.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", s.get("teDian").deepCopy());
            return out;
        });
        t.put("estimationMoney.html", (r, s) -> {
            JsonObject out = ok();
            // The app shows this markup itself.
            out.add("map", o("h5", "<h3>" + Routes.regionName(s, r.s("city")) + "维修费用说明</h3><p>上门预付款 ¥"
                    + s.get("repairPrepay").getAsString() + "，师傅检测后报价，维修完成后付清余款。</p>"));
            return out;
        });

        // ---- categories and brands ----
        t.put("systemList.html", (r, s) -> withList(ok(), s.all("systems")));
        t.put("layoutList.html", (r, s) -> withList(ok(), s.all("layouts")));
        t.put("querySystemTypeByCode.html", (r, s) -> withList(ok(),
                filter(s.all("types"), ty -> str(ty, "catCode").startsWith(r.s("catCode")))));
        t.put("querySystemBrandByCode.html", (r, s) -> withList(ok(), filter(s.all("brands"),
                b -> str(b, "catCode").startsWith(r.s("catCode")) || r.s("catCode").startsWith(str(b, "catCode")))));

        // ---- goods ----
        t.put("appIndex.html", (r, s) -> {
            String city = r.s("code").isEmpty() ? r.s("cityCode") : r.s("code");
            List<JsonObject> hot = hot(s, city);
            JsonObject map = new JsonObject();
            map.add("systemList", arr(s.all("systems")));
            map.add("hotGoods", arr(items(s, hot)));
            JsonObject out = ok();
            out.add("map", map);
            out.add("list", arr(items(s, hot)));
            return out;
        });
        t.put("queryGoods.html", (r, s) -> goodsPage(r, s, goods(r, s)));
        t.put("mainProduct.html", (r, s) -> goodsPage(r, s, filter(goods(r, s),
                g -> str(g, "shopId").equals(r.s("id")) && contains(str(g, "title"), r.s("title")))));
        t.put("goodsSalesTop.html", (r, s) -> {
            List<JsonObject> list = hot(s, r.s("cityCode"));
            list.sort(Comparator.comparing((JsonObject g) -> Routes.num(str(g, "saleNumber"))).reversed());
            return withList(ok(), items(s, list));
        });
        t.put("hotGoods.html", (r, s) -> withList(ok(), items(s, hot(s, r.s("cityCode")))));
        t.put("queryHotGooodsPage.html", (r, s) -> {
            List<JsonObject> list = hot(s, r.s("cityCode"));
            // Type 3 recommends for a site or repair order: goods of its system first.
            String system = "3".equals(r.s("type")) ? systemOf(s, r.s("tid")) : "";
            if (!system.isEmpty()) {
                list.sort(Comparator.comparing(g -> str(g, "catCode").startsWith(system) ? 0 : 1));
            }
            return withList(ok(), items(s, pageOf(list, r.page())));
        });
        t.put("goodsDetail.html", (r, s) -> goodsDetail(r, s));
        t.put("promotionActivity.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.all("promotions")) {
                if (!match(r.s("type"), str(p, "type"))) {
                    continue;
                }
                JsonObject a = pick(p, "title", "hdType", "startTime", "endTime");
                boolean started = str(p, "startTime").compareTo(Routes.now()) <= 0;
                JsonArray lps = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("goods")) {
                    JsonObject pg = e.getAsJsonObject();
                    JsonObject g = s.byId("goods", str(pg, "goodsId"));
                    JsonObject attr = attr(g, str(pg, "attrId"));
                    lps.add(o("goodsId", str(g, "id"), "goodsTitle", str(g, "title"), "image", str(g, "imgOriginal"),
                            "groupPrice", str(pg, "groupPrice"), "isAttr", str(g, "isAttr"), "goodsAttrs", str(pg, "attrId"),
                            "isFlag", started ? "1" : "0", "goodsMarketPrice", str(g, "goodsPrice"),
                            "attrMarketPrice", attr == null ? "" : str(attr, "price")));
                }
                a.add("lpsGoods", lps);
                list.add(a);
            }
            return withList(ok(), list);
        });

        // ---- stores and service shops ----
        t.put("shipList.html", (r, s) -> paged(mapPick(filter(s.all("stores"), st -> match(r.s("cityCode"), str(st, "cityCode"))),
                "id", "title", "image"), r.page()));
        t.put("shipDetail.html", (r, s) -> {
            JsonObject store = s.byId("stores", r.s("id"));
            if (store == null) {
                return fail("店铺不存在");
            }
            JsonObject map = new JsonObject();
            map.add("shop", pick(store, "id", "name", "image", "content", "serviceHotline", "shareUrl"));
            map.add("goodsList", arr(items(s, filter(s.where("goods", "shopId", r.s("id")), g -> "on_sale".equals(str(g, "status"))))));
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("brandShop.html", (r, s) -> paged(mapPick(s.where("networks", "storeId", r.s("id")),
                "id", "name", "image", "address", "sType"), r.page()));
        t.put("findHome.html", (r, s) -> paged(s.where("communities", "storeId", r.s("id")), r.page()));
        t.put("shopList.html", (r, s) -> {
            if ("3".equals(r.s("type"))) {
                return withList(ok(), filter(s.all("designers"), d -> match(r.s("cityCode"), str(d, "cityCode"))));
            }
            return withList(ok(), filter(s.all("shops"), sh -> match(r.s("type"), str(sh, "type"))
                    && match(r.s("cityCode"), str(sh, "cityCode"))));
        });
        t.put("shopDetail.html", (r, s) -> {
            JsonObject shop = s.byId("shops", r.s("id"));
            if (shop == null) {
                return fail("店铺不存在");
            }
            JsonObject map = new JsonObject();
            map.add("shop", copy(shop));
            map.add("newsList", arr(s.where("caseProjects", "shopId", r.s("id"))));
            JsonObject out = ok();
            out.add("map", map);
            out.add("list", arr(items(s, filter(s.where("goods", "shopId", r.s("id")), g -> "on_sale".equals(str(g, "status"))))));
            return out;
        });
        t.put("shopManDetail.html", (r, s) -> {
            JsonObject shop = s.byId("shops", r.s("id"));
            if (shop == null) {
                return fail("师傅不存在");
            }
            JsonObject out = ok();
            out.add("map", o("shop", pick(shop, "name", "image", "address", "flag", "ttdesc")));
            return out;
        });
        t.put("sellerDetail.html", (r, s) -> {
            JsonObject shop = s.byId("shops", r.s("sellerId"));
            if (shop == null) {
                shop = s.byId("stores", r.s("sellerId"));
            }
            if (shop == null) {
                return fail("商家不存在");
            }
            JsonObject map = new JsonObject();
            map.add("shop", pick(shop, "id", "name", "title", "image", "ttdesc", "address", "serviceHotline", "yyzzImage"));
            map.addProperty("projectNum", s.where("caseProjects", "shopId", str(shop, "id")).size());
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("projectDetail.html", (r, s) -> {
            JsonObject c = s.byId("caseProjects", r.s("id"));
            if (c == null) {
                return fail("案例不存在");
            }
            JsonObject out = ok();
            out.add("map", o("shareUrl", str(c, "shareUrl")));
            out.add("object", pick(c, "id", "title_case", "content_case", "gmt_create"));
            return out;
        });
        t.put("scanBuilder.html", (r, s) -> {
            JsonObject b = s.byId("builders", r.s("id"));
            if (b == null) {
                return fail("师傅不存在");
            }
            JsonObject out = ok();
            out.add("object", copy(b));
            return out;
        });

        // ---- designers ----
        t.put("DesignDetail.html", (r, s) -> {
            JsonObject d = s.byId("designers", r.s("id"));
            if (d == null) {
                return fail("设计师不存在");
            }
            JsonObject out = ok();
            out.add("object", copy(d));
            out.add("list", arr(mapPick(s.where("designCases", "designId", r.s("id")), "id", "title", "images", "description")));
            return out;
        });
        t.put("DesignProduceDetail.html", (r, s) -> {
            JsonObject c = s.byId("designCases", r.s("id"));
            if (c == null) {
                return fail("作品不存在");
            }
            JsonObject out = ok();
            out.add("object", copy(c));
            return out;
        });

        // ---- news and videos ----
        t.put("newstypelist.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ty : s.all("newsTypes")) {
                list.add(o("newsTypeId", str(ty, "id"), "title", str(ty, "name")));
            }
            return withList(ok(), list);
        });
        t.put("newsList.html", (r, s) -> {
            List<JsonObject> list = filter(s.all("news"), n -> match(r.s("newsTypeId"), str(n, "newsTypeId")));
            JsonObject map = new JsonObject();
            map.add("newType", arr(s.all("newsTypes")));
            map.add("pvList", arr(mapPick(pageOf(list, r.page()), "id", "title", "img", "description", "createTime")));
            JsonObject out = ok();
            out.add("object", pageInfo(list.size(), r.page()));
            out.add("map", map);
            return out;
        });
        t.put("newsDetail.html", (r, s) -> {
            JsonObject n = s.byId("news", r.s("id"));
            if (n == null) {
                return fail("资讯不存在");
            }
            JsonObject out = ok();
            out.add("object", pick(n, "title", "img", "content", "createTime"));
            out.add("map", o("shareUrl", str(n, "shareUrl")));
            return out;
        });
        t.put("xvideo.html", (r, s) -> withList(ok(), filter(s.all("videos"), v -> match(r.s("cityCode"), str(v, "cityCode")))));
        t.put("clickNum.html", (r, s) -> {
            JsonObject v = s.byId("videos", r.s("vid"));
            if (v == null) {
                return fail("视频不存在");
            }
            v.addProperty("clickNum", v.get("clickNum").getAsInt() + 1);
            return ok();
        });

        // ---- communities and schemes ----
        t.put("communityList.html", (r, s) -> paged(filter(s.all("communities"), c -> match(r.s("cityCode"), str(c, "cityCode"))
                && contains(str(c, "name"), r.s("name")) && match(r.s("addressDistrict"), str(c, "districtCode"))), r.page()));
        t.put("communityHouseTypeManage.html", (r, s) -> {
            JsonObject c = s.byId("communities", r.s("communityId"));
            if (c == null) {
                return fail("小区不存在");
            }
            JsonObject out = ok();
            out.add("map", o("customerTel", str(c, "customerTel")));
            out.add("list", arr(mapPick(s.where("houseTypes", "communityId", r.s("communityId")), "id", "name", "houseTypeImg")));
            return out;
        });
        t.put("communityHouseTypeShare.html", (r, s) -> {
            JsonObject c = s.byId("communities", r.s("communityId"));
            if (c == null) {
                return fail("小区不存在");
            }
            JsonObject out = ok();
            out.add("map", o("title", str(c, "shareTitle"), "desc", str(c, "shareDesc"), "image", str(c, "communityImg"),
                    "url", s.base + "h5/community-" + str(c, "id") + ".html"));
            return out;
        });
        t.put("houseTypeDetail.html", (r, s) -> {
            JsonObject h = s.byId("houseTypes", r.s("houseTypeId"));
            if (h == null) {
                return fail("户型不存在");
            }
            JsonObject out = ok();
            out.add("map", pick(h, "shareUrl", "tuangouUrl"));
            out.add("object", pick(h, "name", "projectList"));
            return out;
        });

        // ---- forms a visitor sends ----
        t.put("adesignNum.html", (r, s) -> counter(s, "freeDesign"));
        t.put("addDesign.html", (r, s) -> lead(r, s, "freeDesign", "免费设计"));
        t.put("addCustomersByDesign.html", (r, s) -> lead(r, s, "freeDesign", "预约设计师"));
        t.put("queryCustomersCount.html", (r, s) -> counter(s, "customers"));
        t.put("customersAdd.html", (r, s) -> lead(r, s, "customers", "报名"));
        t.put("addActivityTel.html", (r, s) -> lead(r, s, null, "活动预约"));
    }

    // ---- sign-in helpers ----

    static JsonObject newAccount(Store s, String phone, String password, String userType, String name) {
        JsonObject acc = o("account", phone, "password", password, "userType", userType, "name", name,
                "headImg", s.img("head"), "sex", "1", "isnotShare", "1", "userMoney", "0.00", "nouserMoney", "0.00",
                "money", "0.00", "integral", 0, "alipayName", "", "alipayAccount", "", "rongToken", "", "inviteCode", "",
                "parentId", "");
        acc.addProperty("id", s.newId());
        return acc;
    }

    static JsonObject login(Store s, JsonObject acc) {
        if ("pending".equals(str(acc, "agentState"))) {
            return Routes.fail("470", "代理资料审核中");
        }
        JsonObject out = ok("登录成功");
        out.add("map", o("userId", str(acc, "id"), "userName", str(acc, "name"), "userType", str(acc, "userType"),
                "appToken", s.issueToken(acc), "rongToken", str(acc, "rongToken")));
        return out;
    }

    /**
     * Agent sign-up (multipart with the encrypted key): the code sent to the phone must match. A
     * signed-in user's certification (needToken "1") turns the account into an agent and signs it in
     * at once; a new agent account waits for review, and signing in answers "470" meanwhile.
     */
    private static JsonObject agentSign(Req r, Store s) {
        String phone = r.s("tel").isEmpty() ? r.s("account") : r.s("tel");
        if (!s.codeOk(phone, r.s("code"))) {
            return fail("验证码错误");
        }
        boolean certify = "1".equals(r.s("needToken"));
        JsonObject acc = s.account(r.s("account"));
        if (acc != null && !certify) {
            return fail("该账号已注册");
        }
        if (acc == null) {
            acc = s.add("accounts", newAccount(s, r.s("account"), r.s("password"), "3", r.s("title")));
        }
        acc.addProperty("userType", "3");
        acc.addProperty("agentTitle", r.s("title"));
        acc.addProperty("agentAddress", r.s("address"));
        acc.addProperty("parentCode", r.s("sbmCode"));
        acc.addProperty("agentFiles", String.join(",", r.files));
        if (str(acc, "inviteCode").isEmpty()) {
            acc.addProperty("inviteCode", "AM" + str(acc, "id"));
        }
        if (certify) {
            return login(s, acc);
        }
        acc.addProperty("agentState", "pending");
        return ok("提交成功，等待审核");
    }

    // ---- goods helpers ----

    /** Goods of the city matching the filters the list screens send. */
    private static List<JsonObject> goods(Req r, Store s) {
        String keyWords = r.s("keyWords");
        return filter(s.all("goods"), g -> "on_sale".equals(str(g, "status"))
                && match(r.s("cityCode"), str(g, "cityCode"))
                && str(g, "catCode").startsWith(r.s("catCode"))
                && match(r.s("brand"), str(g, "brandId"))
                && match(r.s("layoutCode"), str(g, "layoutCode"))
                && match(r.s("isTypeFlag"), str(g, "isTypeFlag"))
                && (!"1".equals(r.s("agentFlag")) || Routes.num(str(g, "agentPrice")).signum() > 0)
                && (contains(str(g, "title"), keyWords) || contains(catName(s, str(g, "catCode")), keyWords)));
    }

    private static String catName(Store s, String catCode) {
        JsonObject ty = s.find("types", "catCode", catCode);
        return ty == null ? "" : str(ty, "name");
    }

    private static List<JsonObject> hot(Store s, String city) {
        List<JsonObject> list = filter(s.all("goods"), g -> "on_sale".equals(str(g, "status")) && match(city, str(g, "cityCode")));
        list.sort(Comparator.comparing((JsonObject g) -> Routes.num(str(g, "clickCount"))).reversed());
        return list;
    }

    /** The system (top category code) of a building site's goods or of a repair order's product, or "". */
    private static String systemOf(Store s, String tid) {
        List<String> names = new ArrayList<>();
        JsonObject trade = s.find("trades", "tid", tid);
        if (trade != null) {
            for (JsonElement e : trade.getAsJsonArray("orderList")) {
                names.add(str(e.getAsJsonObject(), "goodsTitle"));
            }
        }
        JsonObject repair = s.find("repairs", "tid", tid);
        if (repair != null) {
            names.add(str(repair, "goods"));
        }
        for (String name : names) {
            for (JsonObject g : s.all("goods")) {
                if (name.contains(str(g, "title"))) {
                    return str(g, "catCode").substring(0, 3);
                }
            }
            for (JsonObject ty : s.all("types")) {
                if (name.contains(str(ty, "name"))) {
                    return str(ty, "parent");
                }
            }
        }
        return "";
    }

    /** A goods page with the filter lists (systems with their brands, brands, spaces, activities). */
    private static JsonObject goodsPage(Req r, Store s, List<JsonObject> list) {
        JsonObject out = paged(items(s, list), r.page());
        List<JsonObject> systems = new ArrayList<>();
        for (JsonObject sys : s.all("systems")) {
            JsonObject one = pick(sys, "catCode", "name");
            one.add("brandList", arr(mapPick(s.where("brands", "catCode", str(sys, "catCode")), "id", "name")));
            systems.add(one);
        }
        JsonObject map = new JsonObject();
        map.add("systemList", arr(systems));
        map.add("brandAllList", arr(mapPick(s.all("brands"), "id", "name")));
        map.add("layoutList", arr(mapPick(s.all("layouts"), "code", "name")));
        map.add("activityList", arr(s.all("activities")));
        out.add("map", map);
        return out;
    }

    /** The fields the goods list items of every screen read. */
    static List<JsonObject> items(Store s, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(item(s, g));
        }
        return out;
    }

    static JsonObject item(Store s, JsonObject g) {
        JsonObject it = pick(g, "id", "title", "imgOriginal", "goodsPrice", "clickCount", "isTypeFlag", "sellerUserType",
                "agentPrice", "isDealer", "status", "isAttr");
        JsonArray attrs = g.getAsJsonArray("attrs");
        BigDecimal min = Routes.num(str(g, "goodsPrice"));
        BigDecimal max = min;
        for (JsonElement e : attrs) {
            BigDecimal p = Routes.num(str(e.getAsJsonObject(), "price"));
            min = min.min(p);
            max = max.max(p);
        }
        it.addProperty("priceRange", min.equals(max) ? "¥" + min.toPlainString() : "¥" + min.toPlainString() + "-" + max.toPlainString());
        it.addProperty("attrId", attrs.size() > 0 ? str(attrs.get(0).getAsJsonObject(), "id") : "");
        it.add("goodsAttrList", attrList(s, g));
        return it;
    }

    static JsonObject attr(JsonObject g, String attrId) {
        if (g == null || attrId == null || attrId.isEmpty()) {
            return null;
        }
        for (JsonElement e : g.getAsJsonArray("attrs")) {
            if (attrId.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods' variants with the goods id and the promotion price, as the detail and the quote lists read them. */
    static JsonArray attrList(Store s, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("attrs")) {
            JsonObject a = copy(e.getAsJsonObject());
            a.addProperty("goodsId", str(g, "id"));
            a.addProperty("explain", str(g, "explain"));
            a.addProperty("bomH5", "1".equals(str(a, "isBom")) ? s.base + "h5/bom-" + str(a, "id") + ".html" : "");
            a.add("promotionGoods", promotion(g, a));
            out.add(a);
        }
        return out;
    }

    /** The promotion price of the goods or of one variant (the plain price when it has none). */
    static JsonObject promotion(JsonObject g, JsonObject attr) {
        String price = attr != null ? str(attr, "price") : str(g, "goodsPrice");
        String group = attr != null ? str(attr, "groupPrice") : str(g, "groupPrice");
        return o("groupPrice", group.isEmpty() ? price : group, "lowPrice", str(g, "lowPrice").isEmpty() ? price : str(g, "lowPrice"),
                "createTime", g.has("groupEndTime") ? g.get("groupEndTime").getAsLong() : 0L);
    }

    private static JsonObject goodsDetail(Req r, Store s) {
        JsonObject g = s.byId("goods", r.s("goodsId"));
        if (g == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject user = s.userByToken(r.param("token"));
        String userId = str(user, "id");
        JsonObject goods = copy(g);
        goods.remove("attrs");
        goods.remove("imgs");
        goods.add("promotionGoods", promotion(g, null));
        JsonArray imgs = new JsonArray();
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("imgs")) {
            imgs.add(o("id", str(g, "id") + "-" + n++, "goodsId", str(g, "id"), "imgUrl", s.img(e.getAsString()),
                    "createTime", str(g, "createTime")));
        }
        int cartSize = 0;
        for (JsonObject c : s.where("cart", "userId", userId)) {
            cartSize += c.get("cartNumber").getAsInt();
        }
        JsonObject map = new JsonObject();
        map.add("goods", goods);
        map.addProperty("isCollect", user != null && UserRoutes.collected(s, userId, str(g, "id")) ? "is" : "no");
        map.add("couponList", arr(UserRoutes.couponViews(s, userId, s.where("coupons", "goodsId", str(g, "id")))));
        // the variant asked for (from the agent shelf) comes first, the one the page selects
        JsonArray attrs = new JsonArray();
        for (JsonElement a : attrList(s, g)) {
            if (str(a.getAsJsonObject(), "id").equals(r.s("attrId"))) {
                attrs.add(a);
            }
        }
        for (JsonElement a : attrList(s, g)) {
            if (!str(a.getAsJsonObject(), "id").equals(r.s("attrId"))) {
                attrs.add(a);
            }
        }
        map.add("goodsAttrList", attrs);
        map.add("goodsImgList", imgs);
        map.addProperty("shareUrl", s.base + "h5/goods-" + str(g, "id") + ".html");
        map.addProperty("cartSize", cartSize);
        // Opened from the agent shelf (with a variant id), goods with an agent price show the agent's price panel.
        map.addProperty("agentFlag", user != null && "3".equals(str(user, "userType")) && !r.s("attrId").isEmpty()
                && Routes.num(str(g, "agentPrice")).signum() > 0);
        map.addProperty("isjianli", str(g, "isjianli"));
        JsonObject city = s.find("cities", "cityCode", str(g, "cityCode"));
        map.addProperty("cityName", city == null ? "" : str(city, "cityName") + "站");
        JsonObject seller = s.byId("stores", str(g, "shopId"));
        if (seller == null) {
            seller = s.byId("shops", str(g, "shopId"));
        }
        map.addProperty("sellerTel", seller == null ? "400-000-0000" : str(seller, "serviceHotline"));
        JsonObject out = ok();
        out.add("map", map);
        return out;
    }

    // ---- small helpers ----

    private static JsonObject withList(JsonObject out, List<JsonObject> list) {
        out.add("list", arr(list));
        return out;
    }

    static List<JsonObject> mapPick(List<JsonObject> list, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(pick(o, fields));
        }
        return out;
    }

    private static List<JsonObject> names(List<JsonObject> list) {
        return mapPick(list, "name");
    }

    private static JsonObject counter(Store s, String name) {
        JsonObject out = ok();
        out.addProperty("object", String.valueOf(s.obj("counters").get(name).getAsInt()));
        return out;
    }

    /** A sign-up or appointment form: kept as a lead, and counted where the app shows a count. */
    private static JsonObject lead(Req r, Store s, String counter, String kind) {
        String tel = r.s("tel");
        if (!tel.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        JsonObject lead = copy(r.key);
        lead.addProperty("kind", kind);
        lead.addProperty("createTime", Routes.now());
        s.add("leads", lead);
        if (counter != null) {
            JsonObject counters = s.obj("counters");
            counters.addProperty(counter, counters.get(counter).getAsInt() + 1);
        }
        return ok("提交成功，我们会尽快与您联系");
    }
}
