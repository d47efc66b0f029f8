/*
 * Provides a SmartRefreshLayout pull-to-refresh header made of a single centred ImageView whose
 * image follows the refresh state. onStateChanged shows a static image while idle or pulling, and
 * starts frame animations when the header is ready to release and while refreshing. It keeps both
 * AnimationDrawables so onFinish can stop them. The header moves along with the content, does not
 * support horizontal drag, and leaves the remaining callbacks empty.
 */
package com.prirozo.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirozo.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class AmallHeader extends LinearLayout implements RefreshHeader {

    private ImageView headImageView;
    private TextView headTextView;
    /**
     * Set the first time the Refreshing state is entered and kept so onFinish can stop that
     * animation; null until then.
     */
    private AnimationDrawable refresgDrawable;
    private AnimationDrawable releaseDrawable;

    public AmallHeader(Context context) {
        super(context);
        initView(context);
    }

    public AmallHeader(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AmallHeader(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors run this, so the header is at least 60 dp tall, converted to pixels,
     * whichever way it is created.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        headImageView=new ImageView(context);
        addView(headImageView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DensityUtil.dp2px(60));
    }



    @NonNull
    @Override
    public View getView() {
        return this;
    }//真实的视图就是自己，不能返回null

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移,不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {//设置主题颜色

    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        //初始化

    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {//手指拖动下拉
        //percent由0到1


    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {//手指释放

        //percent由1到0
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {//释放后动画开始
        //刷新、加载时 仅触发一次
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {//动画结束

        // Both checks are needed because a refresh can finish before the header has ever entered
        // one of the animated states.
        if (refresgDrawable != null) {
            refresgDrawable.stop();
        }
        if (releaseDrawable != null) {
            releaseDrawable.stop();
        }

        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**状态改变*/
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the static image; states not listed here leave the
        // current image as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                //下拉开始刷新
                headImageView.setImageResource(R.mipmap.amall_home_img1);
                break;
            case ReleaseToRefresh:
                //释放马上刷新
                headImageView.setImageResource(R.drawable.amall_home_release);
                // The cast requires the drawable resource to be an animation-list; any other
                // drawable type throws ClassCastException.
                releaseDrawable = (AnimationDrawable) headImageView.getDrawable();
                // start is posted to the view's message queue instead of being called directly, so
                // it runs after this callback returns.
                headImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        releaseDrawable.start();
                    }
                });
                break;
            case Refreshing:
                //刷新中
                headImageView.setImageResource(R.drawable.amall_home_refresh);
                refresgDrawable = (AnimationDrawable) headImageView.getDrawable();
                headImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        refresgDrawable.start();
                    }
                });
                break;
        }
    }
}
