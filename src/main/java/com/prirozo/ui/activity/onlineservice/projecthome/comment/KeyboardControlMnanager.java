package com.prirozo.ui.activity.onlineservice.projecthome.comment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity's window appears or goes away.
 */
public final class KeyboardControlMnanager {

    public interface OnKeyboardStateChangeListener {
        void onKeyboardChange(int keyboardHeight, boolean isVisible);
    }

    private KeyboardControlMnanager() {
    }

    /**
     * The keyboard counts as shown while it covers more than a quarter of the window; the
     * listener hears each change.
     */
    public static void observerKeyboardVisibleChange(Activity activity, final OnKeyboardStateChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int windowHeight = decorView.getHeight();
                int keyboardHeight = windowHeight - rect.bottom;
                boolean visible = keyboardHeight > windowHeight / 4;
                if (visible != lastVisible) {
                    lastVisible = visible;
                    listener.onKeyboardChange(visible ? keyboardHeight : 0, visible);
                }
            }
        });
    }
}
