package com.prirozo.net;

/**
 * Cockroach 的异常回调
 */
public abstract class ExceptionHandler {

    /**
     * An exception no code caught ended a thread. Called on that thread; for the main thread,
     * before safe mode starts.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception was thrown on the main thread while in safe mode and was caught; the app runs on.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The main thread threw for the first time; from now on its message loop runs guarded.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main thread threw while an activity was being launched, resumed, paused or stopped, so
     * that activity may be left without a window.
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
