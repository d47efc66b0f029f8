package com.prirozo.ui.activity.onlineservice.projecthome.comment;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the item being commented on in sight while the comment box is open: the list, or the
 * scrolling view around it, scrolls so the item last touched ends just above the box, and scrolls
 * back when the box goes away.
 */
public class CircleViewHelper {
    private float lastTouchX;
    private float lastTouchY;
    private View scrolledView;
    private int scrolledBy;

    public CircleViewHelper(Activity activity) {
        // The item to align is the one under the last touch, so the window's touches are watched.
        Window window = activity.getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                }
                return super.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * Returns the item it aligned to, or null when the last touch was not on an item.
     */
    public View alignCommentBoxToView(RecyclerView listView, CommentBox commentBox, int commentType) {
        int[] listLocation = new int[2];
        listView.getLocationOnScreen(listLocation);
        View anchorView = listView.findChildViewUnder(lastTouchX - listLocation[0], lastTouchY - listLocation[1]);
        if (anchorView == null) {
            return null;
        }
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int[] boxLocation = new int[2];
        commentBox.getLocationOnScreen(boxLocation);
        int distance = anchorLocation[1] + anchorView.getHeight() - boxLocation[1];
        if (distance <= 0) {
            return anchorView;
        }
        View scrollView = listView;
        while (!scrollView.canScrollVertically(1)) {
            ViewParent parent = scrollView.getParent();
            if (!(parent instanceof View)) {
                return anchorView;
            }
            scrollView = (View) parent;
        }
        int before = anchorLocation[1];
        scrollView.scrollBy(0, distance);
        anchorView.getLocationOnScreen(anchorLocation);
        scrolledView = scrollView;
        scrolledBy = before - anchorLocation[1];
        return anchorView;
    }

    public void alignCommentBoxToViewWhenDismiss(RecyclerView listView, CommentBox commentBox, int commentType, View anchorView) {
        if (scrolledView != null) {
            scrolledView.scrollBy(0, -scrolledBy);
            scrolledView = null;
            scrolledBy = 0;
        }
    }
}
