/*
 * Requests only the permissions not yet granted and reports the outcome through an
 * OnPermissionListener. If every permission is already granted, onPermissionGranted runs at once
 * and nothing is stored. Otherwise the listener is kept under the request code until
 * onRequestPermissionsResult removes it. The activity or fragment has to forward that callback
 * here. It reports granted only when every returned result is granted.
 */
package com.prirozo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限: requests what is not granted yet; the result comes back through
 * onRequestPermissionsResult, which the activity or fragment forwards here.
 */
public class PermissionUtils {

    /**
     * The map is static and keyed by request code. A second request with the same code, made
     * before the first answer arrives, replaces the first listener. Each entry stays until its
     * result comes back.
     */
    private static final Map<Integer, OnPermissionListener> LISTENERS = new HashMap<>();

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        String[] denied = deniedPermissions(activity, permissions);
        if (denied.length == 0) {
            listener.onPermissionGranted();
            return;
        }
        LISTENERS.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, denied, requestCode);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        // requireContext() throws if the fragment is not attached to a context.
        String[] denied = deniedPermissions(fragment.requireContext(), permissions);
        if (denied.length == 0) {
            listener.onPermissionGranted();
            return;
        }
        LISTENERS.put(requestCode, listener);
        fragment.requestPermissions(denied, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = LISTENERS.remove(requestCode);
        if (listener == null) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as denied; results of
        // {GRANTED, DENIED} are also denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    private static String[] deniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // The list keeps the order in which the permissions were asked for.
        return denied.toArray(new String[0]);
    }
}
