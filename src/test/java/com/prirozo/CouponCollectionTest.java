/*
 * Covers the coupon centre, the buyer's own coupons, the collection screen and the prize list
 * under Robolectric, with TestApp.backend run before each test. Coupon rows are found by their
 * threshold text and climbed to the clickable coupon_relative view. look reads which mipmap the
 * row's background came from, and that is how claimable, claimed and expired coupons are told
 * apart. Collected names are gathered by a recursive walk of the collection list, and uncollect
 * confirms the delete dialog. signIn switches between an account that has coupons, collections and
 * prizes and one that has none.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirozo.ui.activity.MyLuckyActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.setting.member.CollectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.setting.member.CouponActivity;
import com.prirozo.ui.activity.setting.member.CouponGoodsActivity;
import com.prirozo.ui.activity.setting.member.UserCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponCollectionTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    /** The coupon row (its #coupon_relative) whose price reads {@code price}. */
    private static View coupon(Activity activity, String price) {
        // The climb stops at the first ancestor with the coupon_relative id, which is the view
        // that takes the click.
        View text = find(activity.getWindow().getDecorView(), "满" + price + "可用");
        View row = text;
        while (row.getId() != R.id.coupon_relative) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The coupon image the row shows: to claim, claimed, or no longer usable. */
    private static int look(Activity activity, String price) {
        // The shadow of the background drawable gives the resource id it was created from, which
        // the tests compare against the coupon mipmaps.
        return shadowOf(coupon(activity, price).getBackground()).getCreatedFromResId();
    }

    private static GridView gridIn(View view) {
        // Depth-first search that returns the view itself when it is a grid, and otherwise the
        // first grid among its children in child order, or null when there is none.
        if (view instanceof GridView) {
            return (GridView) view;
        }
        // The instanceof check in the loop condition ends the search at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = gridIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void toast(String text) {
        // Compares only the most recent toast, like the cart tests' helper.
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void claimCouponThenUseItFromMyCoupons() {
        // an account that never claimed one has no coupons
        signIn("13800000003", "123456");
        // An account that never claimed any shows the no-data text.
        UserCouponActivity none = start(UserCouponActivity.class);
        idleUntil("the empty coupon list", () -> shows(none, "暂无数据"));

        signIn("13800000001", "123456");
        CouponActivity centre = start(CouponActivity.class);
        idleUntil("the coupon centre", () -> shows(centre, "满5000可用"));
        // sold out and expired coupons are refused on the screen itself
        click(coupon(centre, "10000"));
        toast("优惠券已领完");
        click(coupon(centre, "1000"));
        toast("优惠券已过期");
        // claim the air-conditioning coupon
        click(coupon(centre, "5000"));
        toast("领取成功");
        // The row switches to the claimed image once the claim is done; the sold-out coupon keeps
        // the claim image.
        idleUntil("the coupon shown as claimed", () -> look(centre, "5000") == R.mipmap.coupon_ylq);
        assertEquals(R.mipmap.coupon_ljlq, look(centre, "10000"));
        // a claimed coupon now opens its goods instead of claiming again
        click(coupon(centre, "5000"));
        // This form of next takes only the activity class.
        CouponGoodsActivity goods = next(CouponGoodsActivity.class);
        idleUntil("the coupon's goods", () -> shows(goods, "风管机 一拖一 1.5匹"));
        assertTrue(shows(goods, "家用多联机 一拖三"));
        assertFalse(shows(goods, "净水器"));

        // a system's tab lists that system's coupons only
        ViewPager pages = centre.findViewById(R.id.coupon_viewpage);
        // The pager's adapter gives the fragment of each tab; index 2 is the air-conditioning tab.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pages.getAdapter();
        tap(centre, "中央空调");
        assertEquals(2, pages.getCurrentItem());
        View airPage = tabs.getItem(2).getView();
        idleUntil("the air-conditioning coupons", () -> find(airPage, "满5000可用") != null);
        assertNull(find(airPage, "满2000可用"));
        // the drop-down of systems leads to a tab as well
        click(centre.findViewById(R.id.dropview_images));
        // The systems grid lies inside the page; after the drop-down button is pressed, its parent
        // container is visible.
        GridView systems = gridIn(airPage);
        assertEquals(View.VISIBLE, ((View) systems.getParent()).getVisibility());
        // Clicking grid position 3 with no item view moves the pager to tab 3; idling the looper
        // runs that switch before it is checked.
        systems.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pages.getCurrentItem());
        View heatPage = tabs.getItem(3).getView();
        idleUntil("the floor heating coupons", () -> find(heatPage, "满10000可用") != null);
        // Each tab page lists only its own system's coupons.
        assertNull(find(heatPage, "满5000可用"));

        // my coupons: unused ones, then the expired one in its own tab
        click(centre.findViewById(R.id.right_images));
        UserCouponActivity mine = next(centre, UserCouponActivity.class);
        idleUntil("my unused coupons", () -> shows(mine, "满5000可用"));
        assertTrue(shows(mine, "满2000可用"));
        assertFalse(shows(mine, "满1000可用"));
        tap(mine, "已过期");
        idleUntil("my expired coupon", () -> shows(mine, "满1000可用"));
        // The expired coupon shows the expired image in its own tab.
        assertEquals(R.mipmap.coupon_ood, look(mine, "1000"));
        // an unused coupon opens the goods it can be used for
        tap(mine, "未使用");
        click(coupon(mine, "2000"));
        CouponGoodsActivity waterGoods = next(CouponGoodsActivity.class);
        idleUntil("the water coupon's goods", () -> shows(waterGoods, "全屋前置过滤器"));
        assertFalse(shows(waterGoods, "风管机"));
    }

    /** The names in the "我的收藏" block of the collection screen. */
    private static List<String> collected(Activity activity) {
        // The depth-first walk collects the names in the order the rows appear in the list.
        List<String> names = new ArrayList<>();
        ViewGroup block = activity.findViewById(R.id.collection_recycle);
        collectNames(block, names);
        return names;
    }

    private static void collectNames(View view, List<String> names) {
        // A name view is not searched any further; every other group is walked through all of its
        // children.
        if (view.getId() == R.id.collection_name_text) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNames(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /** Taps 取消收藏 on the row of {@code name} and confirms the dialog. */
    private static void uncollect(Activity activity, String name) {
        // The row is two parents above the name text, and its cancel link opens the confirmation
        // dialog.
        View row = (View) find(activity.findViewById(R.id.collection_recycle), name).getParent().getParent();
        click(row.findViewById(R.id.collection_cancel_text));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(TestApp.find(confirm.getWindow().getDecorView(), "确认删除吗?"));
        click(confirm.findViewById(R.id.sure_text));
    }

    @Test
    public void collectGoodsThenRemoveItFromCollections() {
        // signed out, collecting asks for the login first
        ProDetailActivity signedOut = start(ProDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class).putExtra("goodsId", "103"));
        idleUntil("the goods detail", () -> shows(signedOut, "风管机 一拖一 1.5匹"));
        // Signed out, pressing the collect button opens the login screen.
        click(signedOut.findViewById(R.id.collect_Layout));
        next(signedOut, LoginActivity.class);

        signIn("13800000001", "123456");
        ProDetailActivity detail = start(ProDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class).putExtra("goodsId", "103"));
        idleUntil("the goods detail", () -> shows(detail, "风管机 一拖一 1.5匹"));
        click(detail.findViewById(R.id.collect_Layout));
        toast("收藏成功");
        // After collecting, the star shows the yellow mipmap.
        assertEquals(R.mipmap.spxq_sc_yellow,
                shadowOf(((ImageView) detail.findViewById(R.id.isCollect)).getDrawable()).getCreatedFromResId());

        CollectionActivity collections = start(CollectionActivity.class);
        // The newly collected goods are listed ahead of the one already collected.
        idleUntil("the collected goods", () -> collected(collections).size() == 2);
        assertEquals(Arrays.asList("风管机 一拖一 1.5匹", "家用厨下净水器 RO反渗透"), collected(collections));
        uncollect(collections, "风管机 一拖一 1.5匹");
        idleUntil("the goods removed", () -> collected(collections).size() == 1);
        assertEquals(Arrays.asList("家用厨下净水器 RO反渗透"), collected(collections));
        // with the last one removed the block says it is empty; recommendations stay
        uncollect(collections, "家用厨下净水器 RO反渗透");
        idleUntil("the empty collection", () -> shows(collections, "收藏夹中还没商品哦"));
        // With the last one removed, the empty text shows while the recommendations block stays.
        assertTrue(shows(collections, "为你推荐"));
    }

    @Test
    public void myLuckyListsThePrizesWon() {
        signIn("13800000003", "123456");
        // The account without prizes shows the no-data text.
        MyLuckyActivity none = start(MyLuckyActivity.class);
        idleUntil("no prizes", () -> shows(none, "暂无数据"));

        signIn("13800000001", "123456");
        MyLuckyActivity lucky = start(MyLuckyActivity.class);
        idleUntil("the prize", () -> shows(lucky, "净水器滤芯一套"));
        assertTrue(shows(lucky, "五一抽奖活动获得"));
        assertFalse(shows(lucky, "暂无数据"));
    }
}
