/*
 * Robolectric UI tests of a shop owner's leads pool, its checkout and the information library, all
 * reached from the 我的 tab of the main screen. setUp prepares the backend and signs one account in
 * before each test. fromMe starts MainActivity, waits for TestApp.homeLoaded, and taps through to
 * the screen asked for. pool and checkout build on fromMe, so each test starts from a pool showing
 * at least the leads 冯先生 and 陈女士. Where a payment is attempted it fails, and the pool and library
 * are opened again to check that the lead did not move.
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

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.Informationpool.InfoJieSuanActivity;
import com.prirozo.ui.activity.Informationpool.InformationLibraryActivity;
import com.prirozo.ui.activity.Informationpool.InformationLibraryDetailsActivity;
import com.prirozo.ui.activity.Informationpool.InformationPoolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer-leads pool and the information library of a shop owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoPoolTest {

    @Before
    public void setUp() {
        TestApp.backend();
        TestApp.signIn("13800000002", "123456");
    }

    /** Opens the main screen on the "我的" tab, taps the shop owner's row and opens the screen it starts. */
    private static <T extends Activity> T fromMe(String row, Class<T> screen) {
        MainActivity main = TestApp.start(MainActivity.class);
        TestApp.homeLoaded();
        tap(main, "我的");
        tap(main, row);
        return TestApp.next(main, screen);
    }

    private static InformationPoolActivity pool() {
        InformationPoolActivity pool = fromMe("信息池", InformationPoolActivity.class);
        idleUntil("the leads", () -> shows(pool, "冯先生") && shows(pool, "陈女士"));
        return pool;
    }

    /** Buys the lead of the named customer from the pool: its checkout. */
    private static InfoJieSuanActivity checkout(InformationPoolActivity pool, String name) {
        View row = TestApp.find(pool.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.tv_buy) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_buy));
        return TestApp.next(pool, InfoJieSuanActivity.class);
    }

    /**
     * Choosing an area in the popup narrows the list, shows the choice in tv_area and closes the
     * popup.
     */
    @Test
    public void shopOwnerBrowsesLeadsPoolAndFiltersByArea() {
        InformationPoolActivity pool = pool();
        // a lead already bought is not offered again
        assertFalse(shows(pool, "褚先生"));
        assertTrue(shows(pool, "房屋面积:5-10万"));
        click(pool.findViewById(R.id.rl_area));
        PopupWindow areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(areas.isShowing());
        click(TestApp.find(areas.getContentView(), "10万以上"));
        idleUntil("the big houses only", () -> shows(pool, "陈女士") && !shows(pool, "冯先生"));
        assertEquals("10万以上", ((TextView) pool.findViewById(R.id.tv_area)).getText().toString());
        assertFalse(areas.isShowing());
    }

    @Test
    public void buyingALeadLeavesItUnpaid() {
        InformationPoolActivity pool = pool();
        InfoJieSuanActivity checkout = checkout(pool, "冯先生");
        assertTrue(shows(checkout, "¥ 50.00"));
        // The fee explanation opens in a dialog, which is dismissed before the agreement is
        // ticked.
        click(checkout.findViewById(R.id.tv_info_use_money));
        assertTrue(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "信息使用费说明") != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(checkout.findViewById(R.id.cb_check));
        click(checkout.findViewById(R.id.tv_jiesuan));
        click(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付"));
        idleUntil("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment only shows a toast; the checkout screen stays open.
        assertFalse(checkout.isFinishing());

        // unpaid: the lead is still in the pool and not in the library
        assertTrue(shows(pool(), "冯先生"));
        InformationLibraryActivity library = fromMe("信息库", InformationLibraryActivity.class);
        idleUntil("the bought leads", () -> shows(library, "褚先生"));
        assertFalse(shows(library, "冯先生"));
    }

    /** A finger's tap (press and release), which a disabled view ignores. */
    private static void touch(View view) {
        // Both events carry the same time and the point (5, 5), which lies inside any view at
        // least six pixels wide and high. Idling afterwards runs any click work the view posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkoutPaysOnlyOnceTheAgreementIsTicked() {
        InformationPoolActivity pool = pool();
        InfoJieSuanActivity checkout = checkout(pool, "陈女士");
        touch(checkout.findViewById(R.id.tv_jiesuan));
        // With the agreement unticked, the touch must not bring up the payment options.
        assertFalse(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付") != null);
        click(checkout.findViewById(R.id.cb_check));
        touch(checkout.findViewById(R.id.tv_jiesuan));
        assertTrue(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付") != null);
    }

    /**
     * In multi-select mode, settling with nothing ticked only shows a toast. Selecting all opens
     * one checkout whose total covers every selected lead.
     */
    @Test
    public void multiSelectCheckoutNeedsATickAndSumsTheLeads() {
        InformationPoolActivity pool = pool();
        click(pool.findViewById(R.id.tv_more_select));
        click(pool.findViewById(R.id.ll_jiesuan));
        assertEquals("请勾选要结算的条目!", ShadowToast.getTextOfLatestToast());
        click(pool.findViewById(R.id.ll_select_all));
        click(pool.findViewById(R.id.ll_jiesuan));
        InfoJieSuanActivity checkout = TestApp.next(pool, InfoJieSuanActivity.class);
        assertTrue(shows(checkout, "¥ 170.00"));
    }

    /**
     * The library shows bought leads with their phone numbers, and the upload tab shows its empty
     * row. A lead's detail page lists its orders.
     */
    @Test
    public void shopOwnerBrowsesInformationLibrary() {
        InformationLibraryActivity library = fromMe("信息库", InformationLibraryActivity.class);
        idleUntil("the bought leads", () -> shows(library, "褚先生"));
        assertTrue(shows(library, "手机号码: 13700000893"));
        // nothing uploaded yet: that tab shows its empty row
        assertTrue(shows(library, "暂无数据"));
        tap(library, "褚先生");
        InformationLibraryDetailsActivity details = TestApp.next(library, InformationLibraryDetailsActivity.class);
        idleUntil("the lead's orders", () -> shows(details, "全屋前置过滤器"));
        assertTrue(shows(details, "褚先生  13700000893"));
        assertTrue(shows(details, "房屋面积  5万以下"));
        assertTrue(shows(details, "订单号  I2024050200893"));
        assertTrue(shows(details, "¥899.00"));
    }
}
