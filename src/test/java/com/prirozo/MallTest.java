/*
 * Drives the mall screens of the app under Robolectric through their own views: most tests launch
 * the app to its home tab or start one activity, tap views found by their text, wait with
 * idleUntil until the expected text appears, then assert on views, started intents, toasts and
 * dialogs. The helpers tapRow, drag and search turn a tap on a text, a finger drag or a typed
 * search into the events the screens listen to, while text, hasTab, page and row read back what a
 * screen shows. The checks share state between steps through ShadowDialog's latest dialog,
 * ShadowToast's latest toast, SPUtils and UrlManager.BASE_URL, so each one reads that state right
 * after the action that set it.
 */
package com.prirozo;

import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prirozo.ui.activity.HomeDecorateNoticeActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.AmallH5Activity;
import com.prirozo.ui.activity.homefragment.AllBrandActivity;
import com.prirozo.ui.activity.homefragment.CityActivity;
import com.prirozo.ui.activity.homefragment.ClassifyActivity;
import com.prirozo.ui.activity.homefragment.PromotionActivity;
import com.prirozo.ui.activity.homefragment.SearchActivity;
import com.prirozo.ui.activity.homefragment.SearchContentActivity;
import com.prirozo.ui.activity.jjsc.HomeMallActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.activity.design.DesignActivity;
import com.prirozo.ui.activity.findhome.SchemeInfoActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.OnlineOrderActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.service.DesignerActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.service.ServiceShopActivity;
import com.prirozo.ui.activity.setting.member.CouponActivity;
import com.prirozo.ui.activity.setting.member.SettingActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.ui.activity.store.StoreListActivity;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.UrlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs every test on a 360x640 dp extra-high-density screen, so layouts, scrolls and drags are
 * measured at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallTest {

    @Before
    public void setUp() {
        // The base address this call returns is dropped here; entryLinkRules makes the same call
        // to build its links.
        TestApp.backend();
    }

    /** Launches the app to its home tab and waits for the page of the city it picked. */
    private static MainActivity home() {
        // agreeAndEnter takes the SplashActivity that launch returns and yields the MainActivity
        // behind it.
        MainActivity main = StartTest.agreeAndEnter(StartTest.launch());
        // The home content loads after the activity starts, so the wait ends only once this goods
        // name from the first city is drawn; changingTheCityReloadsTheHome relies on the same name
        // vanishing after the city changes.
        idleUntil("the home page's goods", () -> shows(main, "家用厨下净水器"));
        return main;
    }

    private static int rows(Activity activity, int recyclerId) {
        // Counts the adapter's items rather than the laid-out children, so rows added below the
        // visible area still count.
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** Taps the row of a list view (a filter menu's, the city list) that shows the text. */
    private static void tapRow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The list may fill after the menu opens, so the lookup is retried until the text exists.
        idleUntil("\"" + text + "\" in a list", () -> TestApp.find(root, text) != null);
        // The lambda's lookup result is not kept, so the view is found a second time.
        View row = TestApp.find(root, text);
        // Climbs from the text to the item view the list owns, since getPositionForView needs a
        // direct child; the text must sit inside an AdapterView, or the climb passes the root and
        // the cast fails.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's OnItemClickListener with the same position and id a
        // real tap would supply.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Gives the click's posted work, such as closing a menu or finishing the activity, time to
        // run before the caller checks.
        TestApp.idleFor(100);
    }

    /** A finger drag over the view: dy > 0 pulls down, dy < 0 pushes up. */
    private static void drag(View view, int dy) {
        // All events share this down time, and each later event time is an offset from it.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves spaced 10 ms apart, each covering a tenth of dy; for dy = -600 the finger goes
        // to y-60, y-120, ... y-600.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        // The finger lifts at the end point 120 ms after touching down, 20 ms after the last move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The 400 ms lets the refresh view react to the gesture and start its load before the
        // caller waits on the result.
        TestApp.idleFor(400);
    }

    @Test
    public void homeLoadsMoreRecommendationsAndRefreshes() {
        MainActivity main = home();
        // the activity pop-up of the city comes first; its close icon dismisses it
        idleUntil("the home pop-up", () -> ShadowDialog.getLatestDialog() != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        TestApp.click(pop.findViewById(R.id.iv_close));
        assertFalse(pop.isShowing());
        assertTrue(shows(main, "品牌精选"));
        assertTrue(shows(main, "暖居"));

        // A first page of exactly 10 rows is the baseline; the later checks (> 10 after loading
        // more, == 10 after refreshing) depend on it.
        idleUntil("the first page of recommendations", () -> rows(main, R.id.rlv_tuijian) == 10);
        ScrollView scroll = main.findViewById(R.id.home_scroll);
        View refresh = main.findViewById(R.id.srl_home);
        // The content is scrolled to its end first, so the upward drag starts with the list at its
        // bottom, where loading more is reached.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(refresh, -600);
        // Any count above 10 shows that a further page was appended.
        idleUntil("the second page of recommendations", () -> rows(main, R.id.rlv_tuijian) > 10);

        // pulling down (once the footer is back) reloads the page from its first page
        idleUntil("the footer at rest", () -> TestApp.find(refresh, "上拉加载更多") != null);
        // Back at the top, the downward drag is a pull-to-refresh rather than a scroll.
        scroll.scrollTo(0, 0);
        drag(refresh, 600);
        // Returning to exactly 10 shows the refresh replaced the rows rather than adding to them.
        idleUntil("the first page again", () -> rows(main, R.id.rlv_tuijian) == 10);
    }

    @Test
    public void changingTheCityReloadsTheHome() {
        MainActivity main = home();
        // The home shows the current city's name, and tapping it opens the city picker.
        TestApp.tap(main, "杭州市");
        CityActivity city = TestApp.next(main, CityActivity.class);
        // Waits until the picker has filled in its located city before choosing another one.
        idleUntil("the located city", () -> "杭州市".equals(((TextView) city.findViewById(R.id.location_text)).getText().toString()));
        tapRow(city, "宁波市");
        // Picking a row finishes the picker at once.
        assertTrue(city.isFinishing());
        // The choice is stored as the citycode preference, which later loads use.
        assertEquals("330200", SPUtils.getInstance().getString("citycode"));
        idleUntil("the goods of the new city", () -> shows(main, "宁波站 壁挂炉地暖套餐"));
        assertTrue(shows(main, "宁波市"));
        // The first city's goods must be gone, which shows the list was replaced rather than
        // merged.
        assertFalse(shows(main, "家用厨下净水器"));
    }

    @Test
    public void homeGridOpensTheClassificationTabThenACategoryIsFiltered() {
        MainActivity main = home();
        // Relies on the pop-up already existing once home() returns; if it has not been created
        // yet, getLatestDialog returns null and this call throws.
        ShadowDialog.getLatestDialog().dismiss();
        // a system on the home grid opens the classification tab at that system
        TestApp.tap(main, "中央空调");
        idleUntil("the types of the system", () -> shows(main, "风管机") && shows(main, "多联机"));
        // A type of another system must not show, which proves the list switched to the tapped
        // system.
        assertFalse(shows(main, "净水器"));
        TestApp.tap(main, "热门品牌");
        idleUntil("the brands of the system", () -> shows(main, "风华"));
        // another system of the list shows its types again
        TestApp.tap(main, "全屋净水");
        idleUntil("the types of the other system", () -> shows(main, "前置过滤器"));
        TestApp.tap(main, "净水器");
        // Tapping a type opens its goods in the classification screen.
        ClassifyActivity classify = TestApp.next(main, ClassifyActivity.class);
        idleUntil("the type's goods", () -> shows(classify, "家用厨下净水器") && shows(classify, "即热管线机"));
        // A goods of a sibling type must be absent, so the list is filtered by the type and not
        // only by the system.
        assertFalse(shows(classify, "全屋前置过滤器"));

        // an activity filter the type has no goods for shows the empty view, and a chip for it
        TestApp.tap(classify, "活动");
        // The filter menu is a list view, so the row is chosen through tapRow.
        tapRow(classify, "团购");
        idleUntil("the empty list", () -> shows(classify, "暂无相关商品"));
        assertFalse(shows(classify, "家用厨下净水器"));
        // closing the chip drops the filter again
        View chip = (View) TestApp.find(classify.findViewById(R.id.flow_layout), "团购").getParent();
        TestApp.click(chip.findViewById(R.id.rules_close_image));
        idleUntil("the type's goods again", () -> shows(classify, "家用厨下净水器"));

        // another category from the menu, then a room it has no goods for
        TestApp.tap(classify, "类别");
        tapRow(classify, "中央空调");
        idleUntil("the other category's goods", () -> shows(classify, "风管机 一拖一") && shows(classify, "家用多联机"));
        // Switching the category replaces the previous category's goods rather than adding to
        // them.
        assertFalse(shows(classify, "家用厨下净水器"));
        TestApp.tap(classify, "户型");
        tapRow(classify, "卧室");
        idleUntil("no goods for the room", () -> shows(classify, "暂无相关商品"));

        // back on the home tab, another system of the grid moves the classification tab to it
        TestApp.click(main.findViewById(R.id.amall_home_text));
        TestApp.tap(main, "智能家居");
        idleUntil("the types of that system", () -> shows(main, "智能门锁") && shows(main, "智能控制"));
        // The previous system's types must be gone, which shows the classification tab was
        // reloaded for the new system.
        assertFalse(shows(main, "前置过滤器"));
    }

    /** Types the words into the search box and presses the keyboard's search key. */
    private static void search(Activity activity, String words) {
        EditText box = activity.findViewById(R.id.search_text);
        box.setText(words);
        // onEditorAction with IME_ACTION_SEARCH calls the box's editor action listener, as
        // pressing the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleFor(100);
    }

    @Test
    public void searchShowsResultsAndKeepsTheHistoryUntilCleared() {
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        TestApp.tap(main, "搜索商品");
        SearchActivity search = TestApp.next(main, SearchActivity.class);
        idleUntil("the top searches", () -> shows(search, "中央空调"));
        // Two spaces count as empty: the toast appears and the search screen stays open.
        search(search, "  ");
        assertEquals("搜索不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        search(search, "净水");
        // A valid search closes the search screen and opens the results in its place.
        assertTrue(search.isFinishing());
        SearchContentActivity results = TestApp.next(search, SearchContentActivity.class);
        idleUntil("the goods found", () -> shows(results, "家用厨下净水器") && shows(results, "即热管线机"));
        assertFalse(shows(results, "全屋前置过滤器"));
        // A search typed on the results screen reloads the same screen.
        search(results, "冰箱");
        idleUntil("nothing found", () -> shows(results, "没有找到相关商品"));

        // the words are kept and offered on the next search, until the history is cleared
        TestApp.tap(main, "搜索商品");
        SearchActivity again = TestApp.next(main, SearchActivity.class);
        View history = again.findViewById(R.id.flowlayout);
        // Only "净水", typed on the search screen, was kept; "冰箱", typed on the results screen, is
        // not in the history.
        assertTrue(TestApp.find(history, "净水") != null);
        assertTrue(TestApp.find(history, "冰箱") == null);
        TestApp.click(again.findViewById(R.id.delete_history));
        // The delete button empties the history view at once, with no confirmation.
        assertTrue(TestApp.find(history, "净水") == null);
        again.finish();
        TestApp.tap(main, "搜索商品");
        SearchActivity third = TestApp.next(main, SearchActivity.class);
        // A fresh search screen still shows no history, so the clearing was stored and did not
        // only clear the view.
        assertTrue(TestApp.find(third.findViewById(R.id.flowlayout), "净水") == null);
        // a top search is searched at once
        TestApp.tap(third, "地暖");
        // A top search skips the results of the search screen and opens the results screen
        // directly.
        SearchContentActivity heating = TestApp.next(third, SearchContentActivity.class);
        idleUntil("the heating goods", () -> shows(heating, "水地暖 全屋套餐") && shows(heating, "空气源热泵地暖"));
    }

    private static String text(View root, int id) {
        // Reads from a given root, so a view inside a dialog, such as the variant sheet, can be
        // read by the same id as one on the page.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches from the activity's decor view, which holds the activity's own layout but not
        // its dialogs.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static boolean hasTab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence by content, so a styled title still
            // matches plain text.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void goodsDetailShowsTheChosenVariant() {
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        TestApp.tap(main, "家用厨下净水器");
        ProDetailActivity detail = TestApp.next(main, ProDetailActivity.class);
        idleUntil("the goods detail", () -> shows(detail, "家用厨下净水器 RO反渗透"));
        // The page price is shown as a bare number, while the sheet's price at 349 carries a "¥"
        // prefix.
        assertEquals("2999", text(detail, R.id.goodsPrice));
        assertTrue(hasTab(detail, "商品详情"));
        assertTrue(hasTab(detail, "设备清单"));
        // the device list tab is the variant's page on the server, the other tabs the goods' HTML
        ViewPager pages = detail.findViewById(R.id.viewPager);
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Clicks the tab's own view, the way a user selects it, rather than calling select on the
        // tab.
        TestApp.click(tabs.getTabAt(3).view);
        // Maps the pager's current page back to its tab title, so page 3 must be the device-list
        // tab.
        assertEquals("设备清单", String.valueOf(tabs.getTabAt(pages.getCurrentItem()).getText()));
        // Takes the WebView from the view of the fragment the adapter returns for position 3.
        WebView bom = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView().findViewById(R.id.pro_detail_webview);
        // The device list is a URL on the backend that names the variant, not inline HTML.
        assertTrue(shadowOf(bom).getLastLoadedUrl().endsWith("/h5/bom-1011.html"));
        WebView first = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.pro_detail_webview);
        // The other tabs load the goods' HTML with loadDataWithBaseURL, so their content is read
        // from the shadow's data.
        assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("正品保障"));

        // variants are chosen one at a time; the page follows the last one chosen
        View variants = detail.findViewById(R.id.flowLayout);
        TestApp.click(TestApp.find(variants, "600G 增强款"));
        assertEquals("3599", text(detail, R.id.goodsPrice));
        // The dearer variant has no device list, so its tab is removed.
        assertFalse(hasTab(detail, "设备清单"));
        TestApp.click(TestApp.find(variants, "400G 标准款"));
        assertEquals("2999", text(detail, R.id.goodsPrice));
        // Choosing the first variant again brings back both the price and the device-list tab.
        assertTrue(hasTab(detail, "设备清单"));

        // the same choice in the variant sheet
        TestApp.click(detail.findViewById(R.id.ll_select_shuxing));
        // The sheet is the latest dialog, and its views are searched from its decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.click(TestApp.find(sheet.findViewById(R.id.flowLayout), "600G 增强款"));
        assertEquals("¥3599", text(sheet, R.id.tv_price));
        // The page's chosen-variant label follows the choice made in the sheet.
        assertEquals("600G 增强款", text(detail, R.id.tv_shuxing));
        TestApp.click(TestApp.find(sheet.findViewById(R.id.flowLayout), "400G 标准款"));
        assertEquals("¥2999", text(sheet, R.id.tv_price));
        assertEquals("400G 标准款", text(detail, R.id.tv_shuxing));
        assertEquals("2999", text(detail, R.id.goodsPrice));
        // a cleared quantity box stays cleared under the steppers, on the page and in the sheet
        ((EditText) sheet.findViewById(R.id.num)).setText("");
        TestApp.click(sheet.findViewById(R.id.add));
        TestApp.click(sheet.findViewById(R.id.sub));
        // With the box cleared, neither stepper writes a number back into it.
        assertEquals("", text(sheet, R.id.num));
        TestApp.click(sheet.findViewById(R.id.close));
        ((EditText) detail.findViewById(R.id.num)).setText("");
        TestApp.click(detail.findViewById(R.id.add));
        TestApp.click(detail.findViewById(R.id.sub));
        assertEquals("", text(detail, R.id.num));

        // sharing ends in the share SDK's answer: no such app on this phone
        TestApp.click(detail.findViewById(R.id.share_image));
        idleUntil("the share sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rlv_wx_share) != null);
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.rlv_wx_share));
        // The share SDK's answer arrives as a toast because the messaging app is not installed on
        // the Robolectric device.
        assertEquals("没有安装微信应用", ShadowToast.getTextOfLatestToast());
        // asking the seller needs an account
        TestApp.click(detail.findViewById(R.id.online_ser_Layout));
        // Without a signed-in account, the seller chat opens the login screen.
        assertNotNull(TestApp.next(detail, LoginActivity.class));
    }

    @Test
    public void listsWhoseFirstPageFailsShowTheError() {
        // the server answers no path
        UrlManager.BASE_URL = UrlManager.BASE_URL.replace("/api/", "/down/");
        // The results screen reads its search words from the keyWords extra.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchContentActivity.class).putExtra("keyWords", "净水");
        SearchContentActivity results = TestApp.start(SearchContentActivity.class, search);
        idleUntil("the search's error", () -> shows(results, "加载失败，请稍后重试"));
        // The store list needs no extras and loads on start.
        StoreListActivity stores = TestApp.start(StoreListActivity.class);
        idleUntil("the stores' error", () -> shows(stores, "加载失败，请稍后重试"));
        // The news screen takes the id of what to list as a string extra.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), HomeDecorateNoticeActivity.class).putExtra("id", "1");
        HomeDecorateNoticeActivity notices = TestApp.start(HomeDecorateNoticeActivity.class, news);
        idleUntil("the news' error", () -> shows(notices, "加载失败，请稍后重试"));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = home();
        // the pop-up's picture opens its page
        idleUntil("the home pop-up", () -> ShadowDialog.getLatestDialog() != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        // Tapping the pop-up's picture both closes the pop-up and opens the page it links to.
        TestApp.click(pop.findViewById(R.id.iv_pop));
        assertFalse(pop.isShowing());
        AmallH5Activity page = TestApp.next(main, AmallH5Activity.class);
        assertTrue(shows(page, "春季焕新节"));
        // The H5 screen loads the linked page by URL and shows its title.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.h5_webview)).getLastLoadedUrl().endsWith("/h5/pop-spring.html"));

        // an entry whose link names a category, brand and room opens those goods
        TestApp.tapEntry(main, 2);
        ClassifyActivity classify = TestApp.next(main, ClassifyActivity.class);
        assertTrue(shows(classify, "卧室智能精选"));
        idleUntil("the goods of the link", () -> shows(classify, "智能窗帘电机"));
        // The two other smart goods are left out, which shows more than the category filters the
        // list.
        assertFalse(shows(classify, "智能指纹门锁"));
        assertFalse(shows(classify, "智能网关套装"));

        // the brands entry lists the brands; one opens its goods, the brand staying as a filter
        TestApp.tapEntry(main, 4);
        AllBrandActivity brands = TestApp.next(main, AllBrandActivity.class);
        TestApp.tap(brands, "暖居");
        ClassifyActivity brand = TestApp.next(brands, ClassifyActivity.class);
        idleUntil("the brand's goods", () -> shows(brand, "水地暖 全屋套餐") && shows(brand, "空气源热泵地暖"));
        assertFalse(shows(brand, "家用厨下净水器"));
        View chip = (View) TestApp.find(brand.findViewById(R.id.flow_layout), "暖居").getParent();
        TestApp.click(chip.findViewById(R.id.rules_close_image));
        // The brand the screen was opened with cannot be removed: closing its chip only shows a
        // toast.
        assertEquals("品牌不能删除!", ShadowToast.getTextOfLatestToast());
        // The brand's goods stay listed after the refused removal.
        assertTrue(shows(brand, "空气源热泵地暖"));
    }

    @Test
    public void promotionsAreFilteredByActivity() {
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        // Entry index 3 opens the promotions screen.
        TestApp.tapEntry(main, 3);
        PromotionActivity promotions = TestApp.next(main, PromotionActivity.class);
        // the link names the flash sales, which start later: their goods cannot be bought yet
        ViewPager pager = promotions.findViewById(R.id.viewPager);
        // Page 1 is the flash sales, chosen by the entry's link, not by the default first tab.
        assertEquals(1, pager.getCurrentItem());
        View flash = page(promotions, 1);
        idleUntil("the flash sale", () -> TestApp.find(flash, "限时秒杀") != null && TestApp.find(flash, "智能指纹门锁") != null);
        // a flash sale is ordered at once, so it asks for an account first
        TestApp.click(row(TestApp.find(flash, "智能指纹门锁")).findViewById(R.id.type_activity_image));
        // The flash sale orders at once, and without an account that leads to login.
        assertNotNull(TestApp.next(promotions, LoginActivity.class));

        // the group buys, with one tag per activity; one tag is chosen at a time
        TabLayout tabs = promotions.findViewById(R.id.tabLayout);
        TestApp.click(tabs.getTabAt(0).view);
        // Clicking the first tab's view moves the pager to page 0.
        assertEquals(0, pager.getCurrentItem());
        View group = page(promotions, 0);
        idleUntil("the group buys", () -> TestApp.find(group, "中央软水机") != null);
        assertNotNull(TestApp.find(group, "全屋前置过滤器"));
        assertNotNull(TestApp.find(group, "家用多联机"));
        View tags = group.findViewById(R.id.flowlayout);
        TestApp.click(TestApp.find(tags, "软水团购周"));
        // A tag shows only its own activity's goods.
        assertNull(TestApp.find(group, "全屋前置过滤器"));
        assertNotNull(TestApp.find(group, "中央软水机"));
        // "全部" removes the tag filter and brings every group buy back.
        TestApp.click(TestApp.find(tags, "全部"));
        assertNotNull(TestApp.find(group, "全屋前置过滤器"));
        assertNotNull(TestApp.find(group, "中央软水机"));
        // a started group buy opens its goods
        TestApp.click(row(TestApp.find(group, "中央软水机")).findViewById(R.id.type_activity_image));
        ProDetailActivity detail = TestApp.next(promotions, ProDetailActivity.class);
        // The detail of the started group buy identifies it by its package number.
        idleUntil("the goods detail", () -> shows(detail, "套餐编号：AM2024108"));
    }

    @Test
    public void homeEntriesReachEveryScreenALinkNames() {
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        // the brand stores entry lists the stores; one opens with its goods
        TestApp.tapEntry(main, 7);
        StoreListActivity stores = TestApp.next(main, StoreListActivity.class);
        TestApp.tap(stores, "风华空调旗舰店");
        StoreInfoActivity store = TestApp.next(stores, StoreInfoActivity.class);
        idleUntil("the store's goods", () -> shows(store, "家用多联机 一拖三"));

        // every screen a link can name has its entry
        Class<?>[] screens = {ServiceShopActivity.class, StoreListActivity.class, HomeMallActivity.class, DesignerActivity.class,
                StoreInfoActivity.class, ServiceDetailsActivity.class, SearchContentActivity.class, ProDetailActivity.class,
                SchemeInfoActivity.class, CouponActivity.class, RepairActivity.class, DesignActivity.class,
                FreeDesignActivity.class, SettingActivity.class, OnlineOrderActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Entry 6 + i must start screens[i]; for example, i = 0 is entry 6 and
            // ServiceShopActivity, and i = 14 is entry 20 and OnlineOrderActivity.
            TestApp.tapEntry(main, 6 + i);
            // getNextStartedActivity takes the oldest started intent off the shadow's queue, so
            // each tap must leave exactly one intent for this check.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void runningSeckillIsOrderedAtItsPrice() {
        // Signs in before launching, so the home and the promotions load with the account.
        TestApp.signIn("13800000001", "123456");
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        TestApp.tapEntry(main, 3);
        PromotionActivity promotions = TestApp.next(main, PromotionActivity.class);
        View flash = page(promotions, 1);
        idleUntil("the running seckill", () -> TestApp.find(flash, "智能网关套装") != null);
        TestApp.click(row(TestApp.find(flash, "智能网关套装")).findViewById(R.id.type_activity_image));
        SureOrderActivity sure = TestApp.next(promotions, SureOrderActivity.class);
        idleUntil("the goods", () -> shows(sure, "共1件商品"));
        // The order screen formats the amount with one decimal place, and the order list at 496
        // with two.
        assertEquals("¥599.0", text(sure, R.id.tv_real_money));
        // CartTest.submit places the order from the confirm screen, and CartTest.order finds the
        // placed order's row in the list by its goods name.
        CartTest.submit(sure);
        View placed = CartTest.order(TestApp.start(MyOrderActivity.class), "智能网关套装");
        assertEquals("¥599.00", text(placed, R.id.paySumMoney));
    }

    /** The shown view of the promotion page at the position. */
    private static View page(PromotionActivity promotions, int position) {
        // The pager's adapter is a FragmentPagerAdapter, so the fragment for a position comes from
        // getItem.
        ViewPager pager = promotions.findViewById(R.id.viewPager);
        // getView is null until the fragment has been created, so callers use it only after the
        // pager has shown that page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Climbs to the item view the RecyclerView owns; the view must lie inside a RecyclerView,
        // or the climb passes the root and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void signedInDetailOffersTheGroupBuyAndTheSellersLine() {
        MainActivity main = home();
        ShadowDialog.getLatestDialog().dismiss();
        // Signing in after the home has loaded still applies to the detail opened next.
        TestApp.signIn("13800000001", "123456");
        TestApp.tap(main, "空气源热泵地暖");
        ProDetailActivity detail = TestApp.next(main, ProDetailActivity.class);
        // a running group buy: its price, and buying alone at the full price
        idleUntil("the group buy", () -> shows(detail, "立即拼团"));
        // The group price is the page's price, while the single-buy button shows the full price on
        // the line above its label.
        assertEquals("19800", text(detail, R.id.goodsPrice));
        assertEquals("¥21800\n单独购买", text(detail, R.id.group_addshopcart));
        TestApp.click(detail.findViewById(R.id.group_buynow));
        idleUntil("the group dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.group_play) != null);
        Dialog group = ShadowDialog.getLatestDialog();
        // The group dialog shows the deposit amount for joining.
        assertEquals("金额: ¥2000", ((TextView) group.findViewById(R.id.deposit)).getText().toString());
        TestApp.click(group.findViewById(R.id.close));

        // the seller's line dials the shop (calls were allowed at the first launch)
        TestApp.click(detail.findViewById(R.id.online_ser_Layout));
        // The dial button in the seller's dialog starts the dialer directly because the call
        // permission was granted at the first launch.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.group_tel_Layout));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // Skips other started intents until the dial intent; if there is none, the queue returns
        // null and getAction throws.
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals("tel:0571-88003301", dial.getDataString());
    }

    @Test
    public void entryLinkRules() {
        // A plain activity acts as the caller, so the shadow captures only the intents that
        // spliteUrl starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String base = TestApp.backend();
        // The query's parameters become extras and the "#top" fragment is dropped: brand is "51",
        // not "51#top".
        Intent intent = link(from, base + "h5/goodsList.html?LayoutCode=L02&catCode=S0102&brand=51#top", "净水");
        assertEquals(ClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("S0102", intent.getStringExtra("ClassifyCatCode"));
        assertEquals("51", intent.getStringExtra("Brand"));
        assertEquals("L02", intent.getStringExtra("LayoutCode"));
        assertEquals("净水", intent.getStringExtra("ClassifyName"));
        // A parameter without a value gives an empty string, and one not in the URL gives no extra
        // at all.
        intent = link(from, base + "h5/goodsList.html?catCode=S03&brand", "地暖");
        assertEquals("S03", intent.getStringExtra("ClassifyCatCode"));
        assertEquals("", intent.getStringExtra("Brand"));
        assertNull(intent.getStringExtra("LayoutCode"));

        // The search words are percent-decoded, with "%20" becoming a space.
        intent = link(from, base + "h5/search.html?keyWords=%E5%87%80%E6%B0%B4%20%E5%99%A8", "");
        assertEquals(SearchContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("净水 器", intent.getStringExtra("keyWords"));
        intent = link(from, base + "item/detail.html?id=105", "");
        assertEquals(ProDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("105", intent.getStringExtra("goodsId"));
        // Without a type, the promotions screen opens with activity "1"; with type=2 it opens with
        // "2".
        intent = link(from, base + "h5/ggindex.html", "");
        assertEquals(PromotionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("activity"));
        assertEquals("2", link(from, base + "h5/ggindex.html?type=2", "").getStringExtra("activity"));
        assertEquals(HomeMallActivity.class.getName(), link(from, base + "shopList.html?type=3", "").getComponent().getClassName());
    }

    private static Intent link(Activity from, String url, String title) {
        // spliteUrl starts the screen the URL names from the given activity, and the intent is
        // read back from that activity's shadow.
        AmallHomeGoToClass.spliteUrl(from, url, title);
        return shadowOf(from).getNextStartedActivity();
    }
}
