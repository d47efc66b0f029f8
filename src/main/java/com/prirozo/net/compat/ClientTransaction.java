/*
 * Holds no state; getActivityToken always returns null.
 */
package com.prirozo.net.compat;

import android.os.IBinder;

public class ClientTransaction {
    public IBinder getActivityToken() {
        return null;
    }
}
