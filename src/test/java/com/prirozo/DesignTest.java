/*
 * Robolectric UI tests that drive the design home, the free-design form, the community and scheme
 * screens and scheme ordering against the backend prepared by TestApp.backend(), one user flow per
 * test. Each flow starts a screen with start and follows the activity it launches with next.
 * Before asserting, it passes idleUntil a condition on visible text or view state. The private
 * helpers cover what TestApp does not: waiting for a toast, clicking inside dialogs, AdapterViews
 * and the address popup, a synthetic finger drag, and opening a scheme by house type id. Sign-in
 * carries across steps within a test, so the same button can lead elsewhere after each signIn.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.activity.HomeDecorateNoticeActivity;
import com.prirozo.ui.activity.HomeSmallVideoActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.MyVideoViewActivity;
import com.prirozo.ui.activity.design.DesignActivity;
import com.prirozo.ui.activity.findhome.CommentTypeActivity;
import com.prirozo.ui.activity.findhome.FindHomeActivity;
import com.prirozo.ui.activity.findhome.JionGroupActivity;
import com.prirozo.ui.activity.findhome.SchemeInfoActivity;
import com.prirozo.ui.activity.information.InformationActivity;
import com.prirozo.ui.activity.jjsc.HomeMallActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.AmallPaySuccessActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.order.SchemeOrderActivity;
import com.prirozo.ui.activity.service.DesignerActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.CommitRepairDialog;
import com.prirozo.view.SlideDetailsLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The fixed screen qualifier gives every test the same layout size, which the child-index clicks
 * and the drag heights below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DesignTest {

    @Before
    public void setUp() {
        TestApp.backend();
        // the city the home tab picked on the way to these screens
        SPUtils.getInstance().put("citycode", "330100");
    }

    /**
     * Matches only the most recent toast, and only by exact text, so an older toast with the same
     * text already satisfies a later call.
     */
    private static void toast(String text) {
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Two routes to a designer page: the home mall's designer list, and a home entry tied to one
     * designer. The final assertion shows the second page loaded its own cases and not the first
     * designer's.
     */
    @Test
    public void homeEntriesOpenDesigners() {
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        // the home mall lists the designers
        TestApp.tapEntry(main, 8);
        HomeMallActivity mall = next(main, HomeMallActivity.class);
        tap(mall, "周设计");
        DesignerActivity zhou = next(mall, DesignerActivity.class);
        idleUntil("his cases", () -> shows(zhou, "新中式 智能家居方案"));
        // an entry naming a designer opens that designer
        TestApp.tapEntry(main, 9);
        DesignerActivity chen = next(main, DesignerActivity.class);
        idleUntil("her cases", () -> shows(chen, "复式 中央空调方案"));
        assertFalse(shows(chen, "新中式 智能家居方案"));
    }

    @Test
    public void designHomeOpensNewsAndVideos() {
        DesignActivity design = start(DesignActivity.class);
        idleUntil("the design home", () -> shows(design, "两室一厅") && shows(design, "智能指纹门锁"));
        assertTrue(shows(design, "全屋净水"));

        // the notice banner opens the news of its type; a news item opens the article
        tap(design, "装修攻略");
        HomeDecorateNoticeActivity notices = next(design, HomeDecorateNoticeActivity.class);
        idleUntil("the news list", () -> shows(notices, "地暖铺设的五个注意事项"));
        assertTrue(shows(notices, "装修前必看：全屋净水怎么选"));
        assertFalse(shows(notices, "中央空调能效新标准发布"));
        tap(notices, "地暖铺设的五个注意事项");
        InformationActivity article = next(notices, InformationActivity.class);
        idleUntil("the article", () -> text(article, R.id.info_titles_text).equals("地暖铺设的五个注意事项"));
        WebView web = article.findViewById(R.id.info_webview);
        // the page shows the article itself
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("地暖铺设前要做好地面找平"));

        // a video of the design home plays with its title
        RecyclerView videos = design.findViewById(R.id.rlv_video);
        // The design home's video list holds exactly two items; child 1 is the second one, whose
        // title the player must show.
        assertEquals(2, videos.getAdapter().getItemCount());
        click(videos.getChildAt(1));
        MyVideoViewActivity player = next(design, MyVideoViewActivity.class);
        assertEquals("净水器滤芯怎么换", text(player, R.id.title));

        // all videos
        click(design.findViewById(R.id.rlv_to_video));
        HomeSmallVideoActivity all = next(design, HomeSmallVideoActivity.class);
        RecyclerView grid = all.findViewById(R.id.rlv_video);
        // Counts laid-out children rather than adapter items, because the click that follows needs
        // a real child view.
        idleUntil("the video grid", () -> grid.getChildCount() == 2);
        click(grid.getChildAt(0));
        MyVideoViewActivity first = next(all, MyVideoViewActivity.class);
        assertEquals("三分钟看懂水地暖安装", text(first, R.id.title));
    }

    /**
     * Opens the article without waiting for its content; only the right_two_images view has to be
     * shown, and clicking it must reach the free-design form.
     */
    @Test
    public void articleOpensFreeDesign() {
        DesignActivity design = start(DesignActivity.class);
        tap(design, "装修攻略");
        HomeDecorateNoticeActivity notices = next(design, HomeDecorateNoticeActivity.class);
        tap(notices, "地暖铺设的五个注意事项");
        InformationActivity article = next(notices, InformationActivity.class);
        View freeDesign = article.findViewById(R.id.right_two_images);
        assertTrue(freeDesign.isShown());
        click(freeDesign);
        next(article, FreeDesignActivity.class);
    }

    /**
     * Searches the dialog's own decor view, so text in the activity behind it cannot match. It
     * waits for the text before clicking the view that find returns.
     */
    private static void tapIn(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        idleUntil("\"" + text + "\" in a dialog", () -> find(root, text) != null);
        click(find(root, text));
    }

    /** Sets a form field as a user typing it would. */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The booking checks run in this order: empty phone, then phone format, then sign-in. Only a
     * phone that passes both checks reaches the login redirect.
     */
    @Test
    public void bookFreeDesignOnDesignHome() {
        DesignActivity signedOut = start(DesignActivity.class);
        idleUntil("the design form", () -> shows(signedOut, "两室一厅"));
        click(signedOut.findViewById(R.id.design_btn));
        toast("请输入您的手机号码！");
        // Ten digits, one short of a mobile number, so the format check rejects it.
        type(signedOut, R.id.user_phone_edit, "1390000123");
        click(signedOut.findViewById(R.id.design_btn));
        toast("手机号不合法");
        // the booking needs an account: signed out, the login screen opens
        type(signedOut, R.id.user_phone_edit, "13900001234");
        click(signedOut.findViewById(R.id.design_btn));
        next(signedOut, LoginActivity.class);
        assertTrue(signedOut.isFinishing());

        // The signed-out design screen is finishing, so a fresh one is started after signing in.
        signIn("13800000001", "123456");
        DesignActivity design = start(DesignActivity.class);
        idleUntil("the design form", () -> shows(design, "两室一厅"));
        type(design, R.id.user_name_edit, "王小明");
        type(design, R.id.user_phone_edit, "13900001234");
        type(design, R.id.user_address_edit, "文三路100号");
        tap(design, "全屋净水");
        tap(design, "两室一厅");
        // brands are picked in a dialog and listed under the question
        click(design.findViewById(R.id.cb_select_yes));
        // Ticking yes leaves the brand dialog as the latest dialog; both brands are picked before
        // tv_sure confirms them.
        Dialog brands = ShadowDialog.getLatestDialog();
        tapIn(brands, "清源");
        tapIn(brands, "暖居");
        click(brands.findViewById(R.id.tv_sure));
        assertTrue(shows(design, "清源") && shows(design, "暖居"));
        click(design.findViewById(R.id.design_btn));
        // Waits for a CommitRepairDialog specifically, since until then the brand dialog is still
        // the latest dialog.
        idleUntil("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof CommitRepairDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(find(done.getWindow().getDecorView(), "预约提交成功"));
        assertNotNull(find(done.getWindow().getDecorView(), "设计师会尽快与您联系"));
        Button button = design.findViewById(R.id.design_btn);
        assertEquals("您已成功报名", button.getText().toString());
        // After a booking the button both says so and is disabled, so it cannot be sent twice.
        assertFalse(button.isEnabled());
        click(done.findViewById(R.id.text_in));
        assertFalse(done.isShowing());
        // Closing the success dialog here leaves the design home open, unlike the free-design
        // form, which finishes.
        assertFalse(design.isFinishing());
    }

    /** Picks province, city and district in the address popup the screen opened. */
    private static void pickAddress(String... names) {
        // Takes the application's most recent popup, so the caller must have opened the address
        // popup just before.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String name : names) {
            View root = popup.getContentView();
            // The list is searched afresh for each name because each pick replaces its rows with
            // the next level. After the district the popup must have closed itself.
            idleUntil("\"" + name + "\" in the address list", () -> find(root.findViewById(R.id.address_recycle), name) != null);
            click(find(root.findViewById(R.id.address_recycle), name));
        }
        assertFalse(popup.isShowing());
    }

    /**
     * The button turns enabled only once both phone and name are filled. On click, the phone
     * format is checked before the address. The backend's sign-up count grows by one per booking,
     * from 1268 to 1269 here.
     */
    @Test
    public void freeDesignSignUpChecksPhoneAndAddress() {
        FreeDesignActivity form = start(FreeDesignActivity.class);
        idleUntil("the sign-up count", () -> text(form, R.id.applay_num_text).equals("1268"));
        Button button = form.findViewById(R.id.design_btn);
        type(form, R.id.user_phone_edit, "13900001234");
        // Text set through type still reaches the form's text listeners, which is what keeps the
        // button disabled with the phone alone.
        assertFalse(button.isEnabled());
        type(form, R.id.user_name_edit, "陈女士");
        assertTrue(button.isEnabled());
        // Twelve digits, one too many, so the format check rejects it.
        type(form, R.id.user_phone_edit, "139000012345");
        click(button);
        toast("手机号不合法");
        type(form, R.id.user_phone_edit, "13900001234");
        click(button);
        toast("地址未选择");

        click(form.findViewById(R.id.user_address_text));
        pickAddress("浙江省", "杭州市", "滨江区");
        assertEquals("浙江省杭州市滨江区", text(form, R.id.user_address_text));
        click(button);
        idleUntil("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof CommitRepairDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(find(done.getWindow().getDecorView(), "预约提交成功"));
        click(done.findViewById(R.id.text_in));
        // Closing the success dialog on this form finishes it.
        assertTrue(form.isFinishing());

        // the count the backend keeps now includes this sign-up
        FreeDesignActivity again = start(FreeDesignActivity.class);
        idleUntil("the new sign-up count", () -> text(again, R.id.applay_num_text).equals("1269"));
    }

    /** Taps the cell showing {@code text} in the first list or grid (an AdapterView) on the screen. */
    private static void tapItem(Activity activity, String text) {
        tapItem(activity.getWindow().getDecorView(), text);
    }

    /**
     * Searches the first AdapterView under root and waits for a cell with the text. It clicks
     * through the list's item-click path, not the cell's own click listener.
     */
    private static void tapItem(View root, String text) {
        AdapterView<?> list = adapterView(root);
        idleUntil("\"" + text + "\" in a list", () -> find(list, text) != null);
        View cell = find(list, text);
        // find may return a nested TextView, so climb to the list's direct child, the row view
        // that getPositionForView and performItemClick expect.
        while (cell.getParent() != list) {
            cell = (View) cell.getParent();
        }
        // Calls the list's OnItemClickListener with the row's adapter position, as a real tap on
        // it would; the row id passed is 0.
        list.performItemClick(cell, list.getPositionForView(cell), 0);
        // Runs the main looper so work posted by the listener, such as a new screen's data load,
        // happens before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first AdapterView in child order, or null when the
     * subtree has none.
     */
    private static AdapterView<?> adapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        // The instanceof check in the loop condition makes leaf views skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A drag on the view from one height to another, as a finger makes it. */
    private static void drag(View view, float fromY, float toY) {
        // Horizontally centred. The gesture is DOWN at fromY, five MOVE events at evenly spaced
        // heights 10 ms apart, and UP at toY 60 ms after DOWN. For a 1000-pixel view dragged from
        // 800 to 200, the moves land at 680, 560, 440, 320 and 200.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Walks from the community list, filtered by district, reset and searched, to a house type,
     * its scheme page, the slide-in details, a second scheme and its group-price screen.
     */
    @Test
    public void browseCommunitySchemesAndJoinGroup() {
        FindHomeActivity communities = start(FindHomeActivity.class);
        idleUntil("the communities", () -> shows(communities, "文三新村") && shows(communities, "江南明珠苑"));
        // the district filter
        click(communities.findViewById(R.id.sector_text));
        tapItem(communities, "滨江区");
        idleUntil("the communities of the district", () -> !shows(communities, "文三新村"));
        assertTrue(shows(communities, "江南明珠苑"));
        assertEquals("滨江区", text(communities, R.id.sector_text));
        click(communities.findViewById(R.id.sector_text));
        // Picking 不限 clears the district filter, so the community outside 滨江区 comes back.
        tapItem(communities, "不限");
        idleUntil("all communities again", () -> shows(communities, "文三新村"));
        // a search by name, sent from the keyboard
        EditText search = communities.findViewById(R.id.search_home_edit);
        search.setText("文三");
        // Calls the field's editor action handling as the keyboard's send key would, which is what
        // submits the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil("the community searched", () -> !shows(communities, "江南明珠苑"));
        tap(communities, "文三新村");

        CommentTypeActivity houseTypes = next(communities, CommentTypeActivity.class);
        idleUntil("the house types", () -> shows(houseTypes, "89㎡ 两室一厅"));
        assertEquals("文三新村", text(houseTypes, R.id.title_text));
        click(houseTypes.findViewById(R.id.scheme_linear));

        SchemeInfoActivity scheme = next(SchemeInfoActivity.class);
        idleUntil("the scheme", () -> text(scheme, R.id.scheme_name_text).equals("全屋净水套餐"));
        assertEquals("89㎡ 两室一厅", text(scheme, R.id.title_text));
        assertEquals("3599", text(scheme, R.id.current_price_text));
        assertEquals("3899", text(scheme, R.id.pre_price_text));
        assertEquals("订金 ¥300", text(scheme, R.id.tv_des));
        // the details below: pulled up from the end of the page, with the equipment list of this scheme
        ScrollView page = scheme.findViewById(R.id.scheme_scroll);
        // Uses the content height as the target because ScrollView clamps scrollTo to its maximum,
        // which leaves the page at its end.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        SlideDetailsLayout slide = scheme.findViewById(R.id.slide_layout);
        // Drags upward from 80% to 20% of the layout's height. For a 1000-pixel layout that is 800
        // to 200, a 600-pixel pull.
        drag(slide, slide.getHeight() * 0.8f, slide.getHeight() * 0.2f);
        // The details are fully in once the layout has scrolled by its whole height. The fab then
        // shows, and clicking it returns scrollY to 0.
        idleUntil("the details slid in", () -> slide.getScrollY() == slide.getHeight());
        assertEquals(View.VISIBLE, scheme.findViewById(R.id.fab_btn).getVisibility());
        assertTrue(shows(scheme, "方案详情") && shows(scheme, "设备清单"));
        click(scheme.findViewById(R.id.fab_btn));
        idleUntil("back at the top", () -> slide.getScrollY() == 0);

        // another scheme of the house type, then its group price
        tap(scheme, "水地暖套餐");
        // Picking another scheme updates the same screen in place. This scheme has its own price
        // and no equipment list.
        assertEquals("9200", text(scheme, R.id.current_price_text));
        assertFalse(shows(scheme, "设备清单"));
        click(scheme.findViewById(R.id.take_part_image));
        JionGroupActivity group = next(scheme, JionGroupActivity.class);
        assertEquals("我要团购价", text(group, R.id.title_text));
        assertEquals("1", text(group, R.id.tv_person_num));
        assertTrue(text(group, R.id.tv_rule).contains("立减9500元"));
    }

    /**
     * Opens the scheme screen for a house type passed as the houseTypeId extra, and waits for the
     * scheme the page shows first.
     */
    private static SchemeInfoActivity scheme(String houseTypeId) {
        SchemeInfoActivity scheme = start(SchemeInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeInfoActivity.class).putExtra("houseTypeId", houseTypeId));
        idleUntil("the scheme", () -> text(scheme, R.id.scheme_name_text).equals("全屋净水套餐"));
        return scheme;
    }

    /**
     * Uses three sign-in states on one scheme screen: signed out, signed in as an account with no
     * default address, then an account with one. Each click on right_buy_text leads somewhere
     * different.
     */
    @Test
    public void orderSchemeStaysUnpaid() {
        // signed out, buying asks for the login
        SchemeInfoActivity scheme = scheme("511");
        click(scheme.findViewById(R.id.right_buy_text));
        next(scheme, LoginActivity.class);
        // The scheme screen stays open across signIn, so the next click shows the buy handler
        // reading the new account at click time.
        signIn("13800000003", "123456");
        // an account without a default address is sent to set one
        click(scheme.findViewById(R.id.right_buy_text));
        idleUntil("the address prompt", () -> ShadowDialog.getLatestDialog() instanceof CommentDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(find(prompt.getWindow().getDecorView(), "您尚未设置默认地址！"));
        click(prompt.findViewById(R.id.sure_text));
        next(scheme, AddressActivity.class);

        // This account's default address fills the order, as the name and address checks below
        // show.
        signIn("13800000001", "123456");
        click(scheme.findViewById(R.id.right_buy_text));
        SchemeOrderActivity order = next(scheme, SchemeOrderActivity.class);
        idleUntil("the order's address", () -> text(order, R.id.address_contextName).equals("王小明"));
        assertEquals("浙江省杭州市西湖区文三路100号3幢2单元501", text(order, R.id.addresss));
        assertEquals("¥300.0", text(order, R.id.prepayPriceSum));
        // the service point and the customer manager must be chosen
        click(order.findViewById(R.id.sure_order));
        toast("请选择线下服务网点");
        click(order.findViewById(R.id.ll_choose_net_point));
        // Passes the picker dialog's decor view, so the AdapterView searched is the dialog's and
        // not the order screen's.
        tapItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "滨江安装服务网点");
        click(order.findViewById(R.id.sure_order));
        toast("请选择线下客户经理");
        click(order.findViewById(R.id.ll_choose_server_manager));
        tapItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱经理");
        assertEquals("滨江安装服务网点", text(order, R.id.tv_set_net_point));
        click(order.findViewById(R.id.sure_order));

        // pay with Alipay: the payment does not go through
        idleUntil("the payment choice", () -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付") != null);
        tapIn(ShadowDialog.getLatestDialog(), "支付宝支付");
        // In this environment the Alipay payment ends on the result screen with a failure. The
        // order stays in the list waiting for payment.
        AmallPaySuccessActivity result = next(order, AmallPaySuccessActivity.class);
        assertTrue(shows(result, "订单支付失败"));
        MyOrderActivity orders = start(MyOrderActivity.class);
        idleUntil("the new order", () -> shows(orders, "89㎡ 两室一厅 全屋净水套餐"));
        // its card in the order list: waiting for payment, at the chosen service point
        View card = find(orders.getWindow().getDecorView(), "89㎡ 两室一厅 全屋净水套餐");
        // Climbs from the title to the card that is a direct RecyclerView child and also holds
        // 等待付款, so the service point is checked on that same card.
        while (!(card.getParent() instanceof RecyclerView) || find(card, "等待付款") == null) {
            card = (View) card.getParent();
        }
        assertNotNull(find(card, "滨江安装服务网点"));

        // several schemes of the house type picked together go into one order
        click(scheme.findViewById(R.id.free_select_text));
        PopupWindow pick = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sheet = pick.getContentView();
        click(sheet.findViewById(R.id.buy_text));
        toast("请选择方案");
        click(find(sheet, "全屋净水套餐"));
        click(find(sheet, "水地暖套餐"));
        assertEquals("共2件商品", ((TextView) sheet.findViewById(R.id.num_text)).getText().toString());
        assertEquals("¥13699", ((TextView) sheet.findViewById(R.id.price_text)).getText().toString());
        click(sheet.findViewById(R.id.buy_text));
        assertFalse(pick.isShowing());
        SchemeOrderActivity both = next(scheme, SchemeOrderActivity.class);
        idleUntil("both schemes in the order", () -> shows(both, "共2件商品"));
        assertEquals("¥1300.0", text(both, R.id.prepayPriceSum));
    }
}
