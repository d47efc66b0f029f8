/*
 * Drives the buyer's shopping flow under Robolectric against the backend that setUp prepares
 * before each test: goods detail, cart, order confirmation, payment choice and the order list.
 * Small static helpers find things on screen by their shown text. row climbs from the matched view
 * to the list's direct child, line searches every shop's goods list in the cart, and shown returns
 * the latest dialog's window. Most helpers pass a condition to idleUntil before reading views,
 * because the screens fill in after backend replies. The tests sign in where a screen needs an
 * account, and the payment paths tried here leave their orders waiting for payment.
 */
package com.prirozo;

import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.next;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.signIn;
import static com.prirozo.TestApp.start;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirozo.adapter.MyPagerAdapter;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.ShopCarActivity;
import com.prirozo.ui.activity.homefragment.PromotionActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.AmallPaySuccessActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.order.WuLiuActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** Cart, order confirmation, payment (always left unpaid) and my orders, as the buyer uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest {

    @Before
    public void setUp() {
        // Runs before every test so each one starts from the backend TestApp.backend prepares; the
        // tests expect account, address, cart and order data to be there already, such as a door
        // lock line in the cart.
        TestApp.backend();
    }

    /**
     * Opens the goods detail for the goodsId extra and returns it only once the minimum-purchase
     * label shows and the bottom buy bar is visible, so callers can press the bar's buttons right
     * away.
     */
    static ProDetailActivity goods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class).putExtra("goodsId", id);
        ProDetailActivity detail = start(ProDetailActivity.class, intent);
        // Both checks are needed: the goods text can show before the bar that holds the add and
        // buy buttons is laid out.
        idleUntil("the goods and its buy bar", () -> shows(detail, "起购数量") && detail.findViewById(R.id.bottom_Layout).isShown());
        return detail;
    }

    /** The row of the list that shows the text, once it shows. */
    static View row(View list, String text) {
        // Checking first lets the find below return the view rather than null; the climb then
        // stops at the view whose parent is the list itself, which is the item view holding the
        // text, wherever it is nested.
        idleUntil("a row with " + text, () -> find(list, text) != null);
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The cart line (in any shop) that shows the text, once it shows. */
    static View line(View screen, String text) {
        // A one-element array lets the lambda record the match, since a captured local must stay
        // effectively final.
        View[] found = new View[1];
        idleUntil("a cart line with " + text, () -> {
            // The cart nests a goods list inside each shop item, so the search runs two levels
            // deep; the shop list is looked up again on every check because its children change as
            // the cart reloads.
            ViewGroup shops = screen.findViewById(R.id.car_recycle);
            // The loop stops at the first shop whose goods list shows the text.
            for (int i = 0; i < shops.getChildCount() && found[0] == null; i++) {
                View goods = shops.getChildAt(i).findViewById(R.id.goods_recycle);
                // Shop items without a goods list are skipped.
                if (goods != null && find(goods, text) != null) {
                    found[0] = row(goods, text);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(View root, int id) {
        // String.valueOf turns the CharSequence into a String so assertEquals compares text rather
        // than object types.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static View shown() {
        // Asserts that the latest dialog is still showing and returns its decor view, so find and
        // findViewById search the whole dialog window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    static void toast(String text) {
        // Only the most recent toast is compared, so a later toast with other text hides an
        // earlier match.
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the service network and the customer manager, and submits the order. */
    static void submit(SureOrderActivity sure) {
        // The network row only exists once the shop's choices have loaded. The network is picked
        // before the manager, matching the order in which the confirmation asks for them. The
        // method returns once the payment chooser with the wallet option shows, and the caller
        // then picks a way to pay.
        idleUntil("the shop's choices", () -> sure.findViewById(R.id.ll_choose_net_point) != null);
        click(sure.findViewById(R.id.ll_choose_net_point));
        choose("滨江安装服务网点");
        click(sure.findViewById(R.id.ll_choose_server_manager));
        choose("赵经理");
        // The chosen manager's name and phone are joined in one TextView.
        assertEquals("赵经理13900000601", text(sure.getWindow().getDecorView(), R.id.tv_server_name));
        click(sure.findViewById(R.id.sure_order));
        // The null check comes first so the condition does not throw before any dialog exists.
        idleUntil("the payment chooser", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包支付") != null);
    }

    /** Taps the row of the bottom list dialog that shows the text. */
    private static void choose(String text) {
        // The position passed is the item's index among the list's children. Idling the main
        // looper afterwards runs the dialog's click handling before the caller continues.
        ListView list = shown().findViewById(R.id.lv_choose_server);
        View item = row(list, text);
        list.performItemClick(item, list.indexOfChild(item), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of the current tab of a screen with tabbed pages (order states, promotions). */
    static View page(Activity withPager) {
        // Takes the fragment that MyPagerAdapter returns for the current tab and returns its view,
        // so lookups stay on the page being shown.
        ViewPager pager = withPager.findViewById(R.id.viewPager);
        return ((MyPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static View order(MyOrderActivity orders, String text) {
        // Finds the order item that shows the text inside the current tab's recyclerView.
        return row(page(orders).findViewById(R.id.recyclerView), text);
    }

    @Test
    public void addVariantFromGoodsDetailThenChangeCountAndDeleteInCart() {
        ProDetailActivity detail = goods("101");
        // The detail first shows the default variant.
        assertEquals("400G 标准款", text(detail.getWindow().getDecorView(), R.id.tv_shuxing));
        click(detail.findViewById(R.id.ll_select_shuxing));
        View sheet = shown();
        // Picking the other variant updates the sheet's price to that variant's.
        click(find(sheet, "600G 增强款"));
        assertEquals("¥3599", text(sheet, R.id.tv_price));
        // signed out, the sheet sends the buyer to sign in; back on the goods it adds to the cart
        click(find(sheet, "加入购物车"));
        // next returns the login screen the sheet started; it is closed at once, and signIn signs
        // the account in without going through that screen.
        next(detail, LoginActivity.class).finish();
        signIn("13800000001", "123456");
        // The activity's private instrumentation field is used to pause and resume the detail, as
        // when the buyer returns from signing in, so the second press on the same sheet adds to
        // the cart.
        Instrumentation instrumentation = ReflectionHelpers.getField(detail, "mInstrumentation");
        instrumentation.callActivityOnPause(detail);
        instrumentation.callActivityOnResume(detail);
        click(find(sheet, "加入购物车"));
        toast("加入购物车成功");
        // the badge counts the seeded door lock and this one
        idleUntil("the cart badge", () -> "2".equals(text(detail.getWindow().getDecorView(), R.id.shopcar_num_text)));

        // The cart icon on the detail opens the cart screen.
        click(detail.findViewById(R.id.shopcart));
        ShopCarActivity cart = next(detail, ShopCarActivity.class);
        View root = cart.getWindow().getDecorView();
        View line = line(root, "600G 增强款");
        assertEquals("家用厨下净水器 RO反渗透", text(line, R.id.goods_titles_text));
        assertEquals("3599", text(line, R.id.goods_price_text));
        // Outside edit mode the count reads as X followed by the number.
        assertEquals("X1", text(line, R.id.goods_num_text));
        assertTrue(shows(cart, "平台自营店"));

        // edit mode shows the stepper; the count changes once the backend took it
        tap(cart, "编辑");
        // Each press is followed by a wait on the count; the line is looked up again every time
        // because the list rebinds its views after each backend reply.
        click(line(root, "600G 增强款").findViewById(R.id.add_btn));
        idleUntil("count 2", () -> "2".equals(text(line(root, "600G 增强款"), R.id.cart_num_text)));
        click(line(root, "600G 增强款").findViewById(R.id.add_btn));
        idleUntil("count 3", () -> "3".equals(text(line(root, "600G 增强款"), R.id.cart_num_text)));
        click(line(root, "600G 增强款").findViewById(R.id.remove_btn));
        idleUntil("count 2 again", () -> "2".equals(text(line(root, "600G 增强款"), R.id.cart_num_text)));
        tap(cart, "完成");

        assertEquals("X2", text(line(root, "600G 增强款"), R.id.goods_num_text));
        // the backend holds the new count: the goods page's cart badge counts it
        ProDetailActivity again = goods("101");
        assertEquals("3", text(again.getWindow().getDecorView(), R.id.shopcar_num_text));

        // Checking the line gives 结算(2) and a total of 2 × 3599 = 7198.0.
        click(line(root, "600G 增强款").findViewById(R.id.child_cb_gcheck));
        assertEquals("结算(2)", text(root, R.id.settlement_text));
        assertEquals("¥7198.0", text(root, R.id.goods_price));

        // delete the checked line in edit mode
        tap(cart, "编辑");
        // In edit mode this button deletes the checked lines, so only the unchecked door lock line
        // is left.
        click(cart.findViewById(R.id.cancel_text));
        idleUntil("the line gone", () -> !shows(cart, "600G 增强款"));
        line(root, "智能指纹门锁");

        // a long press on a line offers to delete it too
        line(root, "智能指纹门锁").findViewById(R.id.cart_relative).performLongClick();
        View confirm = shown();
        assertTrue(find(confirm, "是否删除当前商品") != null);
        click(confirm.findViewById(R.id.sure_text));
        idleUntil("the empty cart", () -> shows(cart, "购物车还是空的"));
    }

    @Test
    public void settleCartTabPlaceOrderAndAlipayLeavesItUnpaid() {
        signIn("13800000001", "123456");
        // The account is signed in before the main screen starts.
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        // The cart tab sits inside the main screen, so its views are searched through the main
        // window.
        click(main.findViewById(R.id.amall_car_text));
        View root = main.getWindow().getDecorView();
        View line = line(root, "智能指纹门锁");
        assertEquals("X1", text(line, R.id.goods_num_text));
        click(line.findViewById(R.id.child_cb_gcheck));
        assertEquals("结算(1)", text(root, R.id.settlement_text));
        // This cart shows the total without the currency sign, while the cart screen above shows
        // it with one.
        assertEquals("1599.0", text(root, R.id.goods_price));
        click(main.findViewById(R.id.settlement_text));

        // the confirmation brings the default address
        SureOrderActivity sure = next(main, SureOrderActivity.class);
        assertEquals("王小明", text(sure.getWindow().getDecorView(), R.id.address_contextName));
        // The mobile number of the default address is shown masked.
        assertEquals("138****0001", text(sure.getWindow().getDecorView(), R.id.address_mobile));
        assertEquals("浙江省杭州市西湖区文三路100号3幢2单元501", text(sure.getWindow().getDecorView(), R.id.addresss));
        idleUntil("the goods", () -> shows(sure, "智能指纹门锁") && shows(sure, "共1件商品"));
        // One lock at 1599 makes the payable amount ¥1599.0.
        assertEquals("¥1599.0", text(sure.getWindow().getDecorView(), R.id.tv_real_money));
        submit(sure);

        // Alipay: the stand-in answers cancelled, so the result screen tells the payment failed
        click(find(shown(), "支付宝支付"));
        AmallPaySuccessActivity result = next(sure, AmallPaySuccessActivity.class);
        toast("支付失败");
        assertEquals("订单支付失败", text(result.getWindow().getDecorView(), R.id.pay_status_text));
        // the coupons it offers: one held already, one all gone, one to claim
        View coupons = result.findViewById(R.id.coupon_recycle);
        // Each of the three coupons on offer answers differently: one is already held, one has run
        // out, and the last one is claimed here and used by the order further down.
        click(row(coupons, "满2000可用").findViewById(R.id.coupon_relative));
        toast("您已领取过");
        click(row(coupons, "满10000可用").findViewById(R.id.coupon_relative));
        toast("优惠券已领完");
        click(row(coupons, "满5000可用").findViewById(R.id.coupon_relative));
        // The result screen leads to the order list.
        tap(result, "查看订单");
        MyOrderActivity orders = next(result, MyOrderActivity.class);
        View placed = order(orders, "智能指纹门锁");
        assertEquals("等待付款", text(placed, R.id.order_status));
        // Nothing has been paid, so the paid amount is 0.0 while the order total stays at
        // ¥1599.00.
        assertEquals("0.0", text(placed, R.id.haspay));
        assertEquals("¥1599.00", text(placed, R.id.paySumMoney));
        assertEquals("王小明", text(placed, R.id.receiver));
        assertEquals("服务网点: 滨江安装服务网点", text(placed, R.id.fuwuwandian));

        // placing the order used up the cart line
        ShopCarActivity cart = start(ShopCarActivity.class);
        idleUntil("the empty cart", () -> shows(cart, "购物车还是空的"));

        // the claimed coupon is taken off the next order it fits
        ProDetailActivity detail = goods("103");
        // Buy now on this goods goes straight to the confirmation without the cart.
        click(detail.findViewById(R.id.buynow));
        SureOrderActivity next = next(detail, SureOrderActivity.class);
        idleUntil("the coupon", () -> shows(next, "优惠券 - ¥500.0"));
        // The payable total already has the 500.0 from the claimed coupon taken off.
        assertEquals("¥5499.0", text(next.getWindow().getDecorView(), R.id.tv_real_money));
    }

    @Test
    public void aDecimalPriceTimesTheCountIsPayableExactly() {
        signIn("13800000001", "123456");
        ProDetailActivity detail = goods("111");
        ((EditText) detail.findViewById(R.id.num)).setText("3");
        click(detail.findViewById(R.id.buynow));
        SureOrderActivity sure = next(detail, SureOrderActivity.class);
        idleUntil("the goods", () -> shows(sure, "共3件商品"));
        // Three units come to exactly ¥3899.7; a total with stray trailing digits from the decimal
        // price would fail this check.
        assertEquals("¥3899.7", text(sure.getWindow().getDecorView(), R.id.tv_real_money));
    }

    @Test
    public void seckillBuyThenWeChatAnswersCancelledAndTheOrderStaysUnpaid() {
        signIn("13800000001", "123456");
        // The activity extra picks which promotion screen opens; its tab pages are read through
        // page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class).putExtra("activity", "3");
        PromotionActivity promotion = start(PromotionActivity.class, intent);
        View item = row(page(promotion).findViewById(R.id.recyclerView), "智能网关套装");
        // The item's image button buys the goods at once and opens the confirmation.
        click(item.findViewById(R.id.type_activity_image));

        SureOrderActivity sure = next(promotion, SureOrderActivity.class);
        assertEquals("王小明", text(sure.getWindow().getDecorView(), R.id.address_contextName));
        idleUntil("the goods", () -> shows(sure, "智能网关套装") && shows(sure, "共1件商品"));
        submit(sure);

        // WeChat is not installed here: the request goes nowhere and the screen closes
        click(find(shown(), "微信支付"));
        // With no payment app present, the only effect checked is that the confirmation closes.
        idleUntil("the confirmation closed", sure::isFinishing);

        // WeChat answers through its entry screen: the user cancelled
        WXPayEntryActivity answer = TestApp.weChatAnswersCancelled("common");
        assertEquals("订单支付失败", text(answer.getWindow().getDecorView(), R.id.pay_status_text));
        // Read without waiting because the entry screen has already shown the toast by the time it
        // is returned.
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        idleUntil("the coupons on offer", () -> shows(answer, "满2000可用"));
        tap(answer, "查看订单");
        MyOrderActivity orders = next(answer, MyOrderActivity.class);
        View placed = order(orders, "智能网关套装");
        assertEquals("等待付款", text(placed, R.id.order_status));
        assertEquals("0.0", text(placed, R.id.haspay));
    }

    @Test
    public void groupBuyConfirmsAtTheGroupPriceAndBuyingAloneAtTheFullPrice() {
        signIn("13800000001", "123456");
        ProDetailActivity detail = goods("109");
        // This button buys the goods on its own at the full price rather than adding it to the
        // cart.
        click(detail.findViewById(R.id.group_addshopcart));
        SureOrderActivity alone = next(detail, SureOrderActivity.class);
        idleUntil("the goods alone", () -> shows(alone, "空气源热泵地暖"));
        assertEquals("¥21800.0", text(alone.getWindow().getDecorView(), R.id.tv_real_money));

        // Group buying goes through a dialog first, and its group_play button opens the
        // confirmation.
        click(detail.findViewById(R.id.group_buynow));
        idleUntil("the group dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.group_play) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.group_play));
        SureOrderActivity group = next(detail, SureOrderActivity.class);
        idleUntil("the goods in the group", () -> shows(group, "空气源热泵地暖"));
        assertEquals("¥19800.0", text(group.getWindow().getDecorView(), R.id.tv_real_money));
        // The group confirmation shows the group price and, separately, the ¥2000.0 prepayment
        // that is due first.
        assertEquals("¥2000.0", text(group.getWindow().getDecorView(), R.id.prepayPriceSum));
        submit(group);
        click(find(shown(), "钱包支付"));
        // The wallet payment is refused, so the group order is placed but stays unpaid.
        toast("余额支付未完成，订单未支付");
        MyOrderActivity orders = start(MyOrderActivity.class);
        View placed = order(orders, "空气源热泵地暖");
        assertEquals("¥19800.00", text(placed, R.id.paySumMoney));
        // The list shows the order's full price along with the prepayment due.
        assertEquals("(应付金额：¥2000.00)", text(placed, R.id.paySumPrepayMoney));
        assertEquals("0.0", text(placed, R.id.haspay));
    }

    @Test
    public void unpaidOrderPaidFromTheListByWalletOrAlipayStaysUnpaid() {
        signIn("13800000001", "123456");
        MyOrderActivity orders = start(MyOrderActivity.class);
        // The pay button on an unpaid order opens the same payment chooser as the confirmation.
        click(order(orders, "T2024050100731").findViewById(R.id.order_image));
        click(find(shown(), "钱包支付"));
        AmallPaySuccessActivity result = next(orders, AmallPaySuccessActivity.class);
        toast("余额支付未完成，订单未支付");
        assertEquals("订单支付失败", text(result.getWindow().getDecorView(), R.id.pay_status_text));

        // The order list stays open under the result screen, so the same order can be paid again.
        click(order(orders, "T2024050100731").findViewById(R.id.order_image));
        click(find(shown(), "支付宝支付"));
        toast("支付失败");
        // next takes the result screen that the Alipay path started.
        next(orders, AmallPaySuccessActivity.class);

        // closing the chooser reloads the list: the order is still waiting for payment
        click(order(orders, "T2024050100731").findViewById(R.id.order_image));
        // Cancelling the chooser reloads the list, which is why the status is waited for again.
        click(find(shown(), "取消"));
        idleUntil("the reloaded list", () -> "等待付款".equals(text(order(orders, "T2024050100731"), R.id.order_status)));
        assertEquals("0.0", text(order(orders, "T2024050100731"), R.id.haspay));
        // The order keeps its remaining balance of 2999.00.
        assertEquals("(剩余尾款：2999.00元)", text(order(orders, "T2024050100731"), R.id.needpay));
    }

    @Test
    public void myOrdersByStateCancelThenDeleteAndTrackAShippedOrder() {
        signIn("13800000001", "123456");
        MyOrderActivity orders = start(MyOrderActivity.class);
        View unpaid = order(orders, "T2024050100731");
        assertEquals("等待付款", text(unpaid, R.id.order_status));
        // An unpaid order offers cancel but not delete.
        assertTrue(unpaid.findViewById(R.id.cancel_image).isShown());
        assertFalse(unpaid.findViewById(R.id.delete_image).isShown());
        assertEquals("交易完成", text(order(orders, "T2024041500732"), R.id.order_status));

        // a state with no orders shows the empty view
        click(find(orders.findViewById(R.id.tabLayout), "等待处理"));
        // The page is read again on every check because switching tabs changes the current page.
        idleUntil("no orders waiting", () -> find(page(orders), "暂无订单") != null);
        click(find(orders.findViewById(R.id.tabLayout), "全部订单"));

        click(order(orders, "T2024050100731").findViewById(R.id.cancel_image));
        assertTrue(find(shown(), "确认取消订单?") != null);
        click(shown().findViewById(R.id.sure_text));
        // After confirming, the order is closed instead of removed, and it loses its pay button.
        idleUntil("the order closed", () -> "交易关闭".equals(text(order(orders, "T2024050100731"), R.id.order_status)));
        View closed = order(orders, "T2024050100731");
        assertFalse(closed.findViewById(R.id.order_image).isShown());
        // Only a closed order can be deleted; the other order stays in the list.
        click(closed.findViewById(R.id.delete_image));
        assertTrue(find(shown(), "确认删除订单?") != null);
        click(shown().findViewById(R.id.sure_text));
        idleUntil("the order gone", () -> find(page(orders), "T2024050100731") == null);
        assertTrue(find(page(orders), "T2024041500732") != null);

        // the finished order's logistics: its own steps first, then the carrier's traces
        click(order(orders, "T2024041500732").findViewById(R.id.ckwl_image));
        WuLiuActivity wuliu = next(orders, WuLiuActivity.class);
        idleUntil("the traces", () -> shows(wuliu, "【杭州西湖】快件已签收"));
        // The heading joins the order number and the waybill number with a colon.
        assertEquals("T2024041500732:SF1234567890", text(wuliu.getWindow().getDecorView(), R.id.tv_wuliu));
        assertTrue(shows(wuliu, "【订单处理中】您的订单已经进入商家订单中心"));
        assertTrue(shows(wuliu, "2024-04-25 17:00:00"));
    }

    @Test
    public void cartAndConfirmationAskForWhatIsMissing() {
        signIn("13800000001", "123456");
        ShopCarActivity cart = start(ShopCarActivity.class);
        line(cart.getWindow().getDecorView(), "智能指纹门锁");
        // Settling with nothing checked only shows a toast.
        click(cart.findViewById(R.id.settlement_text));
        toast("请选择商品");
        tap(cart, "编辑");
        click(cart.findViewById(R.id.cancel_text));
        toast("请选择需要删除商品");
        tap(cart, "完成");
        // Select all checks every line; only the door lock is in the cart, so the button reads
        // 结算(1).
        click(cart.findViewById(R.id.all_select_text));
        assertEquals("结算(1)", text(cart.getWindow().getDecorView(), R.id.settlement_text));
        click(cart.findViewById(R.id.settlement_text));

        // the order needs a service network and a customer manager
        SureOrderActivity sure = next(cart, SureOrderActivity.class);
        idleUntil("the goods", () -> shows(sure, "智能指纹门锁"));
        // Submitting asks first for the network, then, once that is chosen, for the manager.
        click(sure.findViewById(R.id.sure_order));
        toast("请选择线下服务网点");
        click(sure.findViewById(R.id.ll_choose_net_point));
        choose("滨江安装服务网点");
        click(sure.findViewById(R.id.sure_order));
        toast("请选择线下客户经理");
        // Neither refused submit starts another screen.
        assertNull(shadowOf(sure).getNextStartedActivity());

        // an account without a default address is sent to the addresses instead
        signIn("13800000003", "123456");
        ProDetailActivity detail = goods("106");
        click(detail.findViewById(R.id.buynow));
        idleUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您尚未设置默认地址！") != null);
        click(shown().findViewById(R.id.sure_text));
        next(detail, AddressActivity.class);

        // once the backend has forgotten the session, the cart sends the user to sign in again
        ShopServer.reset();
        ShopCarActivity expired = start(ShopCarActivity.class);
        next(expired, LoginActivity.class);
        idleUntil("the cart closed", expired::isFinishing);
        toast("请重新登录");
    }
}
