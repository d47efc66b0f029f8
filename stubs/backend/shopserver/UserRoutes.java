// Backend stand-in paths of the signed-in user's own things: profile, addresses, cart, orders
// and their payment (always left unpaid), coupons, collections, messages and the wallet.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Routes.arr;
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

final class UserRoutes {

    private static final String[] ORDER_FIELDS = {"id", "tid", "status", "payStatus", "receiver", "mobile", "province", "city",
            "district", "address", "createTime", "paySumMoney", "paySumPrepayMoney", "discountSumMoney", "customerId",
            "serviceNetworkId", "expNo", "payTime", "finishTime", "orderList"};

    private UserRoutes() {
    }

    static void register(Map<String, Routes.Handler> t) {
        // ---- profile ----
        t.put("intercept/userInfo.html", (r, s) -> {
            JsonObject out = ok();
            out.add("object", o("headImg", str(r.user, "headImg"), "name", str(r.user, "name"), "tel", str(r.user, "account"),
                    "sex", str(r.user, "sex"), "floorSpace", str(r.user, "floorSpace"), "isnotShare", str(r.user, "isnotShare")));
            return out;
        });
        t.put("intercept/updateUser.html", (r, s) -> {
            boolean changed = false;
            for (String f : Arrays.asList("name", "sex", "floorSpace")) {
                if (r.key.has(f)) {
                    r.user.addProperty(f, r.s(f));
                    changed = true;
                }
            }
            return changed ? ok("修改成功") : fail("没有可修改的内容");
        });
        t.put("intercept/updateUserHeadImg.html", (r, s) -> {
            if (r.files.isEmpty()) {
                return fail("请选择头像");
            }
            // The uploaded image is not kept in this stub. Req records only the file names, and
            // this URL points under img/, where ShopServer answers the same grey placeholder PNG
            // for every name. The new head image therefore always shows as that placeholder.
            String url = s.img("head-" + uid(r) + "-" + s.newId());
            r.user.addProperty("headImg", url);
            JsonObject out = ok("头像修改成功");
            out.addProperty("object", url);
            return out;
        });
        t.put("intercept/updateUser_isnotShare.html", (r, s) -> {
            r.user.addProperty("isnotShare", r.s("isnotShare"));
            return ok("设置成功");
        });
        t.put("intercept/loginOut.html", (r, s) -> {
            s.dropTokens(r.user);
            return ok("已退出登录");
        });
        t.put("intercept/userBashLogout.html", (r, s) -> {
            s.dropTokens(r.user);
            s.remove("accounts", r.user);
            return ok("账号已注销");
        });
        t.put("intercept/queryUserById.html", (r, s) -> {
            JsonObject u = s.byId("accounts", r.s("userId"));
            return u == null ? fail("用户不存在") : ok(str(u, "name"));
        });
        t.put("intercept/queryUserBybuypho.html", (r, s) -> {
            JsonObject u = s.account(r.s("account"));
            if (u == null) {
                return fail("用户不存在");
            }
            JsonObject out = ok();
            out.add("object", pick(u, "id", "name", "account", "sex"));
            return out;
        });
        t.put("intercept/userLuckList.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(mine(r, s, "lucky")));
            return out;
        });

        // ---- messages ----
        t.put("intercept/mineMessage.html", (r, s) -> paged(mine(r, s, "messages"), r.page()));
        t.put("intercept/readMessage.html", (r, s) -> {
            for (JsonObject m : mine(r, s, "messages")) {
                m.addProperty("isRead", "1");
            }
            return ok("已全部标为已读");
        });
        t.put("intercept/unreadMessage.html", (r, s) -> {
            JsonObject out = ok();
            out.addProperty("object", String.valueOf(filter(mine(r, s, "messages"), m -> "0".equals(str(m, "isRead"))).size()));
            return out;
        });
        t.put("intercept/queryZxjlMessage.html", (r, s) -> paged(filter(mine(r, s, "sysMessages"),
                m -> match(r.s("type"), str(m, "type"))), r.page()));
        t.put("intercept/updateZxjlMessage.html", (r, s) -> {
            JsonObject m = mineById(r, s, "sysMessages", r.s("id"));
            if (m == null) {
                return fail("消息不存在");
            }
            m.addProperty("isflag", "1");
            return ok();
        });

