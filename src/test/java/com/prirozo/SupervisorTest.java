/*
 * Robolectric tests of the supervisor tab and the screens it leads to: online orders, the
 * construction site with its feed, members, plan and reviews, signatures on content and bills,
 * repair requests and their payments, and the fall back to login. Most tests sign in through
 * TestApp, start a screen, tap views or visible text, and wait with idleUntil for the backend's
 * answers before asserting on what is shown or toasted. The private helpers find list rows by
 * their text, climbing the parents to the direct child of a RecyclerView, and drive popups,
 * dialogs, a signature pad and the photo picker. A change made through the backend, such as a
 * praise, a review or a signature, is checked by opening the screen again.
 */
package com.prirozo;

import static com.prirozo.TestApp.click;
import static com.prirozo.TestApp.find;
import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.next;
import static com.prirozo.TestApp.signIn;
import static com.prirozo.TestApp.shows;
import static com.prirozo.TestApp.start;
import static com.prirozo.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirozo.ui.MyMessageActivity;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.bill.SgdjH5Activity;
import com.prirozo.ui.activity.bill.SureBillActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.onlineservice.ProjectUserActivity;
import com.prirozo.ui.activity.onlineservice.WorkDynamicActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.OnlineOrderActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.AddProjectCommentActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeCommitActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeDetailsActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerDetailActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairDetailActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairListActivity;
import com.prirozo.ui.activity.order.SureConstructionContentActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.ui.activity.repair.AddRepairCommentActivity;
import com.prirozo.ui.activity.repair.AmallFeiYongH5Activity;
import com.prirozo.ui.activity.repair.RepairOrderListActivity;
import com.prirozo.ui.activity.repair.RepairOrderListDetailsActivity;
import com.prirozo.ui.activity.repair.RepairSureOrderActivity;
import com.prirozo.wxapi.WXPayEntryActivity;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SupervisorTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test starts against what TestApp.backend sets up.
        TestApp.backend();
    }

    /** The main screen on its supervisor tab, once the backend's current order has shown. */
    private static MainActivity supervisorTab() {
        // The tab image is clicked only after homeLoaded, and callers then wait on the tab's text
        // rather than assume it is already there.
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        click(main.findViewById(R.id.amall_lines_image));
        return main;
    }

    private static void waitFor(Activity activity, String text) {
        // The description passed to idleUntil names the text and the activity class, which labels
        // the wait.
        idleUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** The n-th row of a list, bound. */
    private static View row(Activity activity, int listId, int n) {
        RecyclerView list = activity.findViewById(listId);
        // getChildCount counts only rows laid out on screen, so n is zero-based and must fall
        // within what fits in the list's height.
        idleUntil("row " + n, () -> list.getChildCount() > n);
        // The child index equals the adapter position only while the list is scrolled to its top.
        return list.getChildAt(n);
    }

    @Test
    public void buyerSeesSitePlanMembersAndFeed() {
        // The buyer account, whose orders and site the backend provides.
        signIn("13800000001", "123456");
        MainActivity main = supervisorTab();
        tap(main, "在线订单");
        OnlineOrderActivity orders = next(main, OnlineOrderActivity.class);
        waitFor(orders, "订单号：T2024042000801");
        assertTrue(shows(orders, "正在施工"));
        tap(orders, "项目详情");
        ProjectHomeActivity site = next(orders, ProjectHomeActivity.class);
        waitFor(site, "今日完成盘管铺设");
        assertTrue(shows(site, "文三路100号 全屋水地暖工程"));
        assertTrue(shows(site, "分集水器已安装到位。"));
        assertTrue(shows(site, "辛苦了，铺得很整齐！"));
        assertTrue(shows(site, "刘师傅"));

        // the plan: the project's details from the menu
        click(site.findViewById(R.id.more_image));
        // The project menu is a PopupWindow, not a dialog, so its content is taken from the
        // application shadow's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.tv_details));
        ProjectHomeDetailsActivity details = next(site, ProjectHomeDetailsActivity.class);
        waitFor(details, "分集水器安装、盘管、打压测试、回填");
        assertTrue(shows(details, "进场施工"));
        assertTrue(shows(details, "暂未完工"));

        // the members
        tap(site, "工程成员");
        ProjectHomeWorkerActivity members = next(site, ProjectHomeWorkerActivity.class);
        waitFor(members, "刘师傅");
        assertTrue(shows(members, "杭州暖居地暖店"));
        assertTrue(shows(members, "13800000001"));
        // Row 1, the second bound row, opens a worker's detail screen.
        click(row(members, R.id.worker_recyclerView, 1));
        ProjectHomeWorkerDetailActivity worker = next(members, ProjectHomeWorkerDetailActivity.class);
        waitFor(worker, "SG330100802");
        assertTrue(shows(worker, "男"));
        // The owner is reached through the separate user_linear view, and the members screen is
        // still the one that starts it.
        click(members.findViewById(R.id.user_linear));
        ProjectUserActivity owner = next(members, ProjectUserActivity.class);
        waitFor(owner, "王小明");
        assertTrue(shows(owner, "13800000001"));
    }

    @Test
    public void theWorkplaceEntryOpensTheSupervisorTabOnTheRunningMainScreen() {
        signIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        TestApp.homeLoaded();
        // the home's 装修助手 entry: the running main screen takes the link
        TestApp.tapEntry(main, 5);
        // The link must land on the running main screen itself, which then shows the supervisor
        // tab's text and hides the home list rlv_recommend.
        TestApp.nextTo(main, main);
        waitFor(main, "在线订单");
        assertFalse(main.findViewById(R.id.rlv_recommend).isShown());

        // a later return to the main screen (a payment's 返回首页) shows the home tab
        WXPayEntryActivity answer = TestApp.weChatAnswersCancelled("common");
        tap(answer, "返回首页");
        TestApp.nextTo(answer, main);
        // Coming back that way must switch the main screen to the home tab, so rlv_recommend shows
        // again and the supervisor text is gone.
        assertTrue(main.findViewById(R.id.rlv_recommend).isShown());
        assertFalse(shows(main, "在线订单"));
    }

    @Test
    public void shopOwnerFollowsWorkDynamicsToTheSite() {
        signIn("13800000002", "123456");
        MainActivity main = supervisorTab();
        click(main.findViewById(R.id.wdxx_text));
        MyMessageActivity messages = next(main, MyMessageActivity.class);
        click(messages.findViewById(R.id.ll_sgdt));
        WorkDynamicActivity dynamics = next(messages, WorkDynamicActivity.class);
        View unread = rowWith(dynamics.findViewById(R.id.dunamic_recycle), "张师傅上传了今日施工照片。");
        // msg_image is visible only while the dynamic is unread.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.msg_image).getVisibility());
        click(unread);
        ProjectHomeActivity site = next(dynamics, ProjectHomeActivity.class);
        waitFor(site, "文三路100号 全屋水地暖工程");

        // the message was marked read
        click(messages.findViewById(R.id.ll_sgdt));
        WorkDynamicActivity again = next(messages, WorkDynamicActivity.class);
        View read = rowWith(again.findViewById(R.id.dunamic_recycle), "张师傅上传了今日施工照片。");
        assertEquals(View.INVISIBLE, read.findViewById(R.id.msg_image).getVisibility());
    }

    /** The buyer's construction site, opened from the order list as a user does. */
    private static ProjectHomeActivity openSite(String tid) {
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        waitFor(orders, "订单号：" + tid);
        // The order number's text view is found first, then the loop climbs from it to the whole
        // row, the direct child of the RecyclerView, which is what gets clicked.
        View order = find(orders.getWindow().getDecorView(), "订单号：" + tid);
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        click(order);
        ProjectHomeActivity site = next(orders, ProjectHomeActivity.class);
        // The site counts as loaded once projectName shows at least one character.
        idleUntil("the site", () -> ((TextView) site.findViewById(R.id.projectName)).length() > 0);
        return site;
    }

    @Test
    public void buyerPraisesAndCommentsOnFeedPost() {
        signIn("13800000001", "123456");
        ProjectHomeActivity site = openSite("T2024042000801");
        View post = row(site, R.id.comment_recyclerView, 0);
        TextView praises = post.findViewById(R.id.praise_num);
        // The first post starts with 3 praises; one tap must bring the count to 4 once the backend
        // answers.
        assertEquals("3", praises.getText().toString());
        click(post.findViewById(R.id.isDz_iamge));
        idleUntil("the praise counted", () -> "4".equals(praises.getText().toString()));

        // an empty comment is refused on the phone
        click(post.findViewById(R.id.my_comment_image));
        View box = site.findViewById(R.id.widget_comment);
        // The comment icon makes widget_comment visible.
        assertEquals(View.VISIBLE, box.getVisibility());
        tap(site, "发送");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        // The input is taken by position as the comment box's first child, so a change to the
        // box's layout moves it.
        EditText input = (EditText) ((android.view.ViewGroup) box).getChildAt(0);
        input.setText("打压测试通过了吗？");
        tap(site, "发送");
        // The comment's author prefix shows first, and the comment text is then waited for inside
        // row 0.
        waitFor(site, "王小明: ");
        idleUntil("the comment under the post", () -> find(row(site, R.id.comment_recyclerView, 0), "打压测试通过了吗？") != null);
        assertEquals(View.GONE, box.getVisibility());

        // the backend kept both: the post shows them when the site opens again, and the praise
        // is not sent twice
        site.finish();
        ProjectHomeActivity again = openSite("T2024042000801");
        View same = row(again, R.id.comment_recyclerView, 0);
        idleUntil("the kept comment", () -> find(same, "打压测试通过了吗？") != null);
        assertEquals("4", ((TextView) same.findViewById(R.id.praise_num)).getText().toString());
        click(same.findViewById(R.id.isDz_iamge));
        // After TestApp.idleFor(500), the count must still be 4, so the praise is not counted
        // twice.
        TestApp.idleFor(500);
        assertEquals("4", ((TextView) same.findViewById(R.id.praise_num)).getText().toString());
    }

    @Test
    public void stageWithoutPostsShowsEmptyFeed() {
        signIn("13800000001", "123456");
        MainActivity main = supervisorTab();
        tap(main, "在线订单");
        OnlineOrderActivity orders = next(main, OnlineOrderActivity.class);
        tap(orders, "项目详情");
        ProjectHomeActivity site = next(orders, ProjectHomeActivity.class);
        waitFor(site, "今日完成盘管铺设");
        // status_text opens a dialog of stages; choosing a stage that has no posts reloads the
        // feed.
        click(site.findViewById(R.id.status_text));
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "调试移交");
        // The wait ends when the feed list has no children at all.
        idleUntil("the feed emptied", () -> ((RecyclerView) site.findViewById(R.id.comment_recyclerView)).getChildCount() == 0);
        assertTrue(shows(site, "调试移交"));
        assertFalse(shows(site, "分集水器已安装到位。"));
    }

    @Test
    public void buyerReviewsFinishedProject() {
        signIn("13800000001", "123456");
        // This order's project is already finished, which is what makes the review entry
        // available.
        ProjectHomeActivity site = openSite("T2023110200802");
        waitFor(site, "已完工");
        TextView review = site.findViewById(R.id.comment_text);
        assertEquals("评价", review.getText().toString());
        click(review);
        AddProjectCommentActivity add = next(site, AddProjectCommentActivity.class);
        tap(add, "发表");
        // Sending without a star rating is refused with a toast, and the review screen stays open.
        assertEquals("请进行星级评价！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        // A rating of 4 shows the matching label at once, before anything is sent.
        assertTrue(shows(add, "满意"));
        tap(add, "着装整齐");
        tap(add, "进度合理");
        ((EditText) add.findViewById(R.id.comment_et)).setText("师傅安装很细心");
        tap(add, "发表");
        // The wait ends when the review screen closes itself after sending.
        idleUntil("the review sent", add::isFinishing);

        // the site now offers the review it keeps
        site.finish();
        ProjectHomeActivity again = openSite("T2023110200802");
        waitFor(again, "查看评价");
        click(again.findViewById(R.id.comment_text));
        ProjectHomeCommitActivity shown = next(again, ProjectHomeCommitActivity.class);
        waitFor(shown, "师傅安装很细心");
        assertTrue(shows(shown, "满意"));
        // The stored rating must come back exactly as 4; the tolerance is zero.
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertTrue(shows(shown, "着装整齐"));
        assertTrue(shows(shown, "进度合理"));
        // A tag that was not tapped must not show, so only the chosen tags are kept.
        assertFalse(shows(shown, "工艺规范"));
    }

    /** The order list's row button of the order. */
    private static View orderButton(OnlineOrderActivity orders, String tid, int buttonId) {
        waitFor(orders, "订单号：" + tid);
        // The same climb as in openSite finds the order's own row, so the button found below
        // belongs to this order and not to another row.
        View order = find(orders.getWindow().getDecorView(), "订单号：" + tid);
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        return order.findViewById(buttonId);
    }

    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        // The three events share the downTime t, as one gesture must, and move from (20,20)
        // through (120,60) to (200,40) in the pad's coordinates at 0, 50 and 100 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 40, 0));
    }

    @Test
    public void buyerSignsAndConfirmsConstructionContent() {
        signIn("13800000001", "123456");
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        click(orderButton(orders, "T2024042000801", R.id.wddd_sgnr_iv));
        SureConstructionContentActivity content = next(orders, SureConstructionContentActivity.class);
        WebView page = content.findViewById(R.id.content_webview);
        // The content is loaded with loadDataWithBaseURL, so the shadow's last loaded data holds
        // the HTML searched here.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("分集水器安装、盘管、打压测试、回填"));
        assertTrue(shows(content, "请在下方签名后确认"));

        // no signature, no confirmation; a cleared signature counts as none
        click(content.findViewById(R.id.tv_sure));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // The signature pad is the first child of fl_sign.
        View pad = ((ViewGroup) content.findViewById(R.id.fl_sign)).getChildAt(0);
        stroke(pad);
        // Re-signing clears the stroke, so the sure button must refuse again exactly as when
        // nothing was drawn.
        tap(content, "重签");
        click(content.findViewById(R.id.tv_sure));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());

        stroke(pad);
        click(content.findViewById(R.id.tv_sure));
        idleUntil("the content confirmed", content::isFinishing);
        assertEquals("确认成功!", ShadowToast.getTextOfLatestToast());

        // the order now carries the signature: the content opens as confirmed
        OnlineOrderActivity later = start(OnlineOrderActivity.class);
        click(orderButton(later, "T2024042000801", R.id.wddd_sgnr_iv));
        SureConstructionContentActivity again = next(later, SureConstructionContentActivity.class);
        assertTrue(shows(again, "您已确认服务内容"));
        // Once the content is confirmed, the whole signing area ll_sign is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.ll_sign).getVisibility());
    }

    @Test
    public void buyerSignsBillAndReopensItSigned() throws Exception {
        signIn("13800000001", "123456");
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        click(orderButton(orders, "T2024042000801", R.id.ll_sure_order));
        SureBillActivity bills = next(orders, SureBillActivity.class);
        waitFor(bills, "隐蔽工程验收单");
        // Row 0 is the unsigned bill and row 1 one that is already signed.
        View unsigned = row(bills, R.id.rlv_project_dj, 0);
        assertEquals("待签字", ((TextView) unsigned.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已签字", ((TextView) row(bills, R.id.rlv_project_dj, 1).findViewById(R.id.tv_status)).getText().toString());
        click(unsigned);
        SgdjH5Activity bill = next(bills, SgdjH5Activity.class);
        assertTrue(shows(bill, "隐蔽工程验收单"));
        WebView page = bill.findViewById(R.id.webview);
        String nodes = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(nodes.contains("水电管路走向"));

        // the page's sign button hands the signed bill to the app
        Object api = shadowOf(page).getJavascriptInterface("Native_API");
        Method save = api.getClass().getMethod("save", String.class);
        // setAccessible lets invoke reach the method even when the bridge's class is not public.
        save.setAccessible(true);
        // The bill's HTML goes back with text added after the owner-signature label.
        save.invoke(api, nodes.replace("业主签字：", "业主签字：王小明"));
        idleUntil("the bill signed", bill::isFinishing);
        // The bill list must refresh row 0 to signed without being reopened.
        idleUntil("the list updated", () -> "已签字".equals(
                ((TextView) row(bills, R.id.rlv_project_dj, 0).findViewById(R.id.tv_status)).getText().toString()));

        // reopened, the bill shows the signature
        click(row(bills, R.id.rlv_project_dj, 0));
        SgdjH5Activity signed = next(bills, SgdjH5Activity.class);
        // The reopened bill's HTML must contain the signature that was saved.
        assertTrue(shadowOf((WebView) signed.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("业主签字：王小明"));
    }

    private static void press(View root, String text) {
        // The root is searched again on every poll, so text added to a dialog after it opens is
        // still found.
        idleUntil("\"" + text + "\"", () -> find(root, text) != null);
        click(find(root, text));
    }

    /** The first list row under the view that shows the text, once it has loaded. */
    private static View rowWith(View within, String text) {
        idleUntil("a row with \"" + text + "\"", () -> find(within, text) != null);
        // The first match find reports is used; if no RecyclerView lies above it, the climb
        // reaches a parent that is not a View and the cast throws.
        View row = find(within, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the row of a popup window's list that shows the text, once it has loaded. */
    private static void choose(int listId, String text) {
        // The latest popup is looked up on each call, so two calls in a row work when the first
        // choice replaces the popup's list.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = content.findViewById(listId);
        idleUntil("\"" + text + "\" in the popup", () -> find(list, text) != null);
        click(find(list, text));
    }

    /** Picks the first photo of the picker stand-in's folder for the activity's request. */
    private static void pickPhoto(Activity from) throws Exception {
        // A temporary folder holding one file decoded from a fixed Base64 payload is set as the
        // photopicker.dir system property before the picker starts.
        File dir = Files.createTempDirectory("photos").toFile();
        Files.write(new File(dir, "leak.png").toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        System.setProperty("photopicker.dir", dir.getPath());
        // The add-photo tap started the picker for a result, and that request's intent is reused
        // to start the picker here.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // The same start is also taken off the plain started-activity queue, so a later next on
        // this activity does not meet the picker.
        shadowOf(from).getNextStartedActivity();
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, request.intent);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // The view for adapter position 0 is passed to performItemClick, which selects the first
        // photo.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The confirm button's label begins with the selected count, so it is matched by that
        // prefix.
        tap(picker, "确定(1/");
        // The picker's result code and intent go back to the requesting activity's
        // onActivityResult.
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static GridView findGrid(View view) {
        // Searches depth-first and returns the first GridView in tree order, or null when there is
        // none, in which case the caller fails on grid.getAdapter().
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void buyerReadsFeesAndSubmitsRepairRequest() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = supervisorTab();
        tap(main, "在线报修");
        RepairActivity form = next(main, RepairActivity.class);

        // the fee page shows the explanation the backend gives for the city
        // the text opens the page once the backend's explanation has arrived
        idleUntil("the fee page", () -> {
            // Each poll clicks the fee text again, since a click before the explanation has
            // arrived starts nothing.
            click(find(form.getWindow().getDecorView(), "费用说明"));
            // peekNextStartedActivity leaves the started fee page on the queue for next to take.
            return shadowOf(form).peekNextStartedActivity() != null;
        });
        AmallFeiYongH5Activity fees = next(form, AmallFeiYongH5Activity.class);
        String page = shadowOf((WebView) fees.findViewById(R.id.h5_webview)).getLastLoadDataWithBaseURL().data;
        // The page text is the failure message, so a failing run shows what the page held.
        assertTrue(page, page.contains("杭州市维修费用说明") && page.contains("¥50.00"));

        tap(form, "提交");
        // The name is checked first, so an empty form is refused for its name.
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.repair_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.repair_tele)).setText("1380000000");
        tap(form, "提交");
        // A ten-digit number is refused as a wrong phone format.
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.repair_tele)).setText("13800000001");

        click(form.findViewById(R.id.repair_data_picker));
        // Confirming the date dialog without changing it keeps the date it offers.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(form.findViewById(R.id.repair_address));
        // the province and city are the app's city; the user picks the district
        choose(R.id.address_recycle, "西湖区");
        // The address line joins the app's province and city with the chosen district.
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.repair_address)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_address_content)).setText("文三路100号3幢2单元501");
        click(form.findViewById(R.id.repair_sys_brand));
        // The same list is used twice: first a system is chosen, then a brand within it.
        choose(R.id.repair_recycle, "净水系统");
        choose(R.id.repair_recycle, "清源");
        waitFor(form, "净水系统 清源");
        tap(form, "出水小");
        ((EditText) form.findViewById(R.id.error_edit)).setText("滤芯到期，出水很慢");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The first child of the photo layout is the add cell that opens the picker.
        click(((ViewGroup) form.findViewById(R.id.snpl_moment_add_photos)).getChildAt(0));
        pickPhoto(form);
        tap(form, "提交");

        // the request becomes a repair order waiting for its prepayment, which stays unpaid
        RepairSureOrderActivity order = next(form, RepairSureOrderActivity.class);
        waitFor(order, "等待报价");
        assertTrue(shows(order, "实付金额: ¥50.00"));
        assertTrue(shows(order, "报修产品: 净水系统 清源"));
        tap(order, "立即支付");
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包支付");
        // Paying from the wallet is refused with this toast, and the order screen stays open.
        idleUntil("the wallet refused", () -> "余额支付未完成，维修单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());

        // the repair list has it, waiting for a worker, and its details
        tap(main, "报修订单");
        RepairOrderListActivity repairs = next(main, RepairOrderListActivity.class);
        View first = rowWith(repairs.findViewById(R.id.xrlv_repair), "净水系统 清源");
        // A new request waits for a worker to be assigned.
        assertTrue(find(first, "待分配") != null);
        assertTrue(find(first, "浙江省杭州市西湖区文三路100号3幢2单元501") != null);
        click(first);
        RepairOrderListDetailsActivity details = next(repairs, RepairOrderListDetailsActivity.class);
        waitFor(details, "滤芯到期，出水很慢");
        assertTrue(shows(details, "新建报修订单"));
        assertTrue(shows(details, "已支付预付款"));
        // Exactly one photo is attached, the one pickPhoto returned.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.gridView)).getAdapter().getItemCount());

        // the request is among the user's requests too (a declared screen no other screen opens)
        RepairListActivity requests = start(RepairListActivity.class);
        // The row text joins system, brand and fault.
        View request = rowWith(requests.findViewById(R.id.recyclerView), "净水系统 清源 出水小");
        assertTrue(find(request, "未处理") != null);
        click(request);
        RepairDetailActivity detail = next(requests, RepairDetailActivity.class);
        waitFor(detail, "滤芯到期，出水很慢");
        assertTrue(shows(detail, "文三路100号3幢2单元501"));
    }

    @Test
    public void quotedRepairPaidFromSupervisorTabStaysUnpaid() {
        signIn("13800000001", "123456");
        MainActivity main = supervisorTab();
        // the latest order is the quoted repair, with its whole address
        waitFor(main, "净水器 清源");
        // The tab's address joins province, city, district and street.
        assertEquals("浙江省杭州市西湖区文三路100号3幢2单元501",
                ((TextView) main.findViewById(R.id.tv_repair_address)).getText().toString());
        assertTrue(shows(main, "已报价"));
        tap(main, "支付余款");
        RepairSureOrderActivity order = next(main, RepairSureOrderActivity.class);
        // The order screen shows ¥330.00 due, and the ¥380.00 total is shown separately.
        waitFor(order, "实付金额: ¥330.00");
        assertTrue(shows(order, "¥380.00"));

        tap(order, "立即支付");
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付");
        // The Alipay attempt ends with a failure toast.
        idleUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(order, "立即支付");
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包支付");
        idleUntil("the wallet's answer", () -> "余额支付未完成，维修单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        // Neither payment attempt starts another screen.
        assertTrue(shadowOf(order).getNextStartedActivity() == null);

        // still owed: the list keeps it among the orders to pay
        tap(main, "报修订单");
        RepairOrderListActivity repairs = next(main, RepairOrderListActivity.class);
        // The to-pay tab must still list the order, with its prepayment button tv_zfyk visible.
        tap(repairs, "待付款");
        View row = rowWith(repairs.findViewById(R.id.viewPager), "净水器 清源");
        assertTrue(find(row, "已报价") != null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_zfyk).getVisibility());
    }

    @Test
    public void buyerReviewsFinishedRepair() {
        signIn("13800000001", "123456");
        RepairOrderListActivity repairs = start(RepairOrderListActivity.class);
        tap(repairs, "待评价");
        ViewPager pages = repairs.findViewById(R.id.viewPager);
        // The to-review tab is page index 4 of the pager, the fifth page.
        idleUntil("the tab", () -> pages.getCurrentItem() == 4);
        View row = rowWith(pages, "中央空调 风华");
        click(row.findViewById(R.id.tv_ljpj));
        AddRepairCommentActivity review = next(repairs, AddRepairCommentActivity.class);
        waitFor(review, "技术专业");
        tap(review, "发表");
        // A review without stars is refused, as on the project review screen.
        assertEquals("请进行星级评价！", ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(5);
        tap(review, "准时上门");
        tap(review, "技术专业");
        ((EditText) review.findViewById(R.id.comment_et)).setText("外机噪音解决了");
        tap(review, "发表");
        idleUntil("the review sent", review::isFinishing);

        // the order is done and its details show the review
        idleUntil("the list refreshed", () -> find(pages, "已完成") != null);
        // The refreshed row now reads done, and opening it leads to the details.
        click(rowWith(pages, "已完成"));
        RepairOrderListDetailsActivity details = next(repairs, RepairOrderListDetailsActivity.class);
        waitFor(details, "外机噪音解决了");
        // A rating of 5 is shown with this label.
        assertTrue(shows(details, "非常满意"));
        assertTrue(shows(details, "准时上门"));
        assertTrue(shows(details, "技术专业"));
    }

    @Test
    public void ownerRatesCurrentRepairFromTheTab() {
        // A fourth account, whose current repair is waiting for a review.
        signIn("13800000004", "123456");
        MainActivity main = supervisorTab();
        waitFor(main, "地暖系统 暖居");
        assertTrue(shows(main, "待评价"));
        // The review is opened straight from the supervisor tab.
        tap(main, "立即评价");
        AddRepairCommentActivity review = next(main, AddRepairCommentActivity.class);
        waitFor(review, "技术专业");
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(5);
        tap(review, "发表");
        idleUntil("the review sent", review::isFinishing);

        // the order list has it rated
        tap(main, "报修订单");
        RepairOrderListActivity repairs = next(main, RepairOrderListActivity.class);
        View row = rowWith(repairs.findViewById(R.id.xrlv_repair), "地暖系统 暖居");
        // Once rated, the order shows as done in the list.
        assertTrue(find(row, "已完成") != null);
    }

    @Test
    public void signedOutOrExpiredSessionLeadsToLogin() {
        // no account: the supervisor tab's entries ask for the login first
        MainActivity main = supervisorTab();
        // Signed out, this entry opens the login screen instead of the orders.
        tap(main, "报修订单");
        next(main, LoginActivity.class);

        // a session the backend no longer knows answers 413: the login screen opens
        signIn("13800000001", "123456");
        // the signed-out main screen's own 413 opened a login screen too; that one is not the orders'
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The reset comes after signIn stored its token, so the next request carries a token the
        // reset server does not hold.
        ShopServer.reset();
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        next(orders, LoginActivity.class);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        // The stored token is cleared after the rejected request.
        assertEquals("", SPUtils.getInstance().getString("appToken"));
    }

    @Test
    public void accountWithoutSitesOrRepairsSeesEmptyViews() {
        signIn("13800000003", "123456");
        MainActivity main = supervisorTab();
        // This account has neither sites nor repairs.
        waitFor(main, "暂无订单");
        assertEquals(View.GONE, main.findViewById(R.id.ll_have_repair_order).getVisibility());
        // Both the repair card and the order card on the tab are gone, not just empty.
        assertEquals(View.GONE, main.findViewById(R.id.ll_hava_order).getVisibility());
        tap(main, "在线订单");
        OnlineOrderActivity orders = next(main, OnlineOrderActivity.class);
        waitFor(orders, "暂无订单");
        // No order number appears anywhere on the online order screen.
        assertTrue(find(orders.getWindow().getDecorView(), "订单号") == null);
    }
}
