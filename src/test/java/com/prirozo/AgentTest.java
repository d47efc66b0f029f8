/*
 * Robolectric UI tests for the agent flows: registering a new agent by phone and SMS code,
 * certifying a signed-in buyer as an agent, and what an agent then sees, namely home figures, the
 * invite poster, the goods shelf with its filters, setting a selling price, orders and friends.
 * Each test calls TestApp.backend() and most then sign in as 13800000003, whose agent home the
 * tests open. Helpers supply what a device would: a gallery photo, taps in address popups and
 * drop-down lists, and decoding the poster's QR code. SMS codes are read back from
 * ShopServer.smsCode once the app has requested one.
 */
package com.prirozo;

import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.agent.AgentCertificationOneActivity;
import com.prirozo.ui.activity.agent.AgentCertificationTwoActivity;
import com.prirozo.ui.activity.agent.AgentClassifyActivity;
import com.prirozo.ui.activity.agent.AgentFriendListActivity;
import com.prirozo.ui.activity.agent.AgentRegisterOneActivity;
import com.prirozo.ui.activity.agent.AgentRegisterThreeActivity;
import com.prirozo.ui.activity.agent.AgentRegisterTwoActivity;
import com.prirozo.ui.activity.agent.AgentWaiteCompleteRegisterActivity;
import com.prirozo.ui.activity.agent.AgentedOrderDetailsActivity;
import com.prirozo.ui.activity.agent.AgentedOrderListActivity;
import com.prirozo.ui.activity.agent.EditorAgentPriceActivity;
import com.prirozo.ui.activity.agent.KnowTheAgentActivity;
import com.prirozo.ui.activity.agent.MyAgentActivity;
import com.prirozo.ui.activity.login.LoginAccountAndPasswordActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AgentShareDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The agent (reseller) programme: sign-up, certification, agent home, goods, prices, orders, friends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgentTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text as a String; it throws if the id is missing or the view is
     * not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View inDialog(String text) {
        // Searches only the newest dialog Robolectric recorded, so it sees whatever dialog the
        // last action opened.
        return TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Picks a photo from the album for the slot the user tapped, as the gallery would answer. */
    private static void pickPhoto(Activity activity, int slot) {
        // Storage permission is granted before the tap; the test then expects the tap to open a
        // dialog offering 从手机相册选择.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(slot));
        click(inDialog("从手机相册选择"));
        // Choosing the album starts an activity for a result with ACTION_PICK; the test captures
        // that intent so it can answer it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 320 by 200 PNG is encoded and served from a content URI ending in the slot's
        // view id, so two slots in one activity get different URIs.
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + slot);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The pick intent is answered with RESULT_OK and the URI as its data, which tells the app
        // which image to read.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Chooses province, city and district in the address popup the tapped row opens. */
    private static void pickAddress(Activity activity, int row, String... names) {
        click(activity.findViewById(row));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String name : names) {
            // Each level's names appear only after the previous pick, so the loop waits for every
            // name before clicking it; names must be passed top level first.
            idleUntil(name, () -> TestApp.find(popup.getContentView(), name) != null);
            click(TestApp.find(popup.getContentView(), name));
        }
    }

    /** Taps the row of a drop-down filter list that shows the text. */
    private static void tapRow(Activity activity, String text) {
        View row = TestApp.find(activity.getWindow().getDecorView(), text);
        // Climbs from the matching text to the row whose parent is the ListView; the text must sit
        // inside a ListView row.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        // The row is clicked as a list item, with its position and id, so the list's item-click
        // listener fires; idling the main looper then runs anything the listener posted.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void passwordLogin(LoginActivity login, String phone, String password) {
        // The login screen is switched to password mode before its fields are filled.
        click(login.findViewById(R.id.tv_password_login));
        type(login, R.id.et_name, phone);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.login_btn));
    }

    /** Opens the main screen on the "我的" tab and taps the named row. */
    private static MainActivity meRow(String row) {
        MainActivity main = TestApp.start(MainActivity.class);
        // Waits for the main screen's first load before switching tabs.
        TestApp.homeLoaded();
        tap(main, "我的");
        tap(main, row);
        return main;
    }

    /** The agent's home, reached from the "我的" tab, once its figures have loaded. */
    private static MyAgentActivity agentHome() {
        MyAgentActivity home = TestApp.next(meRow("我的代理"), MyAgentActivity.class);
        // The code AM1003 appears once the home's data is in, so it marks the figures as loaded;
        // the same code is the invite code the registration tests accept.
        idleUntil("the agent's figures", () -> shows(home, "AM1003"));
        return home;
    }

    /** The agent's orders, from the agent's home. */
    private static AgentedOrderListActivity agentOrders() {
        // Orders belong to the agent account 13800000003, so this helper signs that account in
        // itself.
        TestApp.signIn("13800000003", "123456");
        MyAgentActivity home = agentHome();
        click(home.findViewById(R.id.ll_agented_goods_to_all));
        return TestApp.next(home, AgentedOrderListActivity.class);
    }

    private static String qrText(ImageView view) throws Exception {
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, hands them to ZXing as a luminance source,
        // binarizes them and decodes a QR code; decode throws when no code is found, which fails
        // the test.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void newAgentSignsUpWithSmsCodeAndWaitsForReview() {
        LoginAccountAndPasswordActivity login = TestApp.start(LoginAccountAndPasswordActivity.class);
        click(login.findViewById(R.id.agent_register_text));
        AgentRegisterOneActivity one = TestApp.next(login, AgentRegisterOneActivity.class);
        type(one, R.id.et_phone, "13800000001");
        type(one, R.id.et_password, "654321");
        click(one.findViewById(R.id.tv_next));
        // 13800000001 already has an account, so the first step stops with a toast; the fresh
        // number typed next goes through.
        idleUntil("a taken number refused", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(one, R.id.et_phone, "13900000077");
        click(one.findViewById(R.id.tv_next));

        AgentRegisterTwoActivity two = TestApp.next(one, AgentRegisterTwoActivity.class);
        type(two, R.id.et_account, "赵新");
        pickAddress(two, R.id.rlv_select_address, "浙江省", "杭州市", "西湖区");
        type(two, R.id.et_detail_address, "文三路100号");
        click(two.findViewById(R.id.tv_next));
        // With the name and address filled but no ID photo, the step is refused with a toast.
        assertEquals("手持身份证半身照!", ShadowToast.getTextOfLatestToast());
        pickPhoto(two, R.id.iv_idcard);
        type(two, R.id.et_introduce_myself, "做了五年净水安装");
        click(two.findViewById(R.id.tv_next));

        AgentRegisterThreeActivity three = TestApp.next(two, AgentRegisterThreeActivity.class);
        assertTrue(shows(three, "13900000077"));
        click(three.findViewById(R.id.tv_get_code));
        // The test server records the code it sends, so waiting for it shows that the request went
        // out.
        idleUntil("the code sent", () -> ShopServer.smsCode("13900000077") != null);
        click(three.findViewById(R.id.iv_register_yes_no));
        type(three, R.id.et_invite_code, "AM9999");
        // Both the invite code and the SMS code are wrong here, and the invite code is reported
        // first. Only after AM1003 replaces it does 000000 draw the wrong-code toast, and then the
        // recorded code passes.
        type(three, R.id.ed_verification_code, "000000");
        click(three.findViewById(R.id.tv_submit));
        idleUntil("an unknown invite code refused", () -> "代理人邀请码不正确!".equals(ShadowToast.getTextOfLatestToast()));
        type(three, R.id.et_invite_code, "AM1003");
        click(three.findViewById(R.id.tv_submit));
        idleUntil("a wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(three, R.id.ed_verification_code, ShopServer.smsCode("13900000077"));
        click(three.findViewById(R.id.tv_submit));
        AgentWaiteCompleteRegisterActivity wait = TestApp.next(three, AgentWaiteCompleteRegisterActivity.class);

        // the new agent waits for review: signing in leads to the waiting screen again, with no session
        click(wait.findViewById(R.id.tv_back_login));
        LoginActivity again = TestApp.next(wait, LoginActivity.class);
        passwordLogin(again, "13900000077", "654321");
        TestApp.next(again, AgentWaiteCompleteRegisterActivity.class);
        assertEquals("", SPUtils.getInstance().getString("appToken"));
    }

    @Test
    public void buyerCertifiesAsAgentAndIsSignedInAsOne() {
        TestApp.signIn("13800000001", "123456");
        MainActivity main = meRow("申请成为代理人");
        KnowTheAgentActivity know = TestApp.next(main, KnowTheAgentActivity.class);
        click(know.findViewById(R.id.tv_join));
        AgentCertificationOneActivity one = TestApp.next(know, AgentCertificationOneActivity.class);
        type(one, R.id.et_name, "王小明");
        click(one.findViewById(R.id.btn_next));
        // With only the name filled, the first check to fail is the ID front photo.
        assertEquals("请上传身份证正面照片!", ShadowToast.getTextOfLatestToast());
        pickPhoto(one, R.id.iv_idcard);
        click(one.findViewById(R.id.tv_professional));
        // The profession is chosen in a dialog and copied into its row.
        click(inDialog("自由职业者"));
        assertEquals("自由职业者", text(one, R.id.tv_professional));
        pickAddress(one, R.id.tv_address, "浙江省", "杭州市", "滨江区");
        type(one, R.id.et_detail_address, "长河路1号");
        click(one.findViewById(R.id.btn_next));

        AgentCertificationTwoActivity two = TestApp.next(one, AgentCertificationTwoActivity.class);
        type(two, R.id.et_tel, "13800000001");
        click(two.findViewById(R.id.tv_send_code));
        idleUntil("the code sent", () -> ShopServer.smsCode("13800000001") != null);
        type(two, R.id.et_invite_code, "AM1003");
        type(two, R.id.et_yz_code, ShopServer.smsCode("13800000001"));
        click(two.findViewById(R.id.iv_register_yes_no));
        // A sent code, a known invite code and the ticked box lead straight to the main screen,
        // with the stored userType switched to "3".
        click(two.findViewById(R.id.btn_next));
        MainActivity home = TestApp.next(two, MainActivity.class);
        assertEquals("3", SPUtils.getInstance().getString("userType"));
        // the "我的" tab now offers the agent's own page instead of the application
        tap(home, "我的");
        idleUntil("the agent row", () -> shows(home, "我的代理"));
        assertFalse(shows(home, "申请成为代理人"));
    }

    @Test
    public void agentHomeShowsEarningsAndSharesInvitePoster() throws Exception {
        TestApp.signIn("13800000003", "123456");
        MyAgentActivity home = agentHome();
        assertEquals("560.00", text(home, R.id.tv_agent_sum));
        // two sales: (2899 - 2500) and (1499 - 1300), less the 6% fee
        assertEquals("562.12", text(home, R.id.tv_history_money));
        assertEquals("2", text(home, R.id.tv_can_agent_goods));
        assertEquals("2", text(home, R.id.tv_agented_goods));
        assertEquals("2", text(home, R.id.tv_associated_friend));

        // The invite action sits in a dialog opened from the friends row; it opens
        // AgentShareDialog, whose poster carries a QR code.
        click(home.findViewById(R.id.rlv_agent_friend));
        click(inDialog("邀请代理人"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof AgentShareDialog);
        click(inDialog("生成海报"));
        assertTrue(inDialog("扫码注册成为代理人").isShown());
        // Only the ending of the QR payload is checked: the registration page path carrying the
        // agent's own code, AM1003.
        assertTrue(qrText(share.findViewById(R.id.iv_qr_code)).endsWith("/ph/agentRegister.html?code=AM1003"));
    }

    @Test
    public void agentBrowsesGoodsToAgentAndFiltersThem() {
        TestApp.signIn("13800000003", "123456");
        MyAgentActivity home = agentHome();
        click(home.findViewById(R.id.ll_can_agent_goods_to_all));
        AgentClassifyActivity shelf = TestApp.next(home, AgentClassifyActivity.class);
        idleUntil("the goods", () -> shows(shelf, "家用厨下净水器"));
        assertTrue(shows(shelf, "2500"));
        // The 系统 tab opens a drop-down list, and picking 中央空调 narrows the shelf to that system.
        tap(shelf, "系统");
        tapRow(shelf, "中央空调");
        idleUntil("air conditioners only", () -> shows(shelf, "风管机") && !shows(shelf, "家用厨下净水器"));
        assertTrue(shows(shelf, "5匹 一拖四"));
        // no air conditioner of this brand: the list says so
        tap(shelf, "品牌");
        // Filters combine: the brand 暖居 together with the 中央空调 system matches no goods.
        tapRow(shelf, "暖居");
        idleUntil("the empty list", () -> shows(shelf, "暂无相关商品") && !shows(shelf, "风管机"));
    }

    @Test
    public void agentSetsOwnPriceOnShelfGoodsAndSharesIt() {
        TestApp.signIn("13800000003", "123456");
        // The shelf is opened directly, without going through the agent home.
        AgentClassifyActivity shelf = TestApp.start(AgentClassifyActivity.class);
        tap(shelf, "600G 增强款");
        ProDetailActivity detail = TestApp.next(shelf, ProDetailActivity.class);
        idleUntil("the agent panel", () -> shows(detail, "合伙人价: ¥3000"));
        assertEquals("600G 增强款", text(detail, R.id.tv_shuxing));
        // Two figures show: the partner price ¥3000 and the agent price ¥3100. 3050 lies between
        // them and is still refused. 3700 gives a profit of 3700 − 3000 = 700.00, counted from the
        // partner price.
        assertTrue(shows(detail, "成交价不得低于代理人价¥3100.0"));
        type(detail, R.id.et_chengjiaojia, "3050");
        click(detail.findViewById(R.id.tv_share));
        assertEquals("成交价不能低于代理人价!", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.et_chengjiaojia, "3700");
        assertEquals("700.00", text(detail, R.id.tv_lirun));
        click(detail.findViewById(R.id.tv_share));
        idleUntil("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof AgentShareDialog);
        click(inDialog("生成海报"));
        // The poster shows the typed price as a decimal, 3700.0.
        assertTrue(inDialog("3700.0").isShown());

        // the agent now sells one more goods
        MyAgentActivity home = TestApp.start(MyAgentActivity.class);
        // Sharing raises the home's count from the 2 shown before to 3.
        idleUntil("three goods", () -> "3".equals(text(home, R.id.tv_can_agent_goods)));
    }

    @Test
    public void agentSharesGoodsWithoutVariantsAtOwnPrice() {
        TestApp.signIn("13800000003", "123456");
        AgentClassifyActivity shelf = TestApp.start(AgentClassifyActivity.class);
        idleUntil("the goods and their systems", () -> shows(shelf, "家用厨下净水器"));
        tap(shelf, "系统");
        // The gateway kit sits under the 智能家居 system and has no variants; its panel shows a
        // partner price of ¥560, and the poster carries the typed 750 as 750.0.
        tapRow(shelf, "智能家居");
        tap(shelf, "智能网关套装");
        ProDetailActivity detail = TestApp.next(shelf, ProDetailActivity.class);
        idleUntil("the agent panel", () -> shows(detail, "合伙人价: ¥560"));
        type(detail, R.id.et_chengjiaojia, "750");
        click(detail.findViewById(R.id.tv_share));
        idleUntil("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof AgentShareDialog);
        click(inDialog("生成海报"));
        assertTrue(inDialog("750.0").isShown());
    }

    /** Signs the agent in and opens the price editor of one goods attribute once it shows. */
    private static EditorAgentPriceActivity priceEditor() {
        TestApp.signIn("13800000003", "123456");
        EditorAgentPriceActivity editor = TestApp.start(EditorAgentPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditorAgentPriceActivity.class).putExtra("attrId", "1012"));
        idleUntil("the goods", () -> shows(editor, "属性: 600G 增强款"));
        return editor;
    }

    @Test
    public void editorAgentPriceWorksOutProfitAndRefusesBelowAgentPrice() {
        EditorAgentPriceActivity editor = priceEditor();
        assertEquals("¥ 3000", text(editor, R.id.tv_agent_price));
        type(editor, R.id.et_real_agent_price, "3300");
        // Worked: 3300 − 3000 = 300.00 profit, the fee is 6% of that, 18.00, and the amount due is
        // 300 + 400 = 700.00.
        assertEquals("300.00", text(editor, R.id.tv_profits));
        assertEquals("18.00", text(editor, R.id.tv_taxes_and_fees));
        // paid by deposit: the customer pays the agent's margin with the 400 deposit
        assertEquals("700.00", text(editor, R.id.tv_should_pay_money));
        // 2900 is below the ¥3000 agent price, so sharing is refused and no share dialog opens.
        type(editor, R.id.et_real_agent_price, "2900");
        click(editor.findViewById(R.id.tv_share_customer));
        assertEquals("成交价不能低于代理价!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgentShareDialog);
    }

    @Test
    public void editorAgentPricePosterShowsTheMarketPrice() {
        EditorAgentPriceActivity editor = priceEditor();
        type(editor, R.id.et_real_agent_price, "3300");
        click(editor.findViewById(R.id.tv_share_customer));
        idleUntil("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof AgentShareDialog);
        click(inDialog("生成海报"));
        // The poster shows ¥4599 rather than the 3300 the agent typed.
        assertTrue(inDialog("¥4599").isShown());
    }

    @Test
    public void agentSeesOrdersAndAnOrdersDetail() {
        AgentedOrderListActivity orders = agentOrders();
        idleUntil("the orders", () -> shows(orders, "订单号: A2024050300871") && shows(orders, "订单号: A2024042200872"));
        // 375.06 is the first order's net profit: 2899 − 2500 = 399, less the 6% fee of 23.94.
        assertTrue(shows(orders, "375.06"));
        tap(orders, "订单号: A2024050300871");
        AgentedOrderDetailsActivity detail = TestApp.next(orders, AgentedOrderDetailsActivity.class);
        idleUntil("the detail", () -> shows(detail, "孙女士    13700000871"));
        assertEquals("杭州市拱墅区莫干山路66号", text(detail, R.id.tv_address));
        assertEquals("¥ 2500", text(detail, R.id.tv_agent_price));
        assertEquals("2899.00", text(detail, R.id.tv_sales_price));
        assertEquals("李代理", text(detail, R.id.tv_agent_person_name));
        assertEquals("399.00", text(detail, R.id.tv_profits));
        assertEquals("23.94", text(detail, R.id.tv_taxes_and_fees));
    }

    @Test
    public void agentCancelsTheOrderSearchAndSeesAllOrders() {
        AgentedOrderListActivity orders = agentOrders();
        ViewPager pages = orders.findViewById(R.id.vp2_agent_order_list);
        tap(orders, "已支付");
        // Tapping 已支付 moves the pager to page 2.
        assertEquals(2, pages.getCurrentItem());
        click(orders.findViewById(R.id.iv_search));
        ((EditText) orders.findViewById(R.id.search_text)).setText("0872");
        // Cancelling the search, even with 0872 typed, returns the pager to page 0 and brings back
        // the search icon.
        tap(orders, "取消");
        idleUntil("the full list again", () -> pages.getCurrentItem() == 0 && orders.findViewById(R.id.iv_search).isShown());
        // The first fragment is read as the all-orders page, and both orders must be in it.
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(TestApp.find(all, "订单号: A2024050300871") != null && TestApp.find(all, "订单号: A2024042200872") != null);
    }

    @Test
    public void agentFindsFriendsBySearch() {
        TestApp.signIn("13800000003", "123456");
        MyAgentActivity home = agentHome();
        click(home.findViewById(R.id.ll_associated_friend));
        AgentFriendListActivity friends = TestApp.next(home, AgentFriendListActivity.class);
        idleUntil("the friends", () -> shows(friends, "吴先生") && shows(friends, "郑女士"));
        click(friends.findViewById(R.id.iv_search));
        EditText search = friends.findViewById(R.id.search_text);
        search.setText("0882");
        // The search runs from the keyboard's search action, fired directly on the field; only the
        // friend whose number holds 0882 remains.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("only the match", () -> shows(friends, "13700000882") && !shows(friends, "吴先生"));
        // The cancle view ends the search, and the full friend list returns.
        click(friends.findViewById(R.id.cancle));
        idleUntil("all friends again", () -> shows(friends, "吴先生") && shows(friends, "郑女士"));
    }

    @Test
    public void agentHomeAsksASignedOutUserToSignIn() {
        // This test never signs in: the agent home sends the user to LoginActivity and finishes
        // itself.
        MyAgentActivity home = TestApp.start(MyAgentActivity.class);
        TestApp.next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }
}
