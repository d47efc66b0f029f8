package com.prirozo;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, launches the app from its launcher
 * entry, taps "同意" in the agreement, allows the permissions, waits out the splash, and on the
 * main screen prints the texts it shows and writes a PNG of its window.
 * Not a regular test (surefire's default includes skip the name): mvn -q test -Dtest=LaunchApp
 * Optional: -Dapp.wait.ms=3000, how long the main screen loads before the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("== backend stand-in at " + TestApp.backend());
        SplashActivity splash = StartTest.launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView agree = agreement.findViewById(R.id.tv_sure);
        assertEquals("同意", agree.getText().toString());
        TestApp.click(agree);
        StartTest.grantAskedPermissions(splash);
        MainActivity main = StartTest.enter(splash);
        TestApp.idleFor(Long.getLong("app.wait.ms", 3000));

        File png = TestApp.screenshot(main, "main");
        System.out.println("== " + main.getPackageName() + " shows " + main.getLocalClassName());
        System.out.print(TestApp.describe(main.getWindow().getDecorView()));
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
