// Stand-in for the JPush SDK's JPushInterface: there is no push service here, so the device never
// registers and its registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        if (sDebugMode) {
            Log.d(TAG, "stand-in: no push service, the device is not registered");
        }
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
