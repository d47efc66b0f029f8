/*
 * Builds a vertical container for a pop-up overlay: a background view, a tap-to-close mask and a
 * popup panel, stacked in one `FrameLayout`. The constructors add only that frame.
 * `setPopupMenuViews` must then be called once before `showView` or `closeView`, since those use
 * mask and panel fields that stay null until then. `closeView` also posts a
 * `DropCloseViewCallback` `EventBus` event to subscribers on that tag.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.prirozo.R;
import com.prirozo.mvp.model.LoginEventBusBean;

import org.simple.eventbus.EventBus;

/**
 * 优惠券弹窗
 */
public class CouponView extends LinearLayout {
    private FrameLayout rootView;
    private FrameLayout popupMenuViews;
    private View maskView;
    private int maskColor = 0X88888888;

    public CouponView(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
        addView();
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        addView();
    }

    public CouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        addView();
    }


    /**
     * This no-argument private method is separate from `ViewGroup.addView(View...)`. It puts a
     * match-parent `FrameLayout` at index 0 to hold every overlay layer.
     */
    private void addView() {
        rootView = new FrameLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParams);
        addView(rootView, 0);
    }

    public void setPopupMenuViews(View popupMenuView, View backgroudView) {
        // Indices 0, 1 and 2 fix the stacking order (background, mask, then panel), and later
        // children draw on top. This assumes the frame is still empty, so the method is meant to
        // run once.
        rootView.addView(backgroudView, 0);
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside the panel land on the mask, so tapping the dimmed area closes the
                // overlay.
                closeView();
            }
        });
        rootView.addView(maskView, 1);
        // The mask and panel start hidden; only `showView` reveals them.
        maskView.setVisibility(GONE);

        popupMenuViews = new FrameLayout(getContext());
        // The panel takes its content's height and sits at the top of the frame, with the mask
        // covering the rest.
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupMenuViews.setVisibility(GONE);
        rootView.addView(popupMenuViews, 2);

        popupMenuViews.addView(popupMenuView);
    }

    /**
     * 关闭
     */
    public void closeView() {
        popupMenuViews.setVisibility(GONE);
        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
        maskView.setVisibility(GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
        // The event is posted on every close, including mask taps, so subscribers learn about
        // closes they did not trigger.
        EventBus.getDefault().post(new LoginEventBusBean(), "DropCloseViewCallback");
    }

    /**
     * 展开
     */
    public void showView() {
        // Opening posts no event, unlike `closeView`.
        popupMenuViews.setVisibility(VISIBLE);
        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
        maskView.setVisibility(VISIBLE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
    }

}
