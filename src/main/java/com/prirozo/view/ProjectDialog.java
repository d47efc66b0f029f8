/*
 * Shows a bottom-sheet popup with three text options for one item identified by tid. Two options
 * open a details screen or a worker screen, passing tid as an intent extra, and the third only
 * closes the popup. Construction sets up the window, inflates the layout and starts dimming the
 * host activity right away, before showPopWindow is called. Dimming and undimming both go through
 * startAlphaAnim, which animates the host window's alpha, so the dialog and its host share that
 * window state.
 */
package com.prirozo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeDetailsActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerActivity;

public class ProjectDialog extends PopupWindow implements View.OnClickListener {

    /**
     * Host activity: it starts the target screens, and its window is the one that gets dimmed.
     */
    private Activity mContext;
    private int screenHeight;
    private View contentView;
    /**
     * Item id passed unchanged to both target activities under the extra key "tid".
     */
    private String tid;

    public ProjectDialog(@NonNull Activity context,String tid) {
        this.mContext = context;
        this.tid=tid;
        initAttrs();
        initView();
    }

    private void initView() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the popup's own width and height from initAttrs decide the size.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.project_dialog, null);
        setContentView(contentView);

        TextView mTvDetails = (TextView) contentView.findViewById(R.id.tv_details);
        TextView mTvPeople = (TextView) contentView.findViewById(R.id.tv_people);
        TextView mTvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        mTvDetails.setOnClickListener(this);
        mTvPeople.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    private void initAttrs() {
        screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        update();
        setFocusable(true);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.popwin_style);
        // Dims the host from full to half alpha when the popup is built. The dismiss listener
        // below reverses this whenever the popup closes, including outside touches and back
        // presses.
        changeAlpha(1f, 0.5f, mContext);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeAlpha(0.5f, 1f, mContext);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch ends in dimnissWindow, so the popup closes after the new screen has been
        // started. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.tv_details:
                Intent intent =new Intent(mContext, ProjectHomeDetailsActivity.class);
                intent.putExtra("tid",tid);
                mContext.startActivity(intent);
                dimnissWindow();
                break;
            case R.id.tv_people:
                Intent intent1 =new Intent(mContext, ProjectHomeWorkerActivity.class);
                intent1.putExtra("tid",tid);
                mContext.startActivity(intent1);
                dimnissWindow();
                break;
            case R.id.tv_cancel:
                dimnissWindow();
                break;
        }
    }

    public void changeAlpha(float alpha_start, float alpha_end, Activity activity) {
        startAlphaAnim(alpha_start, alpha_end);
    }


    public void startAlphaAnim(float alpha_start, float alpha_end) {
        ValueAnimator anim = ValueAnimator.ofFloat(alpha_start, alpha_end);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is a Float boxed as Object, and the string round trip turns
                // it back into a float. With the default accelerate-decelerate timing, a run from
                // 1 to 0.5 is at 0.75 after 100 ms.
                float alpha = Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue()));
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                params.alpha = alpha;
                // The dim-behind flag is added on every frame and cleared in onAnimationEnd, so it
                // is only set while an animation runs.
                mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mContext.getWindow().setAttributes(params);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        anim.start();
    }

    public void showPopWindow(View view) {
        // Works as a toggle: a second call while the popup is showing closes it, which also fires
        // the undim listener.
        if (!isShowing()) {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Closes the popup and animates the host from 0.5 back to full alpha.
     */
    public void dimnissWindow() {
        this.dismiss();
        changeAlpha(0.5f, 1f, mContext);
    }
}
