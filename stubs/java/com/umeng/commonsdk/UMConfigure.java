// Stand-in for the Umeng common SDK's UMConfigure: nothing is sent anywhere; the log switch decides
// whether the analytics stand-in logs the events it is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean sLogEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("Umeng", "stand-in: analytics is not sent (channel " + channel + ")");
    }

    public static void setLogEnabled(boolean logEnabled) {
        sLogEnabled = logEnabled;
    }

    /**
     * Nothing is sent, so there is nothing to encrypt.
     */
    public static void setEncryptEnabled(boolean encryptEnabled) {
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }
}