        // ---- addresses ----
        t.put("intercept/mineAddress.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(mine(r, s, "addresses")));
            return out;
        });
        t.put("intercept/queryAddress.html", (r, s) -> {
            JsonObject a = mineById(r, s, "addresses", r.s("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            JsonObject out = ok();
            out.add("object", copy(a));
            return out;
        });
        t.put("intercept/addAddress.html", (r, s) -> {
            if (r.s("province").isEmpty() || r.s("city").isEmpty() || r.s("district").isEmpty()) {
                return fail("请选择所在地区");
            }
            JsonObject a = o("userId", uid(r), "isDefault", mine(r, s, "addresses").isEmpty() ? 1 : 0);
            s.add("addresses", fillAddress(s, r, a));
            return ok("添加成功");
        });
        t.put("intercept/updateAddress.html", (r, s) -> {
            JsonObject a = mineById(r, s, "addresses", r.s("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            fillAddress(s, r, a);
            return ok("修改成功");
        });
        t.put("intercept/setAddressDefault.html", (r, s) -> {
            JsonObject a = mineById(r, s, "addresses", r.s("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            for (JsonObject other : mine(r, s, "addresses")) {
                other.addProperty("isDefault", other == a ? 1 : 0);
            }
            return ok("已设为默认地址");
        });
        t.put("intercept/delAddress.html", (r, s) -> {
            JsonObject a = mineById(r, s, "addresses", r.s("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            s.remove("addresses", a);
            List<JsonObject> rest = mine(r, s, "addresses");
            if (a.get("isDefault").getAsInt() == 1 && !rest.isEmpty()) {
                rest.get(0).addProperty("isDefault", 1);
            }
            return ok("删除成功");
        });

        // ---- collections ----
        t.put("intercept/addCollect.html", (r, s) -> {
            if (s.byId("goods", r.s("goodsId")) == null) {
                return fail("商品不存在");
            }
            if (!collected(s, uid(r), r.s("goodsId"))) {
                s.add("collections", o("userId", uid(r), "goodsId", r.s("goodsId")));
            }
            return ok("收藏成功");
        });
        t.put("intercept/cancelMineCollect.html", (r, s) -> {
            for (JsonObject c : mine(r, s, "collections")) {
                if (str(c, "goodsId").equals(r.s("id"))) {
                    s.remove("collections", c);
                    return ok("已取消收藏");
                }
            }
            return fail("未收藏该商品");
        });
        t.put("intercept/queryMineCollect.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(r, s, "collections")) {
                JsonObject g = s.byId("goods", str(c, "goodsId"));
                if (g != null) {
                    list.add(o("goodsId", str(g, "id"), "goodsTitle", str(g, "title"), "goodsImg", str(g, "imgOriginal"),
                            "goodsPrice", str(g, "goodsPrice")));
                }
            }
            JsonObject out = ok();
            out.add("list", arr(list));
            return out;
        });

        // ---- coupons ----
        t.put("couponCenter.html", (r, s) -> {
            JsonObject user = s.userByToken(r.param("token"));
            List<JsonObject> coupons = filter(s.all("coupons"), c -> str(c, "catCode").startsWith(r.s("catCode")));
            JsonObject out = ok();
            out.add("object", Routes.pageInfo(coupons.size(), r.page()));
            JsonObject map = new JsonObject();
            map.add("systemType", arr(CatalogRoutes.mapPick(s.all("systems"), "catCode", "name")));
            map.add("couponList", arr(couponViews(s, str(user, "id"), Routes.pageOf(coupons, r.page()))));
            out.add("map", map);
            return out;
        });
        t.put("intercept/couponRecommend.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(couponViews(s, uid(r), filter(s.all("coupons"), c -> !expired(c)))));
            return out;
        });
        t.put("intercept/addCoupon.html", (r, s) -> {
            JsonObject c = s.find("coupons", "couponId", r.s("couponId"));
            if (c == null) {
                return fail("优惠券不存在");
            }
            if (claim(s, uid(r), str(c, "couponId")) != null) {
                return fail("您已领取过该优惠券");
            }
            if (expired(c)) {
                return fail("优惠券已过期");
            }
            int left = Integer.parseInt(str(c, "num"));
            if (left <= 0) {
                return fail("优惠券已领完");
            }
            c.addProperty("num", String.valueOf(left - 1));
            s.add("userCoupons", o("userId", uid(r), "couponId", str(c, "couponId"), "useStatus", "0"));
            return ok("领取成功");
        });
        t.put("intercept/myCoupon.html", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject uc : mine(r, s, "userCoupons")) {
                JsonObject c = s.find("coupons", "couponId", str(uc, "couponId"));
                String isFlag = expired(c) ? "2" : "1";
                if (c != null && match(r.s("isFlag"), isFlag)) {
                    JsonObject v = pick(c, "descs", "couponId", "goodsId", "startTime", "endTime");
                    v.addProperty("id", str(uc, "id"));
                    v.addProperty("couponPrice", str(c, "couponPrice"));
                    v.addProperty("fullPrice", str(c, "fullPrice"));
                    v.addProperty("useStatus", str(uc, "useStatus"));
                    v.addProperty("isFlag", isFlag);
                    list.add(v);
                }
            }
            JsonObject out = ok();
            out.add("list", arr(list));
            return out;
        });
        t.put("intercept/delCoupon.html", (r, s) -> {
            JsonObject uc = claim(s, uid(r), r.s("couponId"));
            if (uc == null) {
                return fail("优惠券不存在");
            }
            s.remove("userCoupons", uc);
            return ok("删除成功");
        });
        t.put("intercept/couponGoods.html", (r, s) -> {
            JsonObject c = s.find("coupons", "couponId", r.s("couponId"));
            if (c == null) {
                return fail("优惠券不存在");
            }
            return paged(CatalogRoutes.items(s, filter(s.all("goods"), g -> str(g, "id").equals(str(c, "goodsId"))
                    || str(g, "catCode").startsWith(str(c, "catCode")))), r.page());
        });

        // ---- cart ----
        t.put("intercept/shoppingCart.html", (r, s) -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject c : mine(r, s, "cart")) {
                JsonObject g = s.byId("goods", str(c, "goodsId"));
                if (g == null || !match(r.s("cityCode"), str(g, "cityCode"))) {
                    continue;
                }
                JsonObject shop = shops.computeIfAbsent(str(g, "shopId"), id -> {
                    JsonObject sh = o("shopId", id, "shopName", str(g, "shopName"), "sellerUserType", str(g, "sellerUserType"),
                            "groupChoice", false);
                    sh.add("goodsData", new JsonArray());
                    return sh;
                });
                JsonObject line = line(s, g, CatalogRoutes.attr(g, str(c, "attrId")), c.get("cartNumber").getAsInt());
                line.addProperty("cartId", str(c, "id"));
                line.addProperty("childChoice", false);
                shop.getAsJsonArray("goodsData").add(line);
            }
            JsonObject out = ok();
            out.add("map", o("shopData", arr(shops.values())));
            return out;
        });
        t.put("intercept/addShoppingCart.html", (r, s) -> {
            JsonObject g = s.byId("goods", r.s("goodsId"));
            if (g == null) {
                return fail("商品不存在");
            }
            if ("is".equals(str(g, "isAttr")) && CatalogRoutes.attr(g, r.s("attrId")) == null) {
                return fail("请选择商品规格");
            }
            int n = count(r.s("number"));
            if (n <= 0) {
                return fail("数量不正确");
            }
            for (JsonObject c : mine(r, s, "cart")) {
                if (str(c, "goodsId").equals(r.s("goodsId")) && str(c, "attrId").equals(r.s("attrId"))) {
                    c.addProperty("cartNumber", c.get("cartNumber").getAsInt() + n);
                    return ok("加入购物车成功");
                }
            }
            s.add("cart", o("userId", uid(r), "goodsId", r.s("goodsId"), "attrId", r.s("attrId"), "cartNumber", n));
            return ok("加入购物车成功");
        });
        t.put("intercept/changeCartNum.html", (r, s) -> {
            JsonObject c = mineById(r, s, "cart", r.s("cartId"));
            int n = count(r.s("num"));
            if (c == null) {
                return fail("购物车中没有该商品");
            }
            if (n <= 0) {
                return fail("数量不正确");
            }
            c.addProperty("cartNumber", n);
            return ok("修改成功");
        });
        t.put("intercept/delCartById.html", (r, s) -> {
            int removed = 0;
            for (String id : r.s("cartId").split(",")) {
                JsonObject c = mineById(r, s, "cart", id.trim());
                if (c != null && s.remove("cart", c)) {
                    removed++;
                }
            }
            return removed > 0 ? ok("删除成功") : fail("购物车中没有该商品");
        });

        // ---- orders ----
        t.put("intercept/sureOrder.html", UserRoutes::sureOrder);
        t.put("intercept/buildTrade.html", UserRoutes::buildTrade);
        t.put("intercept/myOrder.html", (r, s) -> paged(orderViews(filter(mine(r, s, "orders"),
                o -> match(r.s("status"), str(o, "status")))), r.page()));
        t.put("intercept/escOrder.html", (r, s) -> {
            JsonObject order = orderFor(r, s, r.s("id"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (!"TRADE_WAIT_PAY".equals(str(order, "status"))) {
                return fail("该订单不能取消");
            }
            order.addProperty("status", "TRADE_CLOSE");
            return ok("订单已取消");
        });
        t.put("intercept/delOrder.html", (r, s) -> {
            JsonObject order = orderFor(r, s, r.s("id"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (!Arrays.asList("TRADE_CLOSE", "TRADE_FINISH", "TRADE_REFUND").contains(str(order, "status"))) {
                return fail("该订单不能删除");
            }
            s.remove("orders", order);
            return ok("订单已删除");
        });
        t.put("intercept/lookWuliu.html", (r, s) -> {
            // Tracking here comes only from the logistics records in the seed data, matched by
            // expNo. No carrier service is asked.
            JsonObject w = s.find("logistics", "expNo", r.s("expNo"));
            // No shipment yet: no waybill and no traces.
            JsonObject out = ok(w == null ? "暂无物流信息" : "成功");
            out.add("map", w == null ? o("traces", new JsonArray()) : copy(w));
            return out;
        });
        t.put("intercept/moreGroupInfo.html", (r, s) -> {
            JsonObject g = s.byId("goods", r.s("goodsId"));
            if (g == null) {
                return fail("商品不存在");
            }
            JsonObject a = CatalogRoutes.attr(g, r.s("attrId"));
            // The group counts everyone who has ordered the goods.
            int joined = 0;
            // The group size in this stub counts each stored order that holds this goods once.
            // Orders of every user and every payment state count, not the members of an actual
            // group.
            for (JsonObject order : s.all("orders")) {
                for (JsonElement e : order.getAsJsonArray("orderList")) {
                    if (str(e.getAsJsonObject(), "goodsId").equals(str(g, "id"))) {
                        joined++;
                        break;
                    }
                }
            }
            JsonObject out = ok();
            out.add("map", o("prepayPrice", a == null ? str(g, "prepayPrice") : str(a, "attrPrepayPrice"),
                    "count", String.valueOf(joined), "endTime", g.has("groupEndTime") ? g.get("groupEndTime").getAsLong() : 0L));
            return out;
        });

        // ---- payment: every path answers unpaid and the order stays unpaid ----
        t.put("alipayTrade.html", (r, s) -> {
            JsonObject order = unpaidOrder(s, r.s("out_trade_no"));
            if (order == null) {
                return fail("订单不存在或已关闭");
            }
            JsonObject out = ok("请完成支付");
            out.addProperty("object", aliOrderString(str(order, "tid"), str(order, "payAmount")));
            return out;
        });
        t.put("wxpayTrade.html", (r, s) -> {
            JsonObject order = unpaidOrder(s, r.s("out_trade_no"));
            if (order == null) {
                return fail("订单不存在或已关闭");
            }
            JsonObject out = ok("请完成支付");
            out.add("object", wxParams(s, str(order, "tid")));
            return out;
        });
        // Wallet payment never goes through in this stub. An open unpaid order gets status 201,
        // userMoney is not touched, and the order's payStatus stays TRADE_NOT_PAY.
        t.put("intercept/walletTrade.html", (r, s) -> unpaidOrder(s, r.s("out_trade_no")) == null
                ? fail("订单不存在或已关闭") : fail("201", "余额支付未完成，订单未支付"));
        // Recharge here only hands out an order string under a fresh CZ number. No record is
        // stored and userMoney is not raised. The string is unsigned, so the Alipay SDK cannot
        // complete it, and nothing in this file credits the wallet.
        t.put("intercept/alipayRecharge.html", (r, s) -> {
            if (num(r.s("money")).signum() <= 0) {
                return fail("请输入正确的金额");
            }
            JsonObject out = ok("请完成支付");
            out.addProperty("object", aliOrderString(Routes.newTid("CZ", s), money(num(r.s("money")))));
            return out;
        });
        // As with the Alipay recharge, no record is stored and userMoney is not raised. The
        // parameters carry no merchant signature, so WeChat Pay cannot complete the payment.
        t.put("intercept/wxpayRecharge.html", (r, s) -> {
            if (num(r.s("money")).signum() <= 0) {
                return fail("请输入正确的金额");
            }
            JsonObject out = ok("请完成支付");
            out.add("object", wxParams(s, Routes.newTid("CZ", s)));
            return out;
        });

        // ---- wallet ----
        t.put("intercept/myWallet.html", (r, s) -> {
            JsonObject out = ok();
            out.add("map", o("userMoney", str(r.user, "userMoney"), "nouserMoney", str(r.user, "nouserMoney"),
                    "money", str(r.user, "money"), "userCardList", mine(r, s, "cards").isEmpty() ? "未绑定" : "已绑定",
                    "zhiFuBao", str(r.user, "alipayAccount").isEmpty() ? "未绑定" : "已绑定", "integral", r.user.get("integral")));
            return out;
        });
        t.put("intercept/payInfo.html", (r, s) -> {
            JsonObject out = ok();
            // no name at all while no account is bound: the screen reads a null name as unbound
            boolean bound = !str(r.user, "alipayAccount").isEmpty();
            out.add("map", o("name", bound ? str(r.user, "alipayName") : null, "account", bound ? str(r.user, "alipayAccount") : null));
            return out;
        });
        t.put("intercept/bandPay.html", (r, s) -> {
            if (r.s("account").isEmpty() || r.s("name").isEmpty()) {
                return fail("请填写支付宝账号和姓名");
            }
            // Only the SMS code made for that phone is checked. The Alipay account and name are
            // stored as typed, with no check that the account exists or belongs to that name.
            if (!s.codeOk(r.s("phone"), r.s("code"))) {
                return fail("验证码错误");
            }
            r.user.addProperty("alipayAccount", r.s("account"));
            r.user.addProperty("alipayName", r.s("name"));
            return ok("绑定成功");
        });
        t.put("intercept/searchUserCards.html", (r, s) -> {
            JsonObject out = ok();
            out.add("list", arr(mine(r, s, "cards")));
            return out;
        });
        t.put("intercept/bandUserCard.html", (r, s) -> {
            String no = r.s("cardNo").replace(" ", "");
            // The only checks on the card are 12 to 19 digits and a holder name; the number is
            // never verified with a bank. bankName just looks up the first six digits in the fixed
            // BINS table and gives 未知银行 for any other prefix. For example, "6222 0212 3456 7890"
            // loses its spaces, starts with 622202, and is named 工商银行.
            if (!no.matches("\\d{12,19}") || r.s("cardAccount").isEmpty()) {
                return fail("请填写正确的卡号和持卡人");
            }
            if (s.find("cards", "cardNo", no) != null) {
                return fail("该银行卡已绑定");
            }
            s.add("cards", o("userId", uid(r), "cardNo", no, "cardAccount", r.s("cardAccount"), "cardName", bankName(no),
                    "cardType", "储蓄卡", "sort", String.valueOf(mine(r, s, "cards").size() + 1)));
            return ok("绑定成功");
        });
        t.put("intercept/deleteUserCard.html", (r, s) -> {
            JsonObject c = mineById(r, s, "cards", r.s("id"));
            if (c == null) {
                return fail("银行卡不存在");
            }
            s.remove("cards", c);
            return ok("删除成功");
        });
        t.put("intercept/changeToMoney.html", (r, s) -> {
            JsonObject out = ok();
            out.add("map", o("userMoney", str(r.user, "userMoney")));
            return out;
        });
        t.put("intercept/sureToMoney.html", (r, s) -> {
            BigDecimal amount = num(r.s("money"));
            BigDecimal balance = num(str(r.user, "userMoney"));
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                return fail("提现金额不正确");
            }
            if (filter(mine(r, s, "cards"), c -> str(c, "cardNo").equals(r.s("cardNo"))).isEmpty()) {
                return fail("请选择已绑定的银行卡");
            }
            // The money moves to the frozen part until the transfer is made.
            r.user.addProperty("userMoney", money(balance.subtract(amount)));
            r.user.addProperty("nouserMoney", money(num(str(r.user, "nouserMoney")).add(amount)));
            String no = r.s("cardNo");
            // The withdrawal is only booked: the record keeps flag 2 and disposeContent 处理中.
            // Nothing in this file sends the money or clears nouserMoney. For example, with
            // userMoney 100.00 and a withdrawal of 30, userMoney becomes 70.00 and nouserMoney
            // rises by 30.00.
            s.add("records", o("userId", uid(r), "kind", "money", "name", "提现", "typeId", "18", "flag", "2",
                    "changeValue", "-" + money(amount), "targetValue", str(r.user, "userMoney"), "createTime", System.currentTimeMillis(),
                    "transaction", Routes.newTid("TX", s), "logInfo", r.s("cardName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")",
                    "logInfoName", "提现到", "bankImg", "", "beiz", "", "disposeContent", "处理中"));
            return ok("提现申请已提交");
        });
        t.put("intercept/assetRecord.html", (r, s) -> paged(filter(mine(r, s, "records"), rec -> str(rec, "kind").equals(
                r.s("kind").isEmpty() ? "money" : r.s("kind")) && ("0".equals(r.s("flag")) || match(r.s("flag"), str(rec, "flag")))
                && inMonth(r.s("time"), rec.get("createTime").getAsLong())), r.page()));
        t.put("intercept/recordDetail.html", (r, s) -> {
            JsonObject rec = mineById(r, s, "records", r.s("id"));
            if (rec == null) {
                return fail("记录不存在");
            }
            return paged(new ArrayList<>(Arrays.asList(rec)), 1);
        });
    }

    // ---- coupons ----

    static boolean collected(Store s, String userId, String goodsId) {
        for (JsonObject c : s.where("collections", "userId", userId)) {
            if (str(c, "goodsId").equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    static boolean expired(JsonObject coupon) {
        return coupon == null || coupon.get("endTime").getAsLong() < System.currentTimeMillis();
    }

    static JsonObject claim(Store s, String userId, String couponId) {
        for (JsonObject uc : s.where("userCoupons", "userId", userId)) {
            if (str(uc, "couponId").equals(couponId)) {
                return uc;
            }
        }
        return null;
    }

    /** Coupons as the coupon lists read them: userId and useStatus only once the user has claimed one. */
    static List<JsonObject> couponViews(Store s, String userId, List<JsonObject> coupons) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons) {
            JsonObject v = copy(c);
            v.addProperty("isFlag", expired(c) ? "2" : "1");
            JsonObject uc = userId.isEmpty() ? null : claim(s, userId, str(c, "couponId"));
            if (uc != null) {
                v.addProperty("userId", userId);
                v.addProperty("useStatus", expired(c) ? "1" : str(uc, "useStatus"));
            }
            out.add(v);
        }
        return out;
    }

    // ---- addresses ----

    private static JsonObject fillAddress(Store s, Req r, JsonObject a) {
        for (String f : Arrays.asList("contextName", "mobile", "address")) {
            if (!r.s(f).isEmpty()) {
                a.addProperty(f, r.s(f));
            }
        }
        for (String f : Arrays.asList("province", "city", "district")) {
            if (!r.s(f).isEmpty()) {
                a.addProperty(f + "Code", r.s(f));
                a.addProperty(f, Routes.regionName(s, r.s(f)));
            }
        }
        return a;
    }

    private static JsonObject defaultAddress(Req r, Store s) {
        for (JsonObject a : mine(r, s, "addresses")) {
            if (a.get("isDefault").getAsInt() == 1) {
                return a;
            }
        }
        return null;
    }

    // ---- cart and orders ----

    private static int count(String n) {
        try {
            return Integer.parseInt(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One goods line as the cart and the order confirmation read it. */
    private static JsonObject line(Store s, JsonObject g, JsonObject a, int n) {
        JsonObject promo = CatalogRoutes.promotion(g, a);
        JsonObject l = o("id", str(g, "id"), "title", str(g, "title"), "imgOriginal", str(g, "imgOriginal"),
                "isTypeFlag", str(g, "isTypeFlag"), "groupStatus", str(g, "groupStatus"), "isAttr", str(g, "isAttr"),
                "goodsPrice", str(g, "goodsPrice"), "prepayPrice", str(g, "prepayPrice"), "yfdjNum", str(g, "yfdjNum"),
                "payType", str(g, "payType"), "cartNumber", n, "activity", o("groupPrice", str(promo, "groupPrice")));
        l.addProperty("attrId", a == null ? "" : str(a, "id"));
        l.addProperty("attrName", a == null ? "" : str(a, "attrName"));
        l.addProperty("attrImg", a == null ? str(g, "imgOriginal") : str(a, "attrImg"));
        l.addProperty("attrIsTypeFlag", a == null ? str(g, "isTypeFlag") : str(a, "isTypeFlag"));
        l.addProperty("attrGroupStatus", a == null ? str(g, "groupStatus") : str(a, "groupStatus"));
        l.addProperty("attrPrice", a == null ? str(g, "goodsPrice") : str(a, "price"));
        l.addProperty("attrPrepayPrice", a == null ? str(g, "prepayPrice") : str(a, "attrPrepayPrice"));
        l.addProperty("attrYfdjNum", a == null ? str(g, "yfdjNum") : str(a, "attrYfdjNum"));
        return l;
    }

    /** The unit price a line is sold at (the promotion price while the promotion runs). */
    private static BigDecimal unitPrice(JsonObject l) {
        boolean attr = "is".equals(str(l, "isAttr"));
        String flag = str(l, attr ? "attrIsTypeFlag" : "isTypeFlag");
        String group = str(l, attr ? "attrGroupStatus" : "groupStatus");
        if (!"0".equals(flag) && "1".equals(group) && !"noCar".equals(str(l, "groupFlag"))) {
            return num(str(l.getAsJsonObject("activity"), "groupPrice"));
        }
        return num(str(l, attr ? "attrPrice" : "goodsPrice"));
    }

    private static BigDecimal unitPrepay(JsonObject l) {
        boolean attr = "is".equals(str(l, "isAttr"));
        return "1".equals(str(l, "payType")) ? num(str(l, attr ? "attrPrepayPrice" : "prepayPrice")) : unitPrice(l);
    }

    /** The lines the confirmation and the order are made of: the cart lines named, or the one goods bought at once. */
    private static List<JsonObject> lines(Req r, Store s) {
        List<JsonObject> out = new ArrayList<>();
        if (!r.s("cartIds").isEmpty()) {
            for (String id : r.s("cartIds").split(",")) {
                JsonObject c = mineById(r, s, "cart", id.trim());
                JsonObject g = c == null ? null : s.byId("goods", str(c, "goodsId"));
                if (g != null) {
                    JsonObject l = line(s, g, CatalogRoutes.attr(g, str(c, "attrId")), c.get("cartNumber").getAsInt());
                    l.addProperty("cartId", str(c, "id"));
                    out.add(l);
                }
            }
        } else {
            JsonObject g = s.byId("goods", r.s("goodsId"));
            int n = count(r.s("num"));
            if (g != null && n > 0) {
                JsonObject l = line(s, g, CatalogRoutes.attr(g, r.s("attrId")), n);
                l.addProperty("groupFlag", r.s("groupFlag"));
                out.add(l);
            }
        }
        // The confirmation asks with ms=true, the order sends back the confirmation's isTypeFlagMs.
        boolean ms = "true".equals(r.s("ms")) || "1".equals(r.s("isTypeFlagMs"));
        for (JsonObject l : out) {
            l.addProperty("isTypeFlagMs", ms ? "1" : "0");
            String seckill = ms ? seckillPrice(s, str(l, "id"), str(l, "attrId")) : "";
            if (!seckill.isEmpty()) {
                l.addProperty("is".equals(str(l, "isAttr")) ? "attrPrice" : "goodsPrice", seckill);
            }
        }
        return out;
    }

    /** The price of the goods (or its variant) in a seckill running now, or "". */
    private static String seckillPrice(Store s, String goodsId, String attrId) {
        String now = Routes.now();
        for (JsonObject p : s.where("promotions", "type", "3")) {
            if (str(p, "startTime").compareTo(now) <= 0 && str(p, "endTime").compareTo(now) >= 0) {
                for (JsonElement e : p.getAsJsonArray("goods")) {
                    JsonObject pg = e.getAsJsonObject();
                    if (str(pg, "goodsId").equals(goodsId) && str(pg, "attrId").equals(attrId)) {
                        return str(pg, "groupPrice");
                    }
                }
            }
        }
        return "";
    }

    private static JsonObject sureOrder(Req r, Store s) {
        List<JsonObject> lines = lines(r, s);
        if (lines.isEmpty()) {
            return fail("请选择要购买的商品");
        }
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            JsonObject g = s.byId("goods", str(l, "id"));
            JsonObject shop = shops.computeIfAbsent(str(g, "shopId"), id -> {
                JsonObject sh = o("shopId", id, "shopName", str(g, "shopName"), "sellerUserId", str(g, "sellerUserId"),
                        "sellerUserType", str(g, "sellerUserType"), "itemprepricesum", BigDecimal.ZERO);
                sh.add("goodsData", new JsonArray());
                List<JsonObject> nets = s.where("networks", "storeId", id);
                sh.add("serviceNetworkShop", arr(CatalogRoutes.mapPick(nets.isEmpty() ? s.all("networks") : nets, "id", "name", "sType")));
                sh.add("customerList", arr(s.all("customerManagers")));
                return sh;
            });
            // The best coupon of this goods the user holds and can use.
            JsonObject best = null;
            for (JsonObject c : couponViews(s, uid(r), s.where("coupons", "goodsId", str(l, "id")))) {
                if ("0".equals(str(c, "useStatus")) && unitPrice(l).multiply(new BigDecimal(str(l, "cartNumber"))).compareTo(num(str(c, "fullPrice"))) >= 0
                        && (best == null || num(str(c, "couponPrice")).compareTo(num(str(best, "couponPrice"))) > 0)) {
                    best = c;
                }
            }
            l.add("couponList", arr(best == null ? new ArrayList<>() : Arrays.asList(best)));
            l.addProperty("itemcouponproid", "coupon" + str(l, "id"));
            l.addProperty("itemcouponid", best == null ? "" : str(best, "couponId"));
            l.addProperty("itemcouponprice", best == null ? "0" : str(best, "couponPrice"));
            shop.getAsJsonArray("goodsData").add(l);
            BigDecimal sum = shop.get("itemprepricesum").getAsBigDecimal().add(unitPrepay(l).multiply(new BigDecimal(str(l, "cartNumber"))));
            shop.addProperty("itemprepricesum", sum);
        }
        JsonObject address = defaultAddress(r, s);
        JsonObject map = o("cartIds", r.s("cartIds"), "shopData", arr(shops.values()));
        if (address != null) {
            map.add("uAddress", pick(address, "id", "contextName", "mobile", "province", "city", "district", "address"));
        }
        JsonObject out = ok();
        out.add("map", map);
        return out;
    }

    /** Places the order (unpaid) from the cart lines or the goods bought at once, and answers its number. */
    private static JsonObject buildTrade(Req r, Store s) {
        JsonObject address = mineById(r, s, "addresses", r.s("addressId"));
        if (address == null) {
            return fail("请选择收货地址");
        }
        List<JsonObject> lines = lines(r, s);
        if (lines.isEmpty()) {
            return fail("请选择要购买的商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal prepay = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        String shopId = "";
        for (JsonObject l : lines) {
            BigDecimal n = new BigDecimal(str(l, "cartNumber"));
            total = total.add(unitPrice(l).multiply(n));
            prepay = prepay.add(unitPrepay(l).multiply(n));
            String couponId = r.param("coupon" + str(l, "id"));
            JsonObject uc = couponId.isEmpty() ? null : claim(s, uid(r), couponId);
            if (uc != null && "0".equals(str(uc, "useStatus"))) {
                discount = discount.add(num(str(s.find("coupons", "couponId", couponId), "couponPrice")));
                uc.addProperty("useStatus", "1");
            }
            items.add(o("goodsId", str(l, "id"), "goodsTitle", str(l, "title"), "attrImg", str(l, "attrImg"),
                    "buyAttr", str(l, "attrName"), "goodsPrice", unitPrice(l).toPlainString(), "prepayMoney", unitPrepay(l).toPlainString(),
                    "goodsNumber", str(l, "cartNumber"), "payType", str(l, "payType")));
            shopId = str(s.byId("goods", str(l, "id")), "shopId");
            if (l.has("cartId")) {
                s.remove("cart", s.byId("cart", str(l, "cartId")));
            }
        }
        BigDecimal pay = total.subtract(discount);
        JsonObject network = networkOf(r, s, shopId);
        JsonObject manager = null;
        for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
            if (p.getKey().startsWith("customerId")) {
                manager = s.byId("customerManagers", p.getValue().get(0));
            }
        }
        // The order is stored waiting for payment, with an empty expNo. In this file only escOrder
        // changes its status afterwards, to TRADE_CLOSE. Shipping, payment and finishing are not
        // handled here.
        JsonObject order = o("tid", Routes.newTid("T", s), "userId", uid(r), "status", "TRADE_WAIT_PAY", "payStatus", "TRADE_NOT_PAY",
                "receiver", str(address, "contextName"), "mobile", str(address, "mobile"), "province", str(address, "province"),
                "city", str(address, "city"), "district", str(address, "district"), "address", str(address, "address"),
                "createTime", Routes.now(), "paySumMoney", money(pay), "paySumPrepayMoney", money(prepay.min(pay)),
                "discountSumMoney", money(discount), "customerId", manager == null ? "" : str(manager, "name"),
                "serviceNetworkId", network == null ? "" : str(network, "name"), "expNo", "", "payTime", "",
                "sellerShopId", shopId, "payAmount", money(prepay.min(pay)), "orderList", items);
        s.add("orders", order);
        JsonObject out = ok("下单成功");
        out.addProperty("object", str(order, "tid"));
        return out;
    }

    private static JsonObject networkOf(Req r, Store s, String shopId) {
        String v = r.param("network" + shopId);
        int cut = v.indexOf('_');
        JsonObject n = cut < 0 ? null : s.byId("networks", v.substring(cut + 1));
        return n != null ? n : s.byId("shops", shopId);
    }

    static List<JsonObject> orderViews(List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject v = pick(o, ORDER_FIELDS);
            // An order not finished yet has no finish time at all.
            if (str(v, "finishTime").isEmpty()) {
                v.remove("finishTime");
            }
            out.add(v);
        }
        return out;
    }

    /** An order of the user, or sold by the user's shop. */
    static JsonObject orderFor(Req r, Store s, String id) {
        JsonObject order = s.byId("orders", id);
        if (order == null) {
            return null;
        }
        boolean mine = uid(r).equals(str(order, "userId"));
        boolean sold = !str(r.user, "shopId").isEmpty() && str(r.user, "shopId").equals(str(order, "sellerShopId"));
        return mine || sold ? order : null;
    }

    /** The unpaid order (goods, scheme or leads order) with this number. */
    static JsonObject unpaidOrder(Store s, String tid) {
        for (String coll : Arrays.asList("orders", "leadOrders")) {
            JsonObject order = s.find(coll, "tid", tid);
            if (order != null && "TRADE_NOT_PAY".equals(str(order, "payStatus")) && !"TRADE_CLOSE".equals(str(order, "status"))) {
                if (!order.has("payAmount")) {
                    order.addProperty("payAmount", str(order, "paySumPrepayMoney"));
                }
                return order;
            }
        }
        return null;
    }

    /** The order string handed to the Alipay SDK; it carries no signature, so no payment can complete. */
    static String aliOrderString(String tid, String amount) {
        return "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + tid
                + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"商城订单\"}&sign_type=RSA2&sign=";
    }

    /** WeChat Pay parameters; their sign is no merchant's signature, so no payment can complete. */
    static JsonObject wxParams(Store s, String tid) {
        return o("appid", "standin", "partnerid", "standin", "prepayid", "wx" + tid,
                "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned");
    }

    // ---- wallet ----

    /** Issuing banks by the card's first six digits (BIN). */
    private static final String BINS = "622202,622208,621226,620200:工商银行;622848,622845,622846,103000:农业银行;"
            + "621700,436742,622700,622280:建设银行;601382,621661,456351,621660:中国银行;622262,622260,601428:交通银行;"
            + "622588,621483,622609:招商银行;621799,622188,621098:邮储银行;622908,622909:兴业银行;622690,621771:中信银行;"
            + "622660,621489:光大银行;622622,621691:民生银行;622521,622516:浦发银行;622630:华夏银行;622568:广发银行;622155:平安银行";

    private static String bankName(String cardNo) {
        for (String bank : BINS.split(";")) {
            String[] binsAndName = bank.split(":");
            if (cardNo.length() >= 6 && Arrays.asList(binsAndName[0].split(",")).contains(cardNo.substring(0, 6))) {
                return binsAndName[1];
            }
        }
        return "未知银行";
    }

    /** "2024-5" / "2024-05" against a time in ms; an empty month matches all. */
    private static boolean inMonth(String month, long time) {
        if (month.isEmpty()) {
            return true;
        }
        try {
            Calendar want = Calendar.getInstance();
            want.setTime(new SimpleDateFormat("yyyy-M").parse(month));
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(time);
            return want.get(Calendar.YEAR) == at.get(Calendar.YEAR) && want.get(Calendar.MONTH) == at.get(Calendar.MONTH);
        } catch (ParseException e) {
            return true;
        }
    }
}
