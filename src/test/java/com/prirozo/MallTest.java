package com.prirozo;

import static com.prirozo.TestApp.idleUntil;
import static com.prirozo.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.homefragment.CityActivity;
import com.prirozo.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallTest {

    @Before
    public void setUp() {
        TestApp.backend();
    }

    /** Launches the app to its home tab and waits for the page of the city it picked. */
    private static MainActivity home() {
        MainActivity main = StartTest.agreeAndEnter(StartTest.launch());
        idleUntil("the home page's goods", () -> shows(main, "家用厨下净水器"));
        return main;
    }

    private static int rows(Activity activity, int recyclerId) {
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** Taps the row of a list view that shows the text. */
    private static void tapRow(Activity activity, int listId, String text) {
        AdapterView<?> list = activity.findViewById(listId);
        idleUntil("\"" + text + "\" in the list", () -> TestApp.find(list, text) != null);
        View row = TestApp.find(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        TestApp.idleFor(100);
    }

    /** A finger drag over the view: dy > 0 pulls down, dy < 0 pushes up. */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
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

        idleUntil("the first page of recommendations", () -> rows(main, R.id.rlv_tuijian) == 10);
        ScrollView scroll = main.findViewById(R.id.home_scroll);
        View refresh = main.findViewById(R.id.srl_home);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(refresh, -600);
        idleUntil("the second page of recommendations", () -> rows(main, R.id.rlv_tuijian) == 12);
        RecyclerView tuijian = main.findViewById(R.id.rlv_tuijian);
        tuijian.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tuijian.layout(0, 0, 720, tuijian.getMeasuredHeight());
        assertTrue(TestApp.find(tuijian, "空气源热泵地暖") != null);

        // pulling down reloads the page from its first page
        TestApp.idleFor(1000);
        scroll.scrollTo(0, 0);
        drag(refresh, 600);
        idleUntil("the first page again", () -> rows(main, R.id.rlv_tuijian) == 10);
    }

    @Test
    public void changingTheCityReloadsTheHome() {
        MainActivity main = home();
        TestApp.tap(main, "杭州市");
        CityActivity city = TestApp.next(main, CityActivity.class);
        idleUntil("the located city", () -> "杭州市".equals(((TextView) city.findViewById(R.id.location_text)).getText().toString()));
        tapRow(city, R.id.lv_content, "宁波市");
        assertTrue(city.isFinishing());
        assertEquals("330200", SPUtils.getInstance().getString("citycode"));
        idleUntil("the goods of the new city", () -> shows(main, "宁波站 壁挂炉地暖套餐"));
        assertTrue(shows(main, "宁波市"));
        assertFalse(shows(main, "家用厨下净水器"));
    }
}
