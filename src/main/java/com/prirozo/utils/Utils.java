/*
 * Keeps the Application passed to init in a static field for code that needs a context without
 * holding an Activity.
 */
package com.prirozo.utils;

import android.app.Application;

/**
 * 保存 Application, for the utils that need a context
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        // Throwing here makes a missing init call show up at the first use, rather than as a null
        // context later on.
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init has not been called");
        }
        return sApplication;
    }
}
