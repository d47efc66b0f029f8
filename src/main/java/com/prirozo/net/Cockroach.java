package com.prirozo.net;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

/**
 * 崩溃拦截: keeps the app alive after an uncaught exception.
 * <p>
 * It is the default uncaught-exception handler. A worker thread that throws ends alone and the
 * handler is told; the process stays up. When the main thread throws, its message loop has
 * already ended and the handler runs on that thread: it reports the exception, enters safe mode
 * and runs the main loop again, catching and reporting whatever the loop throws from then on.
 * Nothing is posted to the main looper, and exceptions that a caller catches itself (such as a
 * test that drives the main looper) never reach it.
 */
public final class Cockroach {

    private static final String TAG = "Cockroach";

    private static ExceptionHandler sExceptionHandler;
    private static boolean sIsSafeMode;

    private static final Thread.UncaughtExceptionHandler UNCAUGHT_HANDLER = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
            ExceptionHandler handler = sExceptionHandler;
            if (handler != null) {
                try {
                    handler.onUncaughtExceptionHappened(thread, throwable);
                } catch (Throwable e) {
                    Log.e(TAG, "onUncaughtExceptionHappened failed", e);
                }
            }
            if (thread == Looper.getMainLooper().getThread() && Looper.myLooper() == Looper.getMainLooper()) {
                safeMode(throwable);
            }
        }
    };

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        sExceptionHandler = exceptionHandler;
        if (Thread.getDefaultUncaughtExceptionHandler() != UNCAUGHT_HANDLER) {
            Thread.setDefaultUncaughtExceptionHandler(UNCAUGHT_HANDLER);
        }
    }

    /**
     * Runs on the main thread after its loop ended with an exception, and does not return while
     * the looper lives.
     */
    private static void safeMode(Throwable first) {
        if (!sIsSafeMode) {
            sIsSafeMode = true;
            ExceptionHandler handler = sExceptionHandler;
            if (handler != null) {
                try {
                    handler.onEnterSafeMode();
                } catch (Throwable e) {
                    Log.e(TAG, "onEnterSafeMode failed", e);
                }
            }
        }
        if (isActivityLifecycle(first)) {
            mayBeBlackScreen(first);
        }
        while (true) {
            try {
                Looper.loop();
                // The main looper does not quit; if it ever does, the thread ends normally.
                return;
            } catch (Throwable e) {
                Log.e(TAG, "main thread exception in safe mode", e);
                if (isActivityLifecycle(e)) {
                    mayBeBlackScreen(e);
                } else {
                    ExceptionHandler handler = sExceptionHandler;
                    if (handler != null) {
                        try {
                            handler.onBandageExceptionHappened(e);
                        } catch (Throwable t) {
                            Log.e(TAG, "onBandageExceptionHappened failed", t);
                        }
                    }
                }
            }
        }
    }

    private static void mayBeBlackScreen(Throwable e) {
        ExceptionHandler handler = sExceptionHandler;
        if (handler != null) {
            try {
                handler.onMayBeBlackScreen(e);
            } catch (Throwable t) {
                Log.e(TAG, "onMayBeBlackScreen failed", t);
            }
        }
    }

    /**
     * True when the exception came out of ActivityThread launching, resuming, pausing or stopping
     * an activity.
     */
    private static boolean isActivityLifecycle(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                String method = element.getMethodName();
                if ("android.app.ActivityThread".equals(element.getClassName())
                        && (method.startsWith("handle") || method.startsWith("perform"))
                        && (method.contains("LaunchActivity") || method.contains("ResumeActivity")
                        || method.contains("PauseActivity") || method.contains("StopActivity"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
