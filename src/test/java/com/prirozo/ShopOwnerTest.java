/*
 * Robolectric UI tests that walk a shop owner's and a buyer's screens. Each test signs in through
 * TestApp, starts an activity, taps through it and polls with idleUntil until the expected text or
 * state appears, because screen data arrives asynchronously. Activities launched by a tap are
 * either taken up with next for further checks or checked by class name through the shadow's
 * record of the next started activity. The private helpers narrow each search to the visible tab
 * page and to one RecyclerView row, so a button label repeated across rows or tabs resolves to the
 * intended one. The offer dialog tests advance the main looper's clock by fixed durations to step
 * through its timed countdown.
 */
package com.prirozo;

import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.next;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.start;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.ui.activity.EquipmentListActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.ShopOwnerActivity;
import com.prirozo.ui.activity.ShopProjectMemberActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.prodetail.AddOfferActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.setting.shop.ModifyActivity;
import com.prirozo.ui.activity.setting.shop.ShopGroupActivity;
import com.prirozo.ui.activity.setting.shop.ShopListActivity;
import com.prirozo.ui.activity.setting.shop.ShopQuoteActivity;
import com.prirozo.ui.activity.setting.shop.ShopSaleActivity;
import com.prirozo.ui.activity.setting.shop.ShopWybjActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The qualifiers pin a 360x640dp xhdpi screen, so how many list rows get laid out, and therefore
 * which rows exist as views, is the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopOwnerTest {

    @Before
    public void setUp() {
        // Called before each test, ahead of any sign-in or activity start.
        TestApp.backend();
    }

    /** The page (tab fragment) the screen shows now. */
    private static View page(FragmentActivity activity) {
        // Several tab fragments can be attached at once, so the user-visible hint picks the
        // current tab; a fragment whose view is not created yet is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Thrown when no fragment qualifies, for instance before the current tab's view exists.
        throw new AssertionError("no page shown");
    }

    /** The list row (a RecyclerView item) under root that shows the text, or null. */
    private static View row(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched view until its parent is a RecyclerView, which makes it the
        // row's item view.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // Null when find matched nothing, so callers can use the result inside idleUntil
        // conditions while the list is still loading.
        return view;
    }

    /**
     * Returns the text of the view with this id inside the row, or null while the row is not shown
     * yet; the row must contain a TextView with that id.
     */
    private static String rowText(View root, String text, int id) {
        View row = row(root, text);
        return row == null ? null : String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /** Whether the row under root that shows the text has the button. */
    private static boolean rowHas(View root, String text, String button) {
        View row = row(root, text);
        // Searching only inside the row keeps a same-labelled button in a neighbouring row from
        // matching.
        return row != null && find(row, button) != null;
    }

    private static void toast(String text) {
        // ShadowToast reports only the most recent toast, so this waits until the latest one has
        // exactly this text.
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meTabShowsTheShopEntriesAndSalesOrdersAreHandled() {
        // The shop owner's account; the buyer tests sign in with the other number.
        TestApp.signIn("13800000002", "123456");
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        // Opens the me tab through its label view.
        click(main.findViewById(R.id.amall_me_text));
        idleUntil("the shop entries", () -> shows(main, "销售管理") && shows(main, "杭州暖居地暖店"));
        assertTrue(shows(main, "店铺订单") && shows(main, "报价管理") && shows(main, "团购管理"));
        // This entry stays hidden for the shop account.
        assertFalse(shows(main, "我的收藏"));
        tap(main, "店铺订单");
        // getNextStartedActivity consumes the recorded intent, so the following check sees only
        // the quote page's launch.
        assertEquals(ShopListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, "报价管理");
        assertEquals(ShopQuoteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the groups formed in the shop
        tap(main, "团购管理");
        // The tap's launch is taken up as a running ShopGroupActivity for the checks that follow.
        ShopGroupActivity groups = next(main, ShopGroupActivity.class);
        idleUntil("the groups", () -> shows(groups, "89㎡ 两室一厅 (文三新村)") && shows(groups, "140㎡ 三室两厅 (江南明珠苑)"));
        assertTrue(shows(groups, "发起人：13800000001"));

        tap(main, "销售管理");
        ShopSaleActivity sale = next(main, ShopSaleActivity.class);
        // Waits for the confirm button inside that order's row, not just for its number, because
        // the buttons depend on the order's state.
        idleUntil("the shop's orders", () -> rowHas(page(sale), "订单号：T2024050300733", "确认订单"));
        assertTrue(shows(sale, "订单号：T2024041500732"));
        assertFalse(shows(sale, "T2024050100731")); // another shop's order

        tap(sale, "等待处理");
        idleUntil("the orders waiting", () -> rowHas(page(sale), "订单号：T2024050700735", "退款"));
        // Confirming removes the order from the waiting tab; the refund click then takes the last
        // waiting order, which leaves the empty placeholder.
        click(find(row(page(sale), "订单号：T2024050300733"), "确认订单"));
        idleUntil("the order finished", () -> find(page(sale), "订单号：T2024050300733") == null);
        click(find(row(page(sale), "订单号：T2024050700735"), "退款"));
        // nothing waits for the shop any more
        idleUntil("the empty tab", () -> find(page(sale), "暂无数据") != null);

        // an unpaid order gets a new price; a price of 0 is refused; then it is cancelled
        tap(sale, "等待付款");
        // Only this unpaid order offers the price change, so the wait ends once its row and button
        // are laid out.
        idleUntil("the unpaid order", () -> rowHas(page(sale), "订单号：T2024050600734", "修改价格"));
        click(find(row(page(sale), "订单号：T2024050600734"), "修改价格"));
        ModifyActivity modify = next(sale, ModifyActivity.class);
        ((EditText) modify.findViewById(R.id.input_edit)).setText("0");
        click(modify.findViewById(R.id.save_text));
        toast("请输入正确的金额");
        // The screen still running shows the 0 was rejected before anything was submitted.
        assertFalse(modify.isFinishing());
        ((EditText) modify.findViewById(R.id.input_edit)).setText("12000");
        click(modify.findViewById(R.id.save_text));
        // Both must hold: the edit screen closing and the row's new total, which shows the 12000
        // entered with the deposit of 1000 unchanged.
        idleUntil("the new price", () -> modify.isFinishing()
                && find(page(sale), "合计: ¥12000.00(包含订金：¥1000.00)") != null);
        // The cancel button sits in the same row after the price change.
        click(find(row(page(sale), "订单号：T2024050600734"), "取消订单"));
        idleUntil("the order closed", () -> find(page(sale), "暂无数据") != null);

        tap(sale, "全部订单");
        // On the all-orders tab the confirmed order's status tag reads completed, and the next
        // line checks it no longer offers a refund.
        idleUntil("the orders' new states", () -> "交易完成".equals(rowText(page(sale), "订单号：T2024050300733", R.id.status_tag_tv)));
        assertFalse(rowHas(page(sale), "订单号：T2024050300733", "退款"));
    }

    @Test
    public void aRefundedSaleShowsItsRefund() {
        TestApp.signIn("13800000002", "123456");
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        click(main.findViewById(R.id.amall_me_text));
        tap(main, "销售管理");
        ShopSaleActivity sale = next(main, ShopSaleActivity.class);
        // Holding this RecyclerView keeps the checks on the current tab's list.
        RecyclerView orders = page(sale).findViewById(R.id.recycleview);
        idleUntil("the shop's orders", () -> find(orders, "订单号：T2024041500732") != null);
        // Scrolls to the last item so the refunded order, further down the list, gets laid out;
        // rows off screen have no views for find to match.
        orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
        idleUntil("the refunded sale", () -> "订单退款".equals(rowText(orders, "订单号：T2024050800736", R.id.status_tag_tv)));
        // The refunded order's yh_ll section is not shown.
        assertFalse(row(orders, "订单号：T2024050800736").findViewById(R.id.yh_ll).isShown());
    }

    @Test
    public void goodsAreUnlistedListedAndPinned() {
        TestApp.signIn("13800000002", "123456");
        ShopListActivity list = start(ShopListActivity.class);
        // All three shelf goods must be listed, with the first one offering unlisting.
        idleUntil("the shop's goods", () -> rowHas(page(list), "水地暖 全屋套餐（100㎡）", "下架")
                && shows(list, "空气源热泵地暖") && shows(list, "地暖温控面板 可议价"));
        // Goods of another shop stay out of this list.
        assertFalse(shows(list, "家用厨下净水器"));
        // the depot tab loads once, when first shown: empty
        tap(list, "仓库中");
        idleUntil("the empty depot", () -> find(page(list), "暂无数据") != null);
        tap(list, "全部商品");
        idleUntil("the goods again", () -> find(page(list), "空气源热泵地暖") != null);

        // Unlisting turns the row's button into listing and its stock label into the depot text
        // checked next.
        click(find(row(page(list), "水地暖 全屋套餐（100㎡）"), "下架"));
        idleUntil("the goods in the depot", () -> rowHas(page(list), "水地暖 全屋套餐（100㎡）", "上架"));
        assertEquals("仓库中", rowText(page(list), "水地暖 全屋套餐（100㎡）", R.id.goods_num_text));

        tap(list, "仓库中");
        // the depot page (reloaded when the goods left the shelf), not the all-goods page that
        // also shows the goods unlisted
        idleUntil("the depot tab", () -> rowHas(page(list), "水地暖 全屋套餐（100㎡）", "上架")
                && find(page(list), "空气源热泵地暖") == null);
        // The unlisted goods is the only row on the depot page, so searching the whole page for
        // the listing button is enough.
        click(find(page(list), "上架"));
        idleUntil("the depot empty", () -> find(page(list), "暂无数据") != null);

        // pinning puts the goods first
        tap(list, "全部商品");
        // Held once, so the pinning checks stay on this page's list.
        RecyclerView all = page(list).findViewById(R.id.shop_recycle);
        // No row offering listing means the goods relisted from the depot is back on sale here.
        idleUntil("back on sale", () -> find(all, "上架") == null);
        click(find(row(all, "地暖温控面板 可议价"), "置顶"));
        // getChildAt(0) is the top laid-out row, since this list was not scrolled.
        idleUntil("pinned first", () -> find(all.getChildAt(0), "地暖温控面板 可议价") != null);
    }

    @Test
    public void quotesAreMadeForGoodsAndAttributesAndDeleted() {
        TestApp.signIn("13800000002", "123456");
        ShopQuoteActivity quotes = start(ShopQuoteActivity.class);
        // The shop's existing quote, with a base price of 12000, shows first.
        idleUntil("the shop's quote", () -> shows(quotes, "底价：¥12000"));

        tap(quotes, "未参加");
        idleUntil("goods to quote", () -> shows(quotes, "全屋前置过滤器"));
        click(find(row(page(quotes), "全屋前置过滤器"), "报价"));
        ShopWybjActivity quote = next(quotes, ShopWybjActivity.class);
        // Goods without attributes show the single-price layout.
        assertTrue(quote.findViewById(R.id.noattrs_relative).isShown());
        ((EditText) quote.findViewById(R.id.input_edit)).setText("850");
        click(quote.findViewById(R.id.save_text));
        // The success toast comes with the screen closing, so it is checked only once the screen
        // finishes.
        idleUntil("the quote saved", quote::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        idleUntil("the quote listed", () -> shows(quotes, "底价：¥850"));

        // goods with attributes are quoted per ticked attribute
        click(find(row(page(quotes), "家用厨下净水器 RO反渗透"), "报价"));
        ShopWybjActivity attrs = next(quotes, ShopWybjActivity.class);
        idleUntil("the attributes", () -> shows(attrs, "600G 增强款"));
        // Searches from the decor view because the attribute list lives inside this activity's own
        // window.
        View attrRow = row(attrs.getWindow().getDecorView(), "600G 增强款");
        CheckBox tick = attrRow.findViewById(R.id.cb_check);
        click(tick);
        assertTrue(tick.isChecked());
        click(attrs.findViewById(R.id.save_text));
        // Checked with no idling in between, so the missing-price check on a ticked attribute
        // gives its toast at once.
        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
        ((EditText) attrRow.findViewById(R.id.inputprice_edit)).setText("3300");
        click(attrs.findViewById(R.id.save_text));
        // The quote row names the ticked attribute and, as the next line checks, its 3300 price.
        idleUntil("the attribute quoted", () -> attrs.isFinishing() && shows(quotes, "属性：600G 增强款"));
        assertTrue(shows(quotes, "底价：¥3300"));

        tap(quotes, "已参加");
        // On the joined tab, the quote at 12000 is found by its price and deleted.
        click(find(row(page(quotes), "底价：¥12000"), "删除"));
        idleUntil("the quote deleted", () -> find(page(quotes), "底价：¥12000") == null);
    }

    @Test
    public void aTickedAttributeScrolledOutOfSightIsStillQuoted() {
        TestApp.signIn("13800000002", "123456");
        // Builds 21 attributes of goods 101: the first plus twenty numbered ones whose ids are 90
        // followed by i, so i of 1 gives 901 and i of 12 gives 9012.
        StringBuilder attrs = new StringBuilder("{\"id\":\"1011\",\"goodsId\":\"101\",\"attrName\":\"400G 标准款\",\"price\":\"2999\"}");
        for (int i = 1; i <= 20; i++) {
            attrs.append(",{\"id\":\"90").append(i).append("\",\"goodsId\":\"101\",\"attrName\":\"款式").append(i).append("\",\"price\":\"2999\"}");
        }
        ShopUnQuoteBean.ListBean goods = new Gson().fromJson("{\"id\":\"101\",\"isAttr\":\"is\",\"goodsAttrList\":[" + attrs + "]}",
                ShopUnQuoteBean.ListBean.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopWybjActivity.class);
        // putExtra accepts the bean only because it is Serializable or Parcelable; the screen is
        // started straight from this intent, without the quote list.
        ShopWybjActivity quote = start(ShopWybjActivity.class, intent.putExtra("quoteGoods", goods));
        View first = row(quote.getWindow().getDecorView(), "400G 标准款");
        // Ticks the first attribute and gives it a price of 2800 while its row is still on screen.
        click(first.findViewById(R.id.cb_check));
        ((EditText) first.findViewById(R.id.inputprice_edit)).setText("2800");
        ((RecyclerView) quote.findViewById(R.id.recycleview)).scrollToPosition(20);
        // Lets the scroll's layout pass run before saving.
        shadowOf(Looper.getMainLooper()).idle();
        click(quote.findViewById(R.id.save_text));
        idleUntil("the attribute quoted", quote::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
    }

    /** Signs the buyer in and opens a negotiable goods once its offer button shows. */
    private static ProDetailActivity negotiableGoods() {
        // The buyer's account, which makes the offer the shop later sees.
        TestApp.signIn("13800000001", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProDetailActivity.class);
        ProDetailActivity detail = start(ProDetailActivity.class, intent.putExtra("goodsId", "114"));
        // The offer image becomes visible only after the goods detail has loaded.
        idleUntil("the offer button", () -> detail.findViewById(R.id.isTypeFlag_image).isShown());
        return detail;
    }

    private static AddOfferActivity offer(ProDetailActivity detail) {
        // The offer screen opens from the detail page's offer image.
        click(detail.findViewById(R.id.isTypeFlag_image));
        return next(detail, AddOfferActivity.class);
    }

    @Test
    public void buyerMakesAnOfferOnANegotiableGoods() {
        ProDetailActivity detail = negotiableGoods();
        AddOfferActivity offer = offer(detail);
        // The goods' own price shown before any counter-offer.
        assertEquals("¥680", String.valueOf(((TextView) offer.findViewById(R.id.price_ob)).getText()));
        click(offer.findViewById(R.id.add_price));
        // Submitting with an empty counter-offer is refused at once with a toast.
        assertEquals("请先填写还价！", ShadowToast.getTextOfLatestToast());
        ((EditText) offer.findViewById(R.id.input_price)).setText("600");
        click(offer.findViewById(R.id.add_price));
        idleUntil("the waiting dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Eleven seconds of looper time let the dialog's countdown reach its success text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(find(dialog, "加单成功") != null);
        // Four more seconds bring the jump to the orders screen and close the offer screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offer.isFinishing());

        // the goods now shows the offer made
        AddOfferActivity again = offer(detail);
        // Opening the offer again shows the offer already made, with the 600 entered before.
        assertTrue(again.findViewById(R.id.had_AddOffer).isShown());
        assertEquals("600", String.valueOf(((TextView) again.findViewById(R.id.show_price)).getText()));
    }

    @Test
    public void closingTheOfferDialogDuringItsCountdownStaysOnTheOffer() {
        ProDetailActivity detail = negotiableGoods();
        AddOfferActivity offer = offer(detail);
        ((EditText) offer.findViewById(R.id.input_price)).setText("600");
        click(offer.findViewById(R.id.add_price));
        idleUntil("the waiting dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Three seconds into the countdown, before the success text, the dialog is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Fifteen seconds is past the 11 plus 4 that led to the orders screen in the offer test,
        // so no launch and no finish here show that closing stopped the pending steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(null, shadowOf(offer).getNextStartedActivity());
        assertFalse(offer.isFinishing());
    }

    @Test
    public void shopOwnerSeesTheSitesBuyerAndEquipment() {
        TestApp.signIn("13800000002", "123456");
        Intent site = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopProjectMemberActivity.class);
        // The site is opened by its order number passed as the tid extra.
        ShopProjectMemberActivity members = start(ShopProjectMemberActivity.class, site.putExtra("tid", "T2024042000801"));
        idleUntil("the members", () -> shows(members, "质检工程师"));
        click(members.findViewById(R.id.buyer_view));
        ShopOwnerActivity buyer = next(members, ShopOwnerActivity.class);
        idleUntil("the buyer", () -> shows(buyer, "13800000001(业主)"));
        // The view named buyer_sex_text is checked for the buyer's display text.
        assertEquals("王小明", String.valueOf(((TextView) buyer.findViewById(R.id.buyer_sex_text)).getText()));

        Intent home = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProjectHomeActivity.class);
        ProjectHomeActivity project = start(ProjectHomeActivity.class, home.putExtra("tid", "T2024042000801"));
        // Looked up before the site data loads; the click waits until the site address is shown.
        View equipment = project.findViewById(R.id.rlv_to_equipment_list);
        idleUntil("the site", () -> shows(project, "文三路100号 全屋水地暖工程"));
        click(equipment);
        EquipmentListActivity list = next(project, EquipmentListActivity.class);
        idleUntil("the equipment", () -> shows(list, "分集水器") && shows(list, "PE-RT地暖管"));
        // The equipment list repeats the site's order number and shows its state and delivery
        // source.
        assertTrue(shows(list, "订单号:T2024042000801") && shows(list, "正在施工") && shows(list, "仓库配送"));
        assertTrue(shows(list, "手机用户0001"));
    }
}
