package com.prirozo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.UrlManager;
import com.prirozo.view.HomePagePopDailog;
import com.prirozo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** Test helpers: the backend stand-in, the main looper, screens as a user sees and taps them. */
final class TestApp {
    private TestApp() {
    }

    /**
     * Starts the backend stand-in (one per JVM), forgets what earlier tests sent, points the app at
     * it, and gives the app a new event bus.
     */
    static String backend() {
        String url = ShopServer.start();
        ShopServer.reset();
        UrlManager.BASE_URL = url;
        // Screens of earlier tests are never destroyed and stay subscribed to the app-wide event
        // bus; each test starts with a new bus so that their handlers are not called again.
        try {
            java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return url;
    }

    /**
     * Waits until a new main screen's home tab has its city and has shown its pop-up, the last
     * answer it loads, so that no late answer of the home lands in the middle of a test.
     */
    static void homeLoaded() {
        idleUntil("the home tab's pop-up", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof HomePagePopDailog && d.isShowing()));
    }

    /** Taps the home's recommended entry at the position (entries are pictures only). */
    static void tapEntry(Activity main, int position) {
        RecyclerView entries = main.findViewById(R.id.rlv_recommend);
        idleUntil("the recommended entries", () -> entries.findViewHolderForAdapterPosition(position) != null);
        click(entries.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads), or fails. */
    static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pause();
        }
    }

    /** Lets the looper and real time run for a while (timers, requests without a visible result). */
    static void idleFor(long millis) {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        SystemClock.sleep(20); // advances the looper's clock for delayed posts
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Waits until {@code from} starts an activity and opens it as the system would; fails if it is
     * not {@code expected}. Intents the system answers itself (permission requests) are passed over.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return next(from.getClass().getSimpleName(), () -> shadowOf(from).getNextStartedActivity(), expected);
    }

    /** As {@link #next(Activity, Class)}, for an activity a fragment started (the application records those). */
    static <T extends Activity> T next(Class<T> expected) {
        return next("a fragment", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), expected);
    }

    private static <T extends Activity> T next(String from, Supplier<Intent> nextIntent, Class<T> expected) {
        Intent started = started(from, nextIntent);
        String name = started.getComponent().getClassName();
        if (!name.equals(expected.getName())) {
            throw new AssertionError("started " + name + ", not " + expected.getName());
        }
        return start(expected, started);
    }

    private static Intent started(String from, Supplier<Intent> nextIntent) {
        Intent[] started = new Intent[1];
        idleUntil("an activity started from " + from, () -> {
            Intent intent = nextIntent.get();
            while (intent != null && intent.getComponent() == null) {
                intent = nextIntent.get();
            }
            started[0] = intent;
            return intent != null;
        });
        return started[0];
    }

    /**
     * Waits until {@code from} starts {@code running}'s screen again and hands the intent to the
     * running one, as the system does for a screen declared singleTask; fails where the manifest
     * would have a new one made.
     */
    static void nextTo(Activity from, Activity running) {
        Intent intent = started(from.getClass().getSimpleName(), () -> shadowOf(from).getNextStartedActivity());
        ActivityInfo info;
        try {
            info = running.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        if (!info.name.equals(running.getClass().getName()) || info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            throw new AssertionError("a new " + info.name + " is made, not " + running.getClass().getName() + " reused");
        }
        Instrumentation instrumentation = ReflectionHelpers.getField(running, "mInstrumentation");
        instrumentation.callActivityOnPause(running);
        instrumentation.callActivityOnNewIntent(running, intent);
        instrumentation.callActivityOnResume(running);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens WeChat's answer to a payment request on the app's entry screen, as WeChat hands it
     * over: the user cancelled, and the request's extData comes back.
     */
    static WXPayEntryActivity weChatAnswersCancelled(String extData) {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.extData = extData;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
        return start(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras));
    }

    /**
     * Signs in through the login screen's password tab as a user would, and waits until the screen
     * closes with the session stored (the token under "appToken").
     */
    static void signIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        tap(login, "密码登录");
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.login_btn));
        idleUntil("sign-in of " + phone, login::isFinishing);
    }

    /** The first shown view whose text contains {@code text}, or null. */
    static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Waits until the screen shows the text and taps it. */
    static void tap(Activity activity, String text) {
        idleUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
        click(find(activity.getWindow().getDecorView(), text));
    }

    static void click(View view) {
        if (!view.performClick()) {
            // a view inside a clickable row: tap the row
            View parent = (View) view.getParent();
            while (parent != null && !parent.performClick()) {
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into a PNG. */
    static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** One line per shown view: class, id, size, and the text of TextViews. */
    static String describe(View view) {
        StringBuilder sb = new StringBuilder();
        describe(view, 0, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // generated id
            }
        }
        sb.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
