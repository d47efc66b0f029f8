// Stand-in for BGABaseAdapter's BGABaseAdapterUtil: gives the running Application.
package cn.bingoogolapple.baseadapter;

import android.app.Application;

public class BGABaseAdapterUtil {

    /**
     * The process's Application, read from the framework's current ActivityThread.
     */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
