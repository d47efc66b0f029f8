/*
 * Robolectric tests of the app's first start and of a later start. Each test resolves the launcher
 * activity from the manifest through the package manager and builds it with that same intent. The
 * package-visible static helpers chain in a fixed order: launch, then agreeAndEnter, which accepts
 * the agreement dialog, answers the permission request and calls enter to reach the main screen.
 * The agreement flag that the first launch saves through SPUtils is what makes the second launch
 * in the same test skip the dialog.
 */
package com.prirozo;

import static com.prirozo.TestApp.idleFor;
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
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.SplashActivity;
import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts against what TestApp.backend sets up.
        TestApp.backend();
    }

    /** Starts the launcher activity the manifest names, as the home screen does. */
    static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // An ACTION_MAIN intent in the LAUNCHER category matches what a home screen sends, and
        // setPackage keeps other apps' launcher activities out of the query.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is checked, so the splash must be the first launcher entry; an
        // empty result throws IndexOutOfBoundsException instead of failing the assertion.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the dialog it shows at startup is already up when this returns.
        return Robolectric.buildActivity(SplashActivity.class, main).setup().get();
    }

    /** Accepts the agreement and the permissions, and follows the splash to the main screen. */
    static MainActivity agreeAndEnter(SplashActivity splash) {
        // getLatestDialog returns the last dialog shown anywhere, so this relies on the agreement
        // being the most recent one after launch.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TestApp.click(agreement.findViewById(R.id.tv_sure));
        assertFalse(agreement.isShowing());
        grantAskedPermissions(splash);
        return enter(splash);
    }

    /** Answers the permission request the activity made as a user who allows it. */
    static void grantAskedPermissions(Activity activity) {
        // If the activity asked for no permission this is null and the next line throws; the
        // splash is expected to ask once the agreement is accepted.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        for (String permission : request.requestedPermissions) {
            // Granting on the application shadow as well makes later permission checks agree with
            // the result passed to the activity below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // onRequestPermissionsResult pairs permissions and results by index, which is why the
        // granted array has the same length as the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** Waits out the splash timer and opens the main screen it starts. */
    static MainActivity enter(SplashActivity splash) {
        MainActivity main = TestApp.next(splash, MainActivity.class);
        // The splash must finish itself after starting the main screen, so going back does not
        // return to it.
        assertTrue(splash.isFinishing());
        return main;
    }

    @Test
    public void firstLaunchAsksAgreementThenShowsHomeFromBackend() {
        SplashActivity splash = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // find searches the dialog's whole decor view for the privacy-policy title in the
        // agreement text.
        assertNotNull(TestApp.find(agreement.getWindow().getDecorView(), "隐私政策》"));
        MainActivity main = agreeAndEnter(splash);
        // The agreement flag is written only after the sure button was clicked in agreeAndEnter.
        assertEquals("userAuthorization", SPUtils.getInstance().getString("isNeedShowUserAuthorization"));

        // the home tab shows what the backend answered for the city it picked
        idleUntil("the home page's goods", () -> shows(main, "家用厨下净水器"));
        assertTrue(shows(main, "全屋净水"));
        // The home page's city choice is kept in SPUtils under citycode.
        assertEquals("330100", SPUtils.getInstance().getString("citycode"));
        // with no account signed in yet, the main screen puts the login screen on top
        assertNotNull(TestApp.next(main, LoginActivity.class));

        // a second launch goes straight on, without the agreement
        ShadowDialog.reset();
        // ShadowDialog.reset cleared the record of the first dialog, so a null latest dialog
        // proves this launch showed none.
        SplashActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(enter(again));
    }

    @Test
    public void agreementLinkOpensTheTermsWithTheirText() {
        SplashActivity splash = launch();
        TextView agreement = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_auth);
        Spanned text = (Spanned) agreement.getText();
        // indexOf gives the offset where the terms title starts; if the title were missing it
        // would be -1 and getSpans would return an empty array.
        int at = text.toString().indexOf("服务条款》");
        // The clickable span covering that offset is invoked directly, as a tap on the title would
        // invoke it.
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(agreement);
        AmallItemActivity terms = TestApp.next(splash, AmallItemActivity.class);
        // The terms screen must show text from the terms themselves, not just open.
        assertTrue(shows(terms, "注册时请提供真实的手机号码"));
    }
}
