// Backend stand-in paths of the work around the shop: building sites (projects with members, feed
// posts, bills and device lists), repair orders and repair requests, the scheme and offer flows,
// the agent programme, the customer-leads pool and the shop owner's own pages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shopserver.Routes.arr;
import static shopserver.Routes.contains;
import static shopserver.Routes.copy;
import static shopserver.Routes.fail;
import static shopserver.Routes.filter;
import static shopserver.Routes.match;
import static shopserver.Routes.mine;
import static shopserver.Routes.mineById;
import static shopserver.Routes.money;
import static shopserver.Routes.num;
import static shopserver.Routes.o;
import static shopserver.Routes.ok;
import static shopserver.Routes.paged;
import static shopserver.Routes.pick;
import static shopserver.Routes.str;
import static shopserver.Routes.uid;

final class WorkRoutes {

    private WorkRoutes() {
    }

    static void register(Map<String, Routes.Handler> t) {
        // ---- building sites ----
        t.put("intercept/nowTradeByTime.html", (r, s) -> {
            long trade = latest(mine(r, s, "trades"), "createTime");
            long repair = latest(mine(r, s, "repairs"), "at");
            String type = trade == 0 && repair == 0 ? "" : trade >= repair ? "shigong" : "baoxiu";
            JsonObject out = ok();
            out.add("map", o("type", type));
            return out;
        });
        t.put("intercept/tradeShow.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> trades = filter(visibleTrades(r, s), tr -> match(r.s("tid"), str(tr, "tid"))
                    && match(r.s("jdStatus"), str(tr, "jdStatus")) && match(r.s("isonline"), str(tr, "isonline"))
                    && (!"2".equals(r.s("isConstruct")) || str(tr, "jdStatus").matches("[2-5]")));
            trades.sort(Comparator.comparing((JsonObject tr) -> Long.parseLong(str(tr, "createTime"))).reversed());
            for (JsonObject tr : trades) {
                JsonObject v = tradeView(tr);
                v.add("shigongList", arr(posts(r, s, str(tr, "tid"), "")));
                list.add(v);
            }
            JsonObject out = ok();
            out.add("list", arr(list));
            return out;
        });
        t.put("intercept/tradeManage.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject tr : visibleTrades(r, s)) {
                String jd = str(tr, "jdStatus");
                if (match(r.s("isonline"), str(tr, "isonline")) && contains(str(tr, "tid"), r.s("tid"))
                        && match(r.s("jdStatus"), jd) && (!"2".equals(r.s("isConstruct")) || jd.matches("[2-5]"))) {
                    list.add(tradeView(tr));
                }
            }
            return paged(list, r.page());
        });
        t.put("intercept/projectHome.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            JsonObject map = o("trade", tradeView(tr), "bList", arr(builders(s, tr)));
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("intercept/projectMember.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            JsonObject shop = s.byId("shops", str(tr, "shopId"));
            List<JsonObject> group = new ArrayList<>();
            for (JsonElement id : tr.getAsJsonArray("groupUsers")) {
                JsonObject u = s.byId("accounts", id.getAsString());
                if (u != null) {
                    group.add(pick(u, "id", "name", "account"));
                }
            }
            JsonObject map = o("shop", o("sellerId", str(shop, "id"), "sellerName", str(shop, "name")),
                    "user", o("account", str(tr, "buypho")),
                    "zjBuilder", pick(s.byId("builders", str(tr, "zjBuilder")), "id", "name", "account"),
                    "bList", arr(builders(s, tr)), "groupUsers", arr(group));
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("intercept/queryShigongNR.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            return paged(posts(r, s, str(tr, "tid"), r.s("jdStatus")), r.page());
        });
        Routes.Handler praise = (r, s) -> {
            JsonObject post = s.byId("posts", r.s("pid"));
            if (post == null) {
                return fail("动态不存在");
            }
            for (JsonObject p : s.where("praises", "pid", str(post, "id"))) {
                if (uid(r).equals(str(p, "userId"))) {
                    return fail("您已经点过赞了");
                }
            }
            s.add("praises", o("pid", str(post, "id"), "userId", uid(r)));
            post.addProperty("praise", post.get("praise").getAsInt() + 1);
            return ok("点赞成功");
        };
        t.put("intercept/addShigongNRPraise.html", praise);
        t.put("intercept/addShigongNRPingLun.html", (r, s) -> {
            JsonObject post = s.byId("posts", r.s("pid"));
            if (post == null) {
                return fail("动态不存在");
            }
            if (r.s("context").trim().isEmpty()) {
                return fail("评论不能为空");
            }
            JsonObject c = o("pid", str(post, "id"), "tid", str(post, "tid"), "userId", uid(r), "userName", str(r.user, "name"),
                    "context", r.s("context"));
            s.append("postComments", c);
            return ok("评论成功");
        });
        t.put("intercept/delShigongNRPingLun.html", (r, s) -> {
            JsonObject c = mineById(r, s, "postComments", r.s("id"));
            if (c == null) {
                return fail("评论不存在");
            }
            s.remove("postComments", c);
            return ok("删除成功");
        });
        t.put("intercept/queryProjectPingLun.html", (r, s) -> {
            JsonObject c = s.find("projectComments", "tid", r.s("tid"));
            if (c == null) {
                return fail("暂无评价");
            }
            JsonObject out = ok();
            out.add("object", pick(c, "star", "context", "service"));
            return out;
        });
        t.put("intercept/addProjectPingLun.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            if (s.find("projectComments", "tid", str(tr, "tid")) != null) {
                return fail("您已评价过该工程");
            }
            s.add("projectComments", o("tid", str(tr, "tid"), "userId", uid(r), "star", r.s("star"), "context", r.s("context"),
                    "service", r.s("service")));
            tr.addProperty("isPingLun", "is");
            return ok("评价成功");
        });
        t.put("intercept/amall/userSureByTid.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            tr.addProperty("clientSure", "1");
            if (!r.s("clientSignatureImg").isEmpty()) {
                tr.addProperty("clientSignatureImg", r.s("clientSignatureImg"));
            }
            return ok("确认成功");
        });
        t.put("intercept/updateFiles.html", (r, s) -> {
            if (r.files.isEmpty()) {
                return fail("请选择文件");
            }
            List<String> urls = new ArrayList<>();
            for (String ignored : r.files) {
                urls.add(s.img("upload-" + s.newId()));
            }
            JsonObject out = ok("上传成功");
            out.addProperty("object", String.join(",", urls));
            return out;
        });
        t.put("intercept/noSignatureBilsList.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(trade(r, s) == null ? new ArrayList<>() : s.where("bils", "tid", r.s("tid"))));
            return out;
        });
        t.put("intercept/updateBilsOrderById.html", (r, s) -> {
            JsonObject b = s.byId("bils", r.s("id"));
            if (b == null) {
                return fail("单据不存在");
            }
            b.addProperty("isSignature", "1");
            b.addProperty("bilsNodes", r.param("bilsNodes"));
            return ok("签字成功");
        });
        t.put("intercept/zxjlBomListByTid.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            if (tr == null) {
                return fail("工程不存在");
            }
            JsonObject out = ok();
            out.add("map", copy(tr.getAsJsonObject("bom")));
            return out;
        });
        t.put("intercept/zxjlShopAddressTelByTid.html", (r, s) -> {
            JsonObject tr = trade(r, s);
            JsonObject shop = tr == null ? null : s.byId("shops", str(tr, "shopId"));
            if (shop == null) {
                return fail("工程不存在");
            }
            JsonObject out = ok();
            out.add("map", o("name", str(shop, "name"), "address", str(shop, "province") + str(shop, "city")
                    + str(shop, "region") + str(shop, "address"), "tel", str(shop, "serviceHotline")));
            return out;
        });

        // ---- repair orders (priced by the service shop) ----
        t.put("intercept/repairsList.html", (r, s) -> paged(filter(mine(r, s, "repairs"),
                rp -> match(r.s("status"), str(rp, "status"))), r.page()));
        t.put("intercept/repairsInfoById.html", (r, s) -> {
            JsonObject rp = mineById(r, s, "repairs", r.s("id"));
            if (rp == null) {
                return fail("维修单不存在");
            }
            JsonObject view = copy(rp);
            view.remove("logs");
            if (rp.get("status").getAsInt() < 3) {
                view.remove("balanceMoney");
            }
            JsonObject out = ok();
            out.add("object", view);
            out.add("list", copy(rp).getAsJsonArray("logs"));
            return out;
        });
        t.put("intercept/delRepairsById.html", (r, s) -> {
            JsonObject rp = mineById(r, s, "repairs", r.s("id"));
            if (rp == null) {
                return fail("维修单不存在");
            }
            int st = rp.get("status").getAsInt();
            if (st != 1 && st != 5) {
                return fail("该维修单不能删除");
            }
            s.remove("repairs", rp);
            return ok("删除成功");
        });
        t.put("intercept/repairsSignature.html", (r, s) -> {
            JsonObject rp = mineById(r, s, "repairs", r.s("id"));
            if (rp == null) {
                return fail("维修单不存在");
            }
            String flag = r.s("flag");
            boolean due = num(str(rp, rp.get("status").getAsInt() >= 3 ? "balanceMoney" : "prepayPrice")).signum() > 0;
            if (flag.isEmpty()) {
                if (due) {
                    return fail("请先完成支付");
                }
                rp.addProperty("status", 4);
                return ok("已确认");
            }
            // Payments stay unpaid: the SDK stand-ins get unsigned parameters, the wallet says no.
            if ("walletpay".equals(flag)) {
                return fail("222", "余额支付未完成，维修单未支付");
            }
            String amount = str(rp, rp.get("status").getAsInt() >= 3 ? "balanceMoney" : "prepayPrice");
            JsonObject out = ok("请完成支付");
            if ("wxpay".equals(flag)) {
                out.add("object", UserRoutes.wxParams(s, str(rp, "tid")));
            } else {
                out.addProperty("object", UserRoutes.aliOrderString(str(rp, "tid"), amount));
            }
            return out;
        });
        t.put("intercept/submitEvaluate.html", (r, s) -> {
            JsonObject rp = mineById(r, s, "repairs", r.s("id"));
            if (rp == null) {
                return fail("维修单不存在");
            }
            if (rp.get("status").getAsInt() != 4) {
                return fail("该维修单还不能评价");
            }
            rp.addProperty("evaluate", r.s("evaluate"));
            rp.addProperty("feature", r.s("feature"));
            rp.addProperty("status", 5);
            return ok("评价成功");
        });

        // ---- repair requests ----
        t.put("intercept/queryAllBaoxiuTypeFormat.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(s.all("repairTypes")));
            return out;
        });
        t.put("intercept/appendRepairs.html", (r, s) -> {
            if (r.s("name").isEmpty() || !r.s("tel").matches("1\\d{10}")) {
                return fail("请填写报修人和手机号");
            }
            JsonArray content = new JsonArray();
            List<String> types = r.all("type");
            for (int i = 0; i < types.size(); i++) {
                content.add(o("type", types.get(i), "brand", at(r.all("brand"), i), "genre", at(r.all("genre"), i),
                        "buyDate", at(r.all("buyDate"), i), "faultDesc", at(r.all("faultDesc"), i)));
            }
            List<String> images = new ArrayList<>();
            for (String ignored : r.files) {
                images.add(s.img("repair-" + s.newId()));
            }
            s.add("baoxiu", o("bid", Routes.newTid("B", s), "userId", uid(r), "name", r.s("name"), "tel", r.s("tel"),
                    "province", Routes.regionName(s, r.s("province")), "city", Routes.regionName(s, r.s("city")),
                    "district", Routes.regionName(s, r.s("district")), "address", r.s("address"),
                    "repairTime", millis(r.s("repairTime")), "images", String.join(",", images), "status", 1,
                    "context", r.s("context"), "productName", r.s("productName"), "contentList", content));
            // The request opens a repair order, due its prepayment, that the app shows next by its id.
            String tid = Routes.newTid("R", s);
            String prepay = s.get("repairPrepay").getAsString();
            JsonObject order = s.add("repairs", o("tid", tid, "userId", uid(r), "name", r.s("name"), "tel", r.s("tel"),
                    "province", Routes.regionName(s, r.s("province")), "city", Routes.regionName(s, r.s("city")),
                    "district", Routes.regionName(s, r.s("district")), "address", r.s("address"), "repairTime", r.s("repairTime"),
                    "goods", r.s("productName"), "context", r.s("context"), "images", String.join(",", images), "status", 1,
                    "createTime", Routes.now(), "at", System.currentTimeMillis(), "evaluate", "", "feature", "", "prepayPrice", prepay,
                    "logs", arr(Arrays.asList(o("createTime", Routes.now(), "name", r.s("name"), "tid", tid, "goods", r.s("productName"),
                            "prepayPrice", prepay)))));
            JsonObject out = ok("报修提交成功");
            out.addProperty("object", str(order, "id"));
            return out;
        });
        t.put("intercept/baoxiuList.html", (r, s) -> paged(mine(r, s, "baoxiu"), r.page()));
        t.put("intercept/baoxiuDetail.html", (r, s) -> {
            JsonObject b = mineById(r, s, "baoxiu", r.s("id"));
            if (b == null) {
                return fail("报修单不存在");
            }
            JsonObject out = ok();
            out.add("object", copy(b));
            return out;
        });
        t.put("intercept/baoxiuCancel.html", (r, s) -> {
            JsonObject b = mineById(r, s, "baoxiu", r.s("id"));
            if (b == null) {
                return fail("报修单不存在");
            }
            if (b.get("status").getAsInt() >= 4) {
                return fail("该报修单不能取消");
            }
            b.addProperty("status", 5);
            return ok("报修已取消");
        });

        // ---- schemes, offers and design candidates ----
        t.put("intercept/fangantoOrder.html", (r, s) -> {
            JsonObject h = s.byId("houseTypes", r.s("houseTypeId"));
            List<JsonObject> plans = h == null ? null : plans(h, r.s("faid"));
            if (plans == null) {
                return fail("方案不存在");
            }
            JsonObject map = o("housetype", o("shopName", str(h, "shopName"), "fanganList", arr(plans)),
                    "serviceNetworkShop", arr(CatalogRoutes.mapPick(s.all("networks"), "id", "name", "sType")),
                    "customerList", arr(s.all("customerManagers")));
            JsonObject address = null;
            for (JsonObject a : mine(r, s, "addresses")) {
                if (a.get("isDefault").getAsInt() == 1) {
                    address = a;
                }
            }
            if (address != null) {
                map.add("address", pick(address, "id", "contextName", "mobile", "province", "city", "district", "address"));
            }
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("intercept/fanganBuildOrder.html", (r, s) -> {
            JsonObject h = s.byId("houseTypes", r.s("houseTypeId"));
            List<JsonObject> plans = h == null ? null : plans(h, r.s("faid"));
            JsonObject address = mineById(r, s, "addresses", r.s("addressId"));
            if (plans == null) {
                return fail("方案不存在");
            }
            if (address == null) {
                return fail("请选择收货地址");
            }
            BigDecimal price = BigDecimal.ZERO;
            BigDecimal prepay = BigDecimal.ZERO;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject plan : plans) {
                boolean group = !"no".equals(str(plan, "isGroup"));
                BigDecimal one = group ? num(str(plan, "activityPrice")) : num(str(plan, "price"));
                BigDecimal onePrepay = "1".equals(str(plan, "payType")) ? num(str(plan, "prepayprice")) : one;
                price = price.add(one);
                prepay = prepay.add(onePrepay);
                items.add(o("goodsId", str(plan, "id"), "goodsTitle", str(h, "name") + " " + str(plan, "name"),
                        "attrImg", str(plan, "images"), "buyAttr", str(plan, "explain"), "goodsPrice", money(one),
                        "prepayMoney", money(onePrepay), "goodsNumber", "1", "payType", str(plan, "payType")));
            }
            String net = r.s("network");
            JsonObject network = net.contains("_") ? s.byId("networks", net.substring(net.indexOf('_') + 1)) : null;
            JsonObject manager = s.byId("customerManagers", r.s("customerId"));
            JsonObject order = o("tid", Routes.newTid("F", s), "userId", uid(r), "status", "TRADE_WAIT_PAY", "payStatus", "TRADE_NOT_PAY",
                    "receiver", str(address, "contextName"), "mobile", str(address, "mobile"), "province", str(address, "province"),
                    "city", str(address, "city"), "district", str(address, "district"), "address", str(address, "address"),
                    "createTime", Routes.now(), "paySumMoney", money(price), "paySumPrepayMoney", money(prepay),
                    "discountSumMoney", "0.00", "customerId", manager == null ? "" : str(manager, "name"),
                    "serviceNetworkId", network == null ? str(h, "shopName") : str(network, "name"), "expNo", "", "payTime", "",
                    "sellerShopId", "", "payAmount", money(prepay),
                    "orderList", arr(items));
            s.add("orders", order);
            JsonObject out = ok("下单成功");
            out.addProperty("object", str(order, "tid"));
            return out;
        });
        t.put("intercept/verifyOffer.html", (r, s) -> {
            JsonObject g = s.byId("goods", r.s("goodsId"));
            if (g == null) {
                return fail("商品不存在");
            }
            JsonObject a = CatalogRoutes.attr(g, r.s("attrId"));
            boolean hasAddress = !filter(mine(r, s, "addresses"), ad -> ad.get("isDefault").getAsInt() == 1).isEmpty();
            JsonObject offer = null;
            for (JsonObject of : mine(r, s, "offers")) {
                if (str(of, "goodsId").equals(r.s("goodsId")) && str(of, "attrId").equals(r.s("attrId"))) {
                    offer = of;
                }
            }
            JsonObject out = ok();
            out.addProperty("object", a == null ? str(g, "goodsPrice") : str(a, "price"));
            out.add("map", o("flag", String.valueOf(hasAddress), "price", offer == null ? "" : str(offer, "offer")));
            return out;
        });
        t.put("intercept/addOffer.html", (r, s) -> {
            if (s.byId("goods", r.s("goodsId")) == null) {
                return fail("商品不存在");
            }
            if (num(r.s("offer")).signum() <= 0) {
                return fail("请填写正确的报价");
            }
            JsonObject of = s.add("offers", o("userId", uid(r), "goodsId", r.s("goodsId"), "attrId", r.s("attrId"), "offer", r.s("offer")));
            JsonObject out = ok("报价已提交，商家将尽快回复");
            out.addProperty("object", str(of, "id"));
            return out;
        });
        t.put("intercept/saveCandidateInfo.html", (r, s) -> {
            if (!r.s("tel").matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            JsonObject lead = copy(r.key);
            lead.addProperty("kind", "设计需求");
            lead.addProperty("userId", uid(r));
            s.add("leads", lead);
            return ok("提交成功，设计师将尽快与您联系");
        });

        // ---- agent programme ----
        t.put("intercept/myAgentInfo.html", (r, s) -> {
            List<JsonObject> trades = mineAgent(r, s, "agentTrades");
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject tr : trades) {
                sum = sum.add(income(s, tr));
            }
            JsonObject out = ok();
            out.add("object", o("inviteCode", str(r.user, "inviteCode"), "agentGoodCount", String.valueOf(mineAgent(r, s, "agentGoods").size()),
                    "tradeCount", String.valueOf(trades.size()), "agentUserCount", String.valueOf(mineAgent(r, s, "agentFriends").size()),
                    "wallet", str(r.user, "userMoney"), "agentSum", money(sum)));
            return out;
        });
        t.put("intercept/appApplyAgentShare.html", (r, s) -> {
            JsonObject out = ok();
            out.add("map", o("title", str(r.user, "name") + "邀请您加入商城", "desc", "邀请码 " + str(r.user, "inviteCode"),
                    "image", s.img("invite"), "url", s.base + "h5/invite-" + str(r.user, "inviteCode") + ".html?city=" + r.s("citySpelling")));
            return out;
        });
        t.put("intercept/agentGoodsList.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.all("goods")) {
                if (!"on_sale".equals(str(g, "status")) || num(str(g, "agentPrice")).signum() <= 0
                        || !match(r.s("cityCode"), str(g, "cityCode")) || !str(g, "catCode").startsWith(r.s("catCode"))
                        || !match(r.s("brand"), str(g, "brandId")) || !match(r.s("layoutCode"), str(g, "layoutCode"))
                        || !contains(str(g, "title"), r.s("keyWords"))) {
                    continue;
                }
                for (JsonObject v : variants(g)) {
                    list.add(o("id", str(v, "id"), "goodsId", str(g, "id"), "title", str(g, "title"), "attrName", str(v, "attrName"),
                            "attrImg", str(v, "attrImg"), "agentPrice", str(v, "agentPrice"), "price", str(v, "price")));
                }
            }
            JsonObject out = paged(list, r.page());
            JsonObject map = new JsonObject();
            map.add("catCodeList", arr(CatalogRoutes.mapPick(s.all("systems"), "catCode", "name")));
            map.add("brandIdList", arr(CatalogRoutes.mapPick(s.all("brands"), "id", "name")));
            map.add("layoutCodeList", arr(CatalogRoutes.mapPick(s.all("layouts"), "code", "name")));
            out.add("map", map);
            return out;
        });
        t.put("intercept/appleAgentGoodsByAttrId.html", (r, s) -> {
            JsonObject[] gv = variant(s, r.s("attrId"));
            if (gv == null) {
                return fail("商品不存在");
            }
            JsonObject goods = copy(gv[0]);
            goods.remove("attrs");
            goods.remove("imgs");
            goods.addProperty("priceRange", str(CatalogRoutes.item(s, gv[0]), "priceRange"));
            goods.addProperty("imgSmall", str(gv[0], "imgOriginal"));
            goods.addProperty("imgLarge", str(gv[0], "imgOriginal"));
            goods.add("promotionGoods", CatalogRoutes.promotion(gv[0], null));
            JsonObject attr = copy(gv[1]);
            attr.addProperty("goodsId", str(gv[0], "id"));
            attr.addProperty("createTime", str(gv[0], "createTime"));
            attr.addProperty("updateTime", str(gv[0], "updateTime"));
            attr.add("promotionGoods", CatalogRoutes.promotion(gv[0], gv[1]));
            JsonObject map = o("goods", goods, "attr", attr, "agentName", str(r.user, "name"),
                    "lowLevelPrice", str(gv[1], "lowLevelPrice"), "feeDouble", s.get("agentFee"), "shopTitle", str(gv[0], "shopName"));
            JsonObject out = ok();
            out.add("map", map);
            return out;
        });
        t.put("intercept/appApplyAgentGoods.html", (r, s) -> {
            // Goods without variants send an empty attrId: it names the goods itself.
            JsonObject[] gv = variant(s, r.s("attrId").isEmpty() ? r.s("goodsId") + "-0" : r.s("attrId"));
            if (gv == null) {
                return fail("商品不存在");
            }
            JsonObject ag = null;
            for (JsonObject a : mineAgent(r, s, "agentGoods")) {
                if (str(a, "attrId").equals(str(gv[1], "id"))) {
                    ag = a;
                }
            }
            if (!r.s("salePrice").isEmpty()) {
                BigDecimal price = num(r.s("salePrice"));
                if (price.compareTo(num(str(gv[1], "agentPrice"))) < 0) {
                    return fail("成交价不能低于代理价");
                }
                if (ag == null) {
                    ag = s.add("agentGoods", o("agentUserId", uid(r), "goodsId", str(gv[0], "id"), "attrId", str(gv[1], "id"),
                            "cityCode", r.s("cityCode")));
                }
                ag.addProperty("salePrice", price.stripTrailingZeros().toPlainString());
            }
            if (ag == null) {
                return fail("请先设置成交价");
            }
            JsonObject out = ok();
            out.addProperty("object", s.base + "h5/agent-goods-" + str(ag, "id") + ".html");
            out.add("map", o("title", str(gv[0], "title") + " " + str(gv[1], "attrName"), "desc", "到手价 ¥" + str(ag, "salePrice"),
                    "img", str(gv[1], "attrImg")));
            return out;
        });
        t.put("intercept/agentTradeList.html", (r, s) -> {
            String type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject tr : mineAgent(r, s, "agentTrades")) {
                if (match(type, str(tr, "type")) && contains(str(tr, "tid"), r.s("tid"))) {
                    // The list shows the commission under agentUserId and its payout under agentGoodsId.
                    JsonObject v = pick(tr, "tid", "type", "createTime", "paySumMoney", "orderList");
                    v.addProperty("agentUserId", money(income(s, tr)));
                    v.addProperty("agentGoodsId", "4".equals(str(tr, "type")) ? "已发放" : "待发放");
                    list.add(v);
                }
            }
            JsonObject out = ok();
            out.add("list", arr(list));
            return out;
        });
        t.put("intercept/agentTradeInfo.html", (r, s) -> {
            JsonObject tr = null;
            for (JsonObject one : mineAgent(r, s, "agentTrades")) {
                if (str(one, "tid").equals(r.s("tid"))) {
                    tr = one;
                }
            }
            if (tr == null) {
                return fail("订单不存在");
            }
            JsonObject out = ok();
            JsonObject v = copy(tr);
            // shown as the agent of the order
            v.addProperty("agentUserId", str(r.user, "name"));
            out.add("object", v);
            out.add("map", o("feeDouble", s.get("agentFee").getAsString()));
            return out;
        });
        t.put("intercept/agentPartnerUserInfo.html", (r, s) -> {
            // No paging object here: the complaint and feedback screens read this path's answer as
            // a bean whose "object" is a string. The complaint form's 提交 sends its fields here; they are kept.
            if (!r.s("content").isEmpty()) {
                s.add("complaints", o("userId", uid(r), "shopName", r.s("shopName"), "pCode", r.s("pCode"), "cCode", r.s("cCode"),
                        "dCode", r.s("dCode"), "content", r.s("content"), "tel", r.s("tel")));
                return ok("提交成功");
            }
            JsonObject out = ok();
            out.add("list", arr(Routes.pageOf(filter(mineAgent(r, s, "agentFriends"), f -> contains(str(f, "account"), r.s("account"))
                    || contains(str(f, "name"), r.s("account"))), r.page())));
            out.add("map", o("name", str(r.user, "name"), "tel", str(r.user, "account"), "invitecode", str(r.user, "inviteCode")));
            return out;
        });

        // ---- customer-leads pool ----
        t.put("intercept/share/appShareCustomerPool.html", (r, s) -> {
            JsonObject out = paged(filter(s.where("shareCustomers", "ownerId", ""), c -> match(r.s("priceId"), str(c, "priceId"))
                    && match(r.s("classify"), str(c, "classify")) && contains(str(c, "address"), r.s("address"))), r.page());
            out.add("map", o("priceNameList", arr(s.all("priceNames"))));
            return out;
        });
        t.put("intercept/share/appShareShopping.html", (r, s) -> {
            // one id from a row's buy button, or ",id,id" from the multi-select checkout
            List<String> cids = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (String cid : r.s("cid").split(",")) {
                if (cid.trim().isEmpty()) {
                    continue;
                }
                JsonObject c = s.byId("shareCustomers", cid.trim());
                if (c == null || !str(c, "ownerId").isEmpty()) {
                    return fail("该客户信息已被购买");
                }
                cids.add(str(c, "id"));
                sum = sum.add(num(str(c, "price")));
            }
            if (cids.isEmpty()) {
                return fail("请勾选要结算的条目!");
            }
            JsonObject order = s.add("leadOrders", o("tid", Routes.newTid("I", s), "userId", uid(r), "cid", String.join(",", cids),
                    "sumMoney", money(sum), "payStatus", "TRADE_NOT_PAY", "payAmount", money(sum)));
            JsonObject out = ok();
            out.add("map", o("tid", str(order, "tid"), "sumMoney", str(order, "sumMoney")));
            return out;
        });
        t.put("intercept/share/initAliPayAppShareCustomer.html", (r, s) -> {
            JsonObject order = UserRoutes.unpaidOrder(s, r.s("tid"));
            if (order == null) {
                return fail("订单不存在或已关闭");
            }
            JsonObject out = ok("请完成支付");
            out.addProperty("object", UserRoutes.aliOrderString(str(order, "tid"), str(order, "payAmount")));
            return out;
        });
        t.put("intercept/share/initAppShareCustomerWxPay.html", (r, s) -> {
            JsonObject order = UserRoutes.unpaidOrder(s, r.s("tid"));
            if (order == null) {
                return fail("订单不存在或已关闭");
            }
            JsonObject out = ok("请完成支付");
            out.add("object", UserRoutes.wxParams(s, str(order, "tid")));
            return out;
        });
        t.put("intercept/share/myShareCustromerPage.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(Routes.pageOf(filter(s.where("shareCustomers", "ownerId", uid(r)),
                    c -> match(r.s("flag"), str(c, "flag"))), r.page())));
            return out;
        });
        t.put("intercept/share/shareCustromerInfoById.html", (r, s) -> {
            JsonObject c = s.byId("shareCustomers", r.s("id"));
            if (c == null || !uid(r).equals(str(c, "ownerId"))) {
                return fail("客户信息不存在");
            }
            JsonObject out = ok();
            out.add("object", pick(c, "name", "tel", "address", "remark", "pricename"));
            out.add("list", c.has("orders") ? copy(c).get("orders") : new JsonArray());
            return out;
        });

        // ---- the shop owner's pages ----
        t.put("intercept/shopOrder.html", (r, s) -> paged(UserRoutes.orderViews(filter(shopOrders(r, s),
                o -> match(r.s("status"), str(o, "status")))), r.page()));
        t.put("intercept/updateOrder.html", (r, s) -> {
            JsonObject order = shopOrder(r, s, r.s("id"));
            if (order == null || !"TRADE_WAIT_SHOPS_HANDLE".equals(str(order, "status"))) {
                return fail("该订单不能处理");
            }
            if ("1".equals(r.s("type"))) {
                order.addProperty("status", "TRADE_REFUND");
                return ok("已退款");
            }
            order.addProperty("status", "TRADE_FINISH");
            order.addProperty("finishTime", Routes.now());
            return ok("订单已完成");
        });
        t.put("intercept/updateOrderMoney.html", (r, s) -> {
            JsonObject order = shopOrder(r, s, r.s("id"));
            BigDecimal amount = num(r.s("paySumMoney"));
            if (order == null || !"TRADE_WAIT_PAY".equals(str(order, "status"))) {
                return fail("该订单不能修改");
            }
            if (amount.signum() <= 0) {
                return fail("请输入正确的金额");
            }
            order.addProperty("paySumMoney", money(amount));
            if (num(str(order, "paySumPrepayMoney")).compareTo(amount) > 0) {
                order.addProperty("paySumPrepayMoney", money(amount));
            }
            order.addProperty("payAmount", str(order, "paySumPrepayMoney"));
            return ok("修改成功");
        });
        t.put("intercept/goodsList.html", (r, s) -> {
            List<JsonObject> list = filter(shopGoods(r, s), g -> match(r.s("status"), str(g, "status")));
            list.sort(Comparator.comparing((JsonObject g) -> str(g, "iftop")).reversed());
            return paged(CatalogRoutes.items(s, list), r.page());
        });
        t.put("intercept/putaway.html", (r, s) -> {
            String status = r.s("status");
            if (!status.equals("on_sale") && !status.equals("on_depot")) {
                return fail("状态不正确");
            }
            int n = 0;
            for (String id : r.s("goodsId").split(",")) {
                for (JsonObject g : shopGoods(r, s)) {
                    if (str(g, "id").equals(id.trim())) {
                        g.addProperty("status", status);
                        n++;
                    }
                }
            }
            return n > 0 ? ok(status.equals("on_sale") ? "上架成功" : "下架成功") : fail("请选择商品");
        });
        t.put("intercept/puttop.html", (r, s) -> {
            for (JsonObject g : shopGoods(r, s)) {
                if (str(g, "id").equals(r.s("goodsId"))) {
                    g.addProperty("iftop", r.s("iftop").isEmpty() ? "1" : r.s("iftop"));
                    return ok("置顶成功");
                }
            }
            return fail("商品不存在");
        });
        t.put("intercept/communityGroupNumList.html", (r, s) -> paged(s.where("shopGroups", "shopId", str(r.user, "shopId")), r.page()));
        t.put("intercept/wybjGoods.html", (r, s) -> paged(s.where("quotes", "shopId", str(r.user, "shopId")), r.page()));
        t.put("intercept/wybjToGoods.html", (r, s) -> {
            List<JsonObject> quoted = s.where("quotes", "shopId", str(r.user, "shopId"));
            return paged(CatalogRoutes.items(s, filter(s.all("goods"), g -> "on_sale".equals(str(g, "status"))
                    && filter(quoted, q -> str(q, "goodsId").equals(str(g, "id"))).isEmpty())), r.page());
        });
        t.put("intercept/wybjAddGoods.html", (r, s) -> {
            String shopId = str(r.user, "shopId");
            if (shopId.isEmpty()) {
                return fail("只有商家可以报价");
            }
            int n = 0;
            if (!r.s("attrIds").isEmpty()) {
                for (String aid : r.s("attrIds").split(",")) {
                    JsonObject g = s.byId("goods", r.s("attrGoods" + aid));
                    JsonObject a = CatalogRoutes.attr(g, aid);
                    if (a != null && num(r.s("lowPriceAttr" + aid)).signum() > 0) {
                        s.add("quotes", o("shopId", shopId, "goodsId", str(g, "id"), "attrId", aid, "isAttr", "is",
                                "goodsTitle", str(g, "title"), "goodsPrice", str(g, "goodsPrice"), "attrTitle", str(a, "attrName"),
                                "attrPrice", str(a, "price"), "lowPrice", r.s("lowPriceAttr" + aid)));
                        n++;
                    }
                }
            } else {
                JsonObject g = s.byId("goods", r.s("goodsId"));
                String low = r.s("lowPrice" + r.s("goodsId"));
                if (g != null && num(low).signum() > 0) {
                    s.add("quotes", o("shopId", shopId, "goodsId", str(g, "id"), "isAttr", "no", "goodsTitle", str(g, "title"),
                            "goodsPrice", str(g, "goodsPrice"), "attrTitle", "", "attrPrice", "", "lowPrice", low));
                    n++;
                }
            }
            return n > 0 ? ok("报价成功") : fail("请填写报价");
        });
        t.put("intercept/promotionGoodsDel.html", (r, s) -> {
            JsonObject q = s.byId("quotes", r.s("id"));
            if (q == null || !str(q, "shopId").equals(str(r.user, "shopId"))) {
                return fail("报价不存在");
            }
            s.remove("quotes", q);
            return ok("删除成功");
        });
    }

    // ---- building sites ----

    private static long latest(List<JsonObject> recs, String field) {
        long max = 0;
        for (JsonObject o : recs) {
            max = Math.max(max, Long.parseLong(str(o, field)));
        }
        return max;
    }

    /** The sites the user owns, or that the user's shop builds. */
    private static List<JsonObject> visibleTrades(Req r, Store s) {
        String shopId = str(r.user, "shopId");
        return filter(s.all("trades"), tr -> uid(r).equals(str(tr, "userId")) || (!shopId.isEmpty() && shopId.equals(str(tr, "shopId"))));
    }

    private static JsonObject trade(Req r, Store s) {
        for (JsonObject tr : visibleTrades(r, s)) {
            if (str(tr, "tid").equals(r.s("tid"))) {
                return tr;
            }
        }
        return null;
    }

    private static JsonObject tradeView(JsonObject tr) {
        JsonObject v = copy(tr);
        v.remove("bom");
        v.remove("builders");
        v.remove("groupUsers");
        v.remove("zjBuilder");
        if (!v.has("isPingLun")) {
            v.addProperty("isPingLun", "no");
        }
        return v;
    }

    private static List<JsonObject> builders(Store s, JsonObject tr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : tr.getAsJsonArray("builders")) {
            out.add(pick(s.byId("builders", id.getAsString()), "id", "name", "account"));
        }
        return out;
    }

    /** The feed posts of a site, newest first, with their comments, bills and the user's like. */
    private static List<JsonObject> posts(Req r, Store s, String tid, String jdStatus) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> posts = filter(s.where("posts", "tid", tid), p -> match(jdStatus, str(p, "jdStatus")));
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsLong()).reversed());
        for (JsonObject p : posts) {
            JsonObject v = copy(p);
            boolean liked = false;
            for (JsonObject pr : s.where("praises", "pid", str(p, "id"))) {
                liked |= uid(r).equals(str(pr, "userId"));
            }
            v.addProperty("isDz", liked ? "is" : "no");
            v.add("pjList", arr(CatalogRoutes.mapPick(s.where("postComments", "pid", str(p, "id")), "id", "userId", "userName", "context")));
            v.add("bilsList", arr(s.where("bils", "tid", tid)));
            out.add(v);
        }
        return out;
    }

    // ---- repair requests ----

    private static String at(List<String> values, int i) {
        return i < values.size() ? values.get(i) : "";
    }

    /** The picked date ("yyyy-MM-dd") as ms, the form the list shows dates from. */
    private static String millis(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    // ---- schemes ----

    /** The house type's schemes named in faid (one id, or several joined by commas), or null if one is unknown. */
    private static List<JsonObject> plans(JsonObject houseType, String faid) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : faid.split(",")) {
            JsonObject plan = null;
            for (JsonElement e : houseType.getAsJsonArray("projectList")) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) {
                    plan = e.getAsJsonObject().deepCopy();
                }
            }
            if (plan == null) {
                return null;
            }
            out.add(plan);
        }
        return out;
    }

    // ---- agent ----

    private static List<JsonObject> mineAgent(Req r, Store s, String coll) {
        return s.where(coll, "agentUserId", uid(r));
    }

    /** The agent's income of a sale: (sale price - agent price) less the fee. */
    private static BigDecimal income(Store s, JsonObject trade) {
        BigDecimal agentPrice = BigDecimal.ZERO;
        for (JsonElement e : trade.getAsJsonArray("orderList")) {
            agentPrice = agentPrice.add(num(str(e.getAsJsonObject(), "agentPrice")));
        }
        BigDecimal margin = num(str(trade, "paySumMoney")).subtract(agentPrice);
        return margin.subtract(margin.multiply(s.get("agentFee").getAsBigDecimal()));
    }

    /** The goods' variants an agent can sell; goods without variants sell as one, "<goodsId>-0". */
    private static List<JsonObject> variants(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("attrs")) {
            out.add(e.getAsJsonObject());
        }
        if (out.isEmpty()) {
            out.add(o("id", str(g, "id") + "-0", "attrName", "标准款", "attrImg", str(g, "imgOriginal"), "price", str(g, "goodsPrice"),
                    "marketPrice", str(g, "marketPrice"), "agentPrice", str(g, "agentPrice"), "lowLevelPrice", str(g, "lowLevelPrice"),
                    "attrPrepayPrice", str(g, "prepayPrice"), "attrYfdjNum", str(g, "yfdjNum"), "isTypeFlag", str(g, "isTypeFlag"),
                    "groupStatus", str(g, "groupStatus"), "isBom", 0));
        }
        return out;
    }

    /** {goods, variant} for a variant id, or null. */
    private static JsonObject[] variant(Store s, String attrId) {
        for (JsonObject g : s.all("goods")) {
            for (JsonObject v : variants(g)) {
                if (str(v, "id").equals(attrId)) {
                    return new JsonObject[]{g, v};
                }
            }
        }
        return null;
    }

    // ---- shop owner ----

    private static List<JsonObject> shopOrders(Req r, Store s) {
        String shopId = str(r.user, "shopId");
        return shopId.isEmpty() ? new ArrayList<>() : s.where("orders", "sellerShopId", shopId);
    }

    private static JsonObject shopOrder(Req r, Store s, String id) {
        for (JsonObject o : shopOrders(r, s)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> shopGoods(Req r, Store s) {
        String shopId = str(r.user, "shopId");
        return shopId.isEmpty() ? new ArrayList<>() : s.where("goods", "shopId", shopId);
    }
}
