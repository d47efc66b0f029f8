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

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.bill.SgdjH5Activity;
import com.prirozo.ui.activity.bill.SureBillActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.OnlineOrderActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.AddProjectCommentActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeCommitActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeDetailsActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerDetailActivity;
import com.prirozo.ui.activity.order.SureConstructionContentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SupervisorTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    /** Screens of earlier tests stay subscribed to the one event bus of the JVM: start a new one. */
    @After
    public void dropSubscribers() throws Exception {
        Field bus = EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs in through the login screen with the password tab. */
    private static void signIn(String phone) {
        LoginActivity login = start(LoginActivity.class);
        tap(login, "密码登录");
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.login_btn));
        idleUntil("signed in", login::isFinishing);
    }

    /** The main screen on its supervisor tab, once the backend's current order has shown. */
    private static MainActivity supervisorTab() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.amall_lines_image));
        return main;
    }

    private static void waitFor(Activity activity, String text) {
        idleUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** The n-th row of a list, bound. */
    private static View row(Activity activity, int listId, int n) {
        RecyclerView list = activity.findViewById(listId);
        idleUntil("row " + n, () -> list.getChildCount() > n);
        return list.getChildAt(n);
    }

    @Test
    public void buyerSeesSitePlanMembersAndFeed() {
        signIn("13800000001");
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
        click(row(members, R.id.worker_recyclerView, 1));
        ProjectHomeWorkerDetailActivity worker = next(members, ProjectHomeWorkerDetailActivity.class);
        waitFor(worker, "SG330100802");
        assertTrue(shows(worker, "男"));
    }

    /** The buyer's construction site, opened from the order list as a user does. */
    private static ProjectHomeActivity openSite(String tid) {
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        waitFor(orders, "订单号：" + tid);
        View order = find(orders.getWindow().getDecorView(), "订单号：" + tid);
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        click(order);
        ProjectHomeActivity site = next(orders, ProjectHomeActivity.class);
        idleUntil("the site", () -> ((TextView) site.findViewById(R.id.projectName)).length() > 0);
        return site;
    }

    @Test
    public void buyerPraisesAndCommentsOnFeedPost() {
        signIn("13800000001");
        ProjectHomeActivity site = openSite("T2024042000801");
        View post = row(site, R.id.comment_recyclerView, 0);
        TextView praises = post.findViewById(R.id.praise_num);
        assertEquals("3", praises.getText().toString());
        click(post.findViewById(R.id.isDz_iamge));
        idleUntil("the praise counted", () -> "4".equals(praises.getText().toString()));

        // an empty comment is refused on the phone
        click(post.findViewById(R.id.my_comment_image));
        View box = site.findViewById(R.id.widget_comment);
        assertEquals(View.VISIBLE, box.getVisibility());
        tap(site, "发送");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        EditText input = (EditText) ((android.view.ViewGroup) box).getChildAt(0);
        input.setText("打压测试通过了吗？");
        tap(site, "发送");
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
        TestApp.idleFor(500);
        assertEquals("4", ((TextView) same.findViewById(R.id.praise_num)).getText().toString());
    }

    @Test
    public void buyerReviewsFinishedProject() {
        signIn("13800000001");
        ProjectHomeActivity site = openSite("T2023110200802");
        waitFor(site, "已完工");
        TextView review = site.findViewById(R.id.comment_text);
        assertEquals("评价", review.getText().toString());
        click(review);
        AddProjectCommentActivity add = next(site, AddProjectCommentActivity.class);
        tap(add, "发表");
        assertEquals("请进行星级评价！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        assertTrue(shows(add, "满意"));
        tap(add, "服务准时");
        tap(add, "省时省心");
        ((EditText) add.findViewById(R.id.comment_et)).setText("师傅安装很细心");
        tap(add, "发表");
        idleUntil("the review sent", add::isFinishing);

        // the site now offers the review it keeps
        site.finish();
        ProjectHomeActivity again = openSite("T2023110200802");
        waitFor(again, "查看评价");
        click(again.findViewById(R.id.comment_text));
        ProjectHomeCommitActivity shown = next(again, ProjectHomeCommitActivity.class);
        waitFor(shown, "师傅安装很细心");
        assertTrue(shows(shown, "满意"));
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertTrue(shows(shown, "着装整齐"));
        assertTrue(shows(shown, "进度合理"));
    }

    /** The order list's row button of the order. */
    private static View orderButton(OnlineOrderActivity orders, String tid, int buttonId) {
        waitFor(orders, "订单号：" + tid);
        View order = find(orders.getWindow().getDecorView(), "订单号：" + tid);
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        return order.findViewById(buttonId);
    }

    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 40, 0));
    }

    @Test
    public void buyerSignsAndConfirmsConstructionContent() {
        signIn("13800000001");
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        click(orderButton(orders, "T2024042000801", R.id.wddd_sgnr_iv));
        SureConstructionContentActivity content = next(orders, SureConstructionContentActivity.class);
        WebView page = content.findViewById(R.id.content_webview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("分集水器安装、盘管、打压测试、回填"));
        assertTrue(shows(content, "请在下方签名后确认"));

        // no signature, no confirmation; a cleared signature counts as none
        click(content.findViewById(R.id.tv_sure));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        View pad = ((ViewGroup) content.findViewById(R.id.fl_sign)).getChildAt(0);
        stroke(pad);
        tap(content, "重签");
        click(content.findViewById(R.id.tv_sure));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());

        stroke(pad);
        click(content.findViewById(R.id.tv_sure));
        idleUntil("the content confirmed", content::isFinishing);
        assertEquals("确认成功!", ShadowToast.getTextOfLatestToast());

        // the order now carries the signature: the content opens as confirmed
        click(orderButton(orders, "T2024042000801", R.id.wddd_sgnr_iv));
        SureConstructionContentActivity again = next(orders, SureConstructionContentActivity.class);
        assertTrue(shows(again, "您已确认服务内容"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_sign).getVisibility());
    }

    @Test
    public void buyerSignsBill() throws Exception {
        signIn("13800000001");
        OnlineOrderActivity orders = start(OnlineOrderActivity.class);
        click(orderButton(orders, "T2024042000801", R.id.ll_sure_order));
        SureBillActivity bills = next(orders, SureBillActivity.class);
        waitFor(bills, "隐蔽工程验收单");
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
        save.setAccessible(true);
        save.invoke(api, nodes.replace("业主签字：", "业主签字：王小明"));
        idleUntil("the bill signed", bill::isFinishing);
        idleUntil("the list updated", () -> "已签字".equals(
                ((TextView) row(bills, R.id.rlv_project_dj, 0).findViewById(R.id.tv_status)).getText().toString()));
    }
}
