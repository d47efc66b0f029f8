// Stand-in for Umeng's MobclickAgent: page, event and sign-in analytics are only logged (when
// UMConfigure's log is on), never sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    public static void onProfileSignIn(String userId) {
        log("sign in " + userId);
    }

    public static void onProfileSignOff() {
        log("sign off");
    }

    private static void log(String message) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }
}
