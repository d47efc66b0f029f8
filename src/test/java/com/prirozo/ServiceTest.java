/*
 * Exercises the service shops, designers and service men, brand stores and company pages, mostly
 * by starting one screen directly with extras and asserting on what it shows and which intents it
 * starts. Before each test the citycode preference is set to "330100", whose shops these screens
 * list. Calls and map opens go through runtime permissions: answerPermissions gives the activity
 * the system's result to its own request, and started and dialed then read the shadow's queue of
 * started intents, dropping any that do not match. Each read takes its intents off that queue, so
 * a check must come after the action that starts the intent, and an intent skipped there cannot be
 * read again.
 */
package com.prirozo;

import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prirozo.adapter.order.MyFriendDetailActivity;
import com.prirozo.ui.activity.AmallH5Activity;
import com.prirozo.ui.activity.BusinessLicenceActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.MyFriendShopDetailActivity;
import com.prirozo.ui.activity.ShopProjectMemberActivity;
import com.prirozo.ui.activity.findhome.CommentTypeActivity;
import com.prirozo.ui.activity.jjsc.HomeMallActivity;
import com.prirozo.ui.activity.onlineservice.ScanActivity;
import com.prirozo.ui.activity.onlineservice.companyhome.CompanyHomeActivity;
import com.prirozo.ui.activity.onlineservice.companyhome.CompanyProfileActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.service.DesignCaseActivity;
import com.prirozo.ui.activity.service.DesignerActivity;
import com.prirozo.ui.activity.service.ProjectInfoActivity;
import com.prirozo.ui.activity.service.ServiceCompanyActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.service.ServiceManActivity;
import com.prirozo.ui.activity.service.ServiceManInfoActivity;
import com.prirozo.ui.activity.service.ServiceMapActivity;
import com.prirozo.ui.activity.service.ServiceShopActivity;
import com.prirozo.ui.activity.store.StoreBrandActivity;
import com.prirozo.ui.activity.store.StoreFindHomeActivity;
import com.prirozo.ui.activity.store.StoreGoodsActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.ui.activity.store.StoreListActivity;
import com.prirozo.ui.activity.store.StoreServiceActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.UrlManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service shops, designers and service men, brand stores, company pages, calls and the QR scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTest {

    @Before
    public void setUp() {
        // Only the base address's side of this call matters here; its returned value is not used.
        TestApp.backend();
        // Every test starts with "330100" as the city; listsOfCityWithoutShopsShowEmptyView
        // replaces it with another code.
        SPUtils.getInstance().put("citycode", "330100");
    }

    /**
     * The extras come as key/value pairs, so intent(X, "id", "301", "name", "...") adds two
     * extras; an odd count makes extras[i + 1] run past the array.
     */
    private static Intent intent(Class<? extends Activity> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The next started intent with the action (or, for null, with a component), or null. */
    private static Intent started(Activity from, String action) {
        Intent intent;
        // Each pass takes one intent off the queue; with action null it stops at the first intent
        // with a component, otherwise at the first with that action.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && (action == null ? intent.getComponent() == null : !action.equals(intent.getAction())));
        // Returns null once the queue is empty, which the tests use to assert that nothing was
        // started.
        return intent;
    }

    /** The number the activity opened the dialer with, or null. */
    private static String dialed(Activity from) {
        Intent dial = started(from, Intent.ACTION_DIAL);
        // For "tel:0571-88003301", getSchemeSpecificPart gives "0571-88003301".
        return dial == null ? null : dial.getData().getSchemeSpecificPart();
    }

    /** Answers the activity's permission request as the system does, allowing or denying all. */
    private static void answerPermissions(Activity activity, boolean allow) {
        // The activity must have made a request already; without one, the shadow returns null and
        // the next line throws.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        // Gives one result per requested name, all of them the same.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Also grants in the shadow application, so later permission checks see the grant; a
            // denial grants nothing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The request was started as an activity with the request-permissions action; answering
        // that intent follows the path Activity uses to reach onRequestPermissionsResult.
        Intent request = started(activity, "android.content.pm.action.REQUEST_PERMISSIONS");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Runs whatever the result posted, such as the dial or the toast, before the caller
        // checks.
        TestApp.idleFor(0);
    }

    private static View dialogView(String text) {
        // Finds the text inside the latest dialog's window, which the activity's own views do not
        // include.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void serviceShopOpensDetailsWithLicenceProfileAndProjects() {
        ServiceShopActivity list = TestApp.start(ServiceShopActivity.class);
        // The tap opens the shop; the check that follows is still made on the list screen.
        tap(list, "杭州暖居地暖店");
        // the local merchants tab lists shops only, no service men
        assertFalse(shows(list, "滨江安装服务网点"));
        ServiceDetailsActivity details = TestApp.next(list, ServiceDetailsActivity.class);
        idleUntil("the shop's details", () -> shows(details, "电话：0571-88003301"));
        assertTrue(shows(details, "营业：09:00-18:00"));
        assertTrue(shows(details, "文一路88号"));
        assertTrue(shows(details, "水地暖 全屋套餐（100㎡）"));

        tap(details, "营业执照");
        BusinessLicenceActivity licence = TestApp.next(details, BusinessLicenceActivity.class);
        // A licence on record shows the image and hides the not-uploaded placeholder.
        assertEquals(View.VISIBLE, licence.findViewById(R.id.iv_business_licence).getVisibility());
        assertEquals(View.GONE, licence.findViewById(R.id.ll_no_upload).getVisibility());

        tap(details, "专业地暖设计安装十年");
        ServiceCompanyActivity company = TestApp.next(details, ServiceCompanyActivity.class);
        idleUntil("the company profile", () -> shows(company, "让每个家都温暖"));
        assertTrue(shows(company, "0571-88003301"));

        tap(details, "空气源热泵地暖");
        // The project only has to start the detail screen, so the intent is read instead of
        // waiting for the screen.
        Intent project = started(details, null);
        assertEquals(ProDetailActivity.class.getName(), project.getComponent().getClassName());
        // The project is opened as a goods detail with its goods id.
        assertEquals("109", project.getStringExtra("goodsId"));
    }

    @Test
    public void homeEntryOpensServiceShopsAndAShop() {
        MainActivity main = TestApp.start(MainActivity.class);
        // Waits for the home to load before its entries can be tapped.
        TestApp.homeLoaded();
        // Entry 6 is the same service-shop entry that MallTest maps to ServiceShopActivity.
        TestApp.tapEntry(main, 6);
        ServiceShopActivity list = TestApp.next(main, ServiceShopActivity.class);
        tap(list, "杭州暖居地暖店");
        ServiceDetailsActivity details = TestApp.next(list, ServiceDetailsActivity.class);
        idleUntil("the shop's details", () -> shows(details, "电话：0571-88003301"));
    }

    @Test
    public void listsOfCityWithoutShopsShowEmptyView() {
        // A city with no shops and no stores, where both lists fall back to their empty view.
        SPUtils.getInstance().put("citycode", "330200");
        ServiceShopActivity shops = TestApp.start(ServiceShopActivity.class);
        idleUntil("the empty shop list", () -> shows(shops, "暂无数据"));
        StoreListActivity stores = TestApp.start(StoreListActivity.class);
        idleUntil("the empty store list", () -> shows(stores, "暂无数据"));
        // The empty view replaces the store that the default city lists.
        assertFalse(shows(stores, "风华空调旗舰店"));
    }

    @Test
    public void consultingShopDialsItsNumberOnlyWhenCallsAreAllowed() {
        ServiceDetailsActivity details = TestApp.start(ServiceDetailsActivity.class,
                intent(ServiceDetailsActivity.class, "id", "301", "name", "杭州暖居地暖店"));
        idleUntil("the shop's details", () -> shows(details, "杭州暖居地暖店"));
        tap(details, "电话咨询");
        // Choosing the call in the dialog asks for the call permission before dialing.
        TestApp.click(dialogView("电话客服"));
        answerPermissions(details, false);
        assertEquals("请在系统设置中授予相关权限", toast());
        // With the permission denied there is a toast and no dial intent.
        assertNull(dialed(details));

        tap(details, "电话咨询");
        TestApp.click(dialogView("电话客服"));
        answerPermissions(details, true);
        // Once allowed, the dialer gets the service line "400-000-0301", not the shop phone shown
        // on the page.
        assertEquals("400-000-0301", dialed(details));

        // a shop that is gone answers its message
        TestApp.start(ServiceDetailsActivity.class, intent(ServiceDetailsActivity.class, "id", "399"));
        // The toast comes from the loaded answer, so it is awaited rather than read at once.
        idleUntil("the answer", () -> "店铺不存在".equals(toast()));
    }

    @Test
    public void shopAddressOpensMapWhenLocationIsAllowed() {
        // The shadow location manager gets an enabled GPS provider and a last-known fix, so the
        // map has a position once location is allowed.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.13);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ServiceDetailsActivity details = TestApp.start(ServiceDetailsActivity.class,
                intent(ServiceDetailsActivity.class, "id", "301", "name", "杭州暖居地暖店"));
        tap(details, "文一路88号");
        // Tapping the address asks for location first; denying it gives a toast.
        answerPermissions(details, false);
        assertEquals("请在系统设置中授予位置权限", toast());
        // No screen is started after the denial.
        assertNull(started(details, null));

        tap(details, "文一路88号");
        answerPermissions(details, true);
        ServiceMapActivity map = TestApp.next(details, ServiceMapActivity.class);
        // The map screen receives the shop's city as an extra.
        assertEquals("杭州市", map.getIntent().getStringExtra("city"));
        assertTrue(shows(map, "文一路88号"));
        // the map app is not installed: choosing walking and opening it leaves the user on the map
        tap(map, "步行");
        tap(map, "打开百度地图导航");
        // With no map app to open, the map screen stays open instead of finishing.
        assertFalse(map.isFinishing());
    }

    @Test
    public void companyHomeShowsItsCasesAndCallsItsHotline() {
        CompanyHomeActivity home = TestApp.start(CompanyHomeActivity.class, intent(CompanyHomeActivity.class, "id", "301"));
        idleUntil("the company", () -> shows(home, "浙江省杭州市西湖区文一路88号"));
        // The phone and the case are shown with the company's address.
        assertTrue(shows(home, "电话：0571-88003301"));
        assertTrue(shows(home, "滨江区 别墅 空气源热泵地暖"));

        tap(home, "西湖区 120㎡ 水地暖改造");
        // Tapping a case opens its details, whose date arrives after loading.
        ProjectInfoActivity info = TestApp.next(home, ProjectInfoActivity.class);
        idleUntil("the case", () -> shows(info, "2024-03-12"));
        assertTrue(shows(info, "西湖区 120㎡ 水地暖改造"));

        tap(home, "专业地暖设计安装十年");
        // The profile link passes the company's id on.
        assertEquals("301", started(home, null).getStringExtra("id"));

        tap(home, "拨打电话");
        // The call button first shows a dialog with the number; "呼叫" then dials it.
        assertTrue(dialogView("0571-88003301") != null);
        TestApp.click(dialogView("呼叫"));
        assertEquals("0571-88003301", dialed(home));
    }

    @Test
    public void designersShowTheirCasesAndTakeBookings() {
        HomeMallActivity mall = TestApp.start(HomeMallActivity.class);
        // The first name is tapped before the designer whose page this test checks.
        tap(mall, "周设计");
        tap(mall, "陈设计");
        DesignerActivity designer = TestApp.next(mall, DesignerActivity.class);
        idleUntil("the designer's cases", () -> shows(designer, "复式 中央空调方案"));
        assertTrue(shows(designer, "现代简约"));
        assertTrue(shows(designer, "杭州暖通设计工作室"));
        // Another designer's case must not appear among this designer's cases.
        assertFalse(shows(designer, "新中式 智能家居方案"));

        tap(designer, "免费预约");
        // The booking form is a PopupWindow rather than a dialog, so it is taken from the shadow
        // application's latest popup.
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestApp.click(form.findViewById(R.id.fwd_btn));
        // An empty form stops at the first field, the name.
        assertEquals("请输入您的称呼", toast());
        ((EditText) form.findViewById(R.id.yours_name_edit)).setText("吴先生");
        ((EditText) form.findViewById(R.id.yours_phone_edit)).setText("1370000");
        ((EditText) form.findViewById(R.id.yours_address_edit)).setText("文三路1号");
        TestApp.click(form.findViewById(R.id.fwd_btn));
        // A seven-digit phone number is refused, and that toast comes after the submit's posted
        // work has run.
        idleUntil("the answer", () -> "请输入正确的手机号".equals(toast()));

        tap(designer, "免费预约");
        // A new popup is opened, and the window is kept so its closing can be checked.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        form = window.getContentView();
        ((EditText) form.findViewById(R.id.yours_name_edit)).setText("吴先生");
        ((EditText) form.findViewById(R.id.yours_phone_edit)).setText("13700000881");
        ((EditText) form.findViewById(R.id.yours_address_edit)).setText("文三路1号");
        TestApp.click(form.findViewById(R.id.fwd_btn));
        // A valid form closes the popup at once, before the submit's answer arrives.
        assertFalse(window.isShowing());
        idleUntil("the booking", () -> "提交成功，我们会尽快与您联系".equals(toast()));

        tap(designer, "三室两厅 全屋净水方案");
        DesignCaseActivity design = TestApp.next(designer, DesignCaseActivity.class);
        WebView page = design.findViewById(R.id.design_webview);
        // The case page is inline HTML loaded with loadDataWithBaseURL, so its data is polled
        // until it holds the case text.
        idleUntil("the case's page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("前置过滤器保护全屋管路"));
    }

    @Test
    public void serviceManShowsHisInfo() {
        // Built through a controller so the same screen can be recreated later.
        ActivityController<ServiceManActivity> controller = Robolectric.buildActivity(ServiceManActivity.class).setup();
        idleUntil("the service men", () -> shows(controller.get(), "拱墅净水服务网点"));
        // the system makes the screen anew (a rotation); its pages keep their service man
        ServiceManActivity men = controller.recreate().get();
        idleUntil("the service men again", () -> shows(men, "拱墅净水服务网点"));
        // scheme_linear opens the service man's info from the recreated screen.
        TestApp.click(men.findViewById(R.id.scheme_linear));
        ServiceManInfoActivity info = TestApp.next(men, ServiceManInfoActivity.class);
        idleUntil("his info", () -> shows(info, "张师傅"));
        assertTrue(shows(info, "长河路50号"));
        assertTrue(shows(info, "风华空调旗舰店"));
        assertTrue(shows(info, "空调、净水设备安装十五年经验。"));
    }

    @Test
    public void brandStoreGoodsCanBeSearched() {
        StoreListActivity list = TestApp.start(StoreListActivity.class);
        tap(list, "清源净水专卖店");
        // The second store tap opens the store checked below.
        tap(list, "风华空调旗舰店");
        StoreInfoActivity store = TestApp.next(list, StoreInfoActivity.class);
        idleUntil("the store's goods", () -> shows(store, "家用多联机 一拖三"));
        // Goods of another store must not appear in this store's list.
        assertFalse(shows(store, "中央软水机"));

        tap(store, "全部商品");
        StoreGoodsActivity goods = TestApp.next(store, StoreGoodsActivity.class);
        idleUntil("the goods", () -> shows(goods, "风管机 一拖一 1.5匹"));
        EditText search = goods.findViewById(R.id.search_text);
        search.setText("多联机");
        // The store's goods list runs its search on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the non-matching goods are gone, which marks the filtered result as shown.
        idleUntil("the search result", () -> !shows(goods, "风管机 一拖一 1.5匹"));
        assertTrue(shows(goods, "家用多联机 一拖三"));

        search.setText("净水");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the empty view.
        idleUntil("the empty view", () -> shows(goods, "暂无数据"));

        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single space counts as empty and is refused with a toast.
        assertEquals("搜索不能为空！", toast());
    }

    @Test
    public void brandStoreShowsServicesCommunitiesBrandAndCalls() {
        StoreInfoActivity store = TestApp.start(StoreInfoActivity.class, intent(StoreInfoActivity.class, "id", "201"));
        tap(store, "服务网点");
        StoreServiceActivity services = TestApp.next(store, StoreServiceActivity.class);
        assertTrue(shows(services, "风华空调旗舰店"));
        // a shop network opens nothing, a service point opens its details
        tap(services, "杭州暖居地暖店");
        // Tapping a shop network row starts no screen.
        assertNull(started(services, null));
        tap(services, "滨江安装服务网点");
        Intent point = started(services, null);
        assertEquals(ServiceDetailsActivity.class.getName(), point.getComponent().getClassName());
        // A service point opens its own details with its id.
        assertEquals("302", point.getStringExtra("id"));

        tap(store, "找家");
        StoreFindHomeActivity homes = TestApp.next(store, StoreFindHomeActivity.class);
        tap(homes, "江南明珠苑");
        // The second community tap starts the screen whose intent is checked.
        tap(homes, "文三新村");
        Intent community = started(homes, null);
        assertEquals(CommentTypeActivity.class.getName(), community.getComponent().getClassName());
        // The community's comments screen gets the community id.
        assertEquals("501", community.getStringExtra("communityId"));

        tap(store, "品牌");
        Intent brand = started(store, null);
        assertEquals(StoreBrandActivity.class.getName(), brand.getComponent().getClassName());
        // The brand page receives the store's brand text as its content extra.
        assertEquals("风华中央空调杭州旗舰店，提供设计、安装、维保一站式服务。", brand.getStringExtra("content"));

        // The store's header button shows the call dialog with the store's number.
        TestApp.click(store.findViewById(R.id.right_images));
        TestApp.click(dialogView("呼叫"));
        assertEquals("0571-88001201", dialed(store));
    }

    @Test
    public void brandPageShowsTheStoreStory() {
        StoreInfoActivity store = TestApp.start(StoreInfoActivity.class, intent(StoreInfoActivity.class, "id", "201"));
        tap(store, "品牌");
        StoreBrandActivity brand = TestApp.next(store, StoreBrandActivity.class);
        WebView page = brand.findViewById(R.id.brand_webview);
        // The brand page renders the content extra as HTML through loadDataWithBaseURL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("风华中央空调杭州旗舰店，提供设计、安装、维保一站式服务。"));
    }

    @Test
    public void projectMembersShowShopAndEngineerToCall() {
        // The project members are loaded for the signed-in account.
        TestApp.signIn("13800000001", "123456");
        ShopProjectMemberActivity members = TestApp.start(ShopProjectMemberActivity.class,
                intent(ShopProjectMemberActivity.class, "tid", "T2024042000801"));
        idleUntil("the members", () -> shows(members, "质检工程师"));

        // lineshop_view opens the shop's page.
        TestApp.click(members.findViewById(R.id.lineshop_view));
        MyFriendShopDetailActivity shop = TestApp.next(members, MyFriendShopDetailActivity.class);
        // The project count comes from the loaded shop, so it is awaited.
        idleUntil("the shop", () -> shows(shop, "工程数量: 2"));
        assertTrue(shows(shop, "文一路88号"));
        TestApp.click(shop.findViewById(R.id.phone));
        assertTrue(dialogView("0571-88003301") != null);
        TestApp.click(dialogView("呼叫"));
        assertEquals("0571-88003301", dialed(shop));

        tap(shop, "公司简介");
        CompanyProfileActivity profile = TestApp.next(shop, CompanyProfileActivity.class);
        idleUntil("the profile", () -> shows(profile, "全国热线：400-000-0301"));
        assertTrue(shows(profile, "让每个家都温暖"));
        // A licence on record shows its image on the profile.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_licence).getVisibility());

        // zjy_view opens the quality engineer.
        TestApp.click(members.findViewById(R.id.zjy_view));
        MyFriendDetailActivity engineer = TestApp.next(members, MyFriendDetailActivity.class);
        idleUntil("the engineer", () -> shows(engineer, "高级技师"));
        assertTrue(shows(engineer, "张师傅"));
        assertTrue(shows(engineer, "男"));
        assertTrue(shows(engineer, "SG330100801"));
        TestApp.click(engineer.findViewById(R.id.phone));
        TestApp.click(dialogView("呼叫"));
        // The engineer's own mobile number is dialed, not the shop's.
        assertEquals("13900000801", dialed(engineer));
    }

    @Test
    public void engineerWithoutSexOnRecordShowsHisInfo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendDetailActivity.class);
        // The id of an engineer whose record has no sex.
        intent.putExtra("id", "803");
        MyFriendDetailActivity engineer = TestApp.start(MyFriendDetailActivity.class, intent);
        idleUntil("the engineer", () -> shows(engineer, "陈师傅"));
        assertTrue(shows(engineer, "SG330100803"));
        assertTrue(shows(engineer, "3年"));
        // The engineer's other fields still show without a sex on record.
        assertTrue(shows(engineer, "工程项目数量: 12"));
    }

    @Test
    public void scanningQrCodeOpensItsPage() throws Exception {
        // no camera image: the scanner reports the camera error
        System.clearProperty("qrcode.camera.image");
        TestApp.start(ScanActivity.class);
        assertEquals("打开相机出错", toast());

        String url = UrlManager.BASE_URL + "h5/builder-801.html";
        // Encodes the URL as a 300x300 QR code in which each cell is true for a dark module.
        BitMatrix code = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark modules become black pixels and the rest white, giving the scanner a plain
                // black-on-white image.
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("qrcode", ".png");
        // The temp file is removed when the JVM exits.
        png.deleteOnExit();
        ImageIO.write(image, "png", png);
        // Points the property at the image, which the scanner started next is expected to decode
        // as its camera picture.
        System.setProperty("qrcode.camera.image", png.getPath());
        try {
            ScanActivity scan = TestApp.start(ScanActivity.class);
            // The decoded URL opens the H5 screen, which loads exactly that URL.
            AmallH5Activity page = TestApp.next(scan, AmallH5Activity.class);
            assertTrue(shows(page, "扫码认证"));
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.h5_webview)).getLastLoadedUrl());
        } finally {
            // Cleared even after a failure, so later scanner starts in the same JVM find no image.
            System.clearProperty("qrcode.camera.image");
        }
    }
}
