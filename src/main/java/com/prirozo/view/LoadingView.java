/*
 * Draws a looping loading spinner: a short stroke travels once around an arc inscribed in the view
 * every two seconds, lengthening and then shrinking as it goes. onSizeChanged records the center
 * and builds the arc path. setAnimation drives currentValues from 0 to 1 over and over, and each
 * update invalidates the view so onDraw cuts the matching segment from the arc. The animator
 * starts on attach and is cancelled on detach.
 */
package com.prirozo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class LoadingView extends View {

    private Paint mPaint;
    private Path load_path;
 private PathMeasure measure;
    private int mCenterX,mCenterY;
    private float currentValues=0;
    private ValueAnimator mAnimator;


    public LoadingView(Context context) {
        super(context);
        initView();

    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        mPaint=new Paint();
        mPaint.setStrokeWidth(7);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#A8A8B4"));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The animator is created 200 ms after construction. If the view is attached by then, it
        // starts at once; otherwise onAttachedToWindow starts it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setAnimation();
            }
        },200);
    }
    private void initPath(){
        load_path=new Path();
        // The arc is inset by 7 px, the stroke width, and centered on the origin because onDraw
        // translates the canvas to the view center. A view that is not square gives an ellipse.
        RectF rectF=new RectF(-(mCenterX-7),-(mCenterY-7),mCenterX-7,mCenterY-7);
        // Starts at the top (270 degrees) and sweeps just under a full turn clockwise.
        load_path.addArc(rectF,270,359.9f);
        measure=new PathMeasure();

    }

    public void setAnimation(){
        // Cancels any earlier animator so repeated calls do not leave two running.
        if(mAnimator!=null) mAnimator.cancel();
        ValueAnimator animator=ValueAnimator.ofFloat(0,1);
        mAnimator=animator;
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        // Starts only when attached; otherwise mAnimator stays unstarted until onAttachedToWindow.
        if(getWindowToken()!=null) animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValues= (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mAnimator!=null && !mAnimator.isStarted()) mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if(mAnimator!=null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX=w/2;
        mCenterY=h/2;
        initPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       canvas.translate(mCenterX,mCenterY);
       // measure and load_path are created in initPath, so drawing relies on onSizeChanged having
       // run first.
       measure.setPath(load_path,false);
        Path path=new Path();
        // Example: at currentValues 0.25 the segment ends a quarter of the way round the arc and
        // starts (0.5 - 0.25) * 200 = 50 px earlier. At 0.5 it is 100 px long, and at 0 or 1 it
        // has zero length.
        float stop=measure.getLength()*(currentValues);
        // segment length grows to its maximum halfway through the cycle and shrinks again
        measure.getSegment((float) (stop -(0.5-Math.abs(currentValues-0.5))*200),stop,path,true);

        canvas.drawPath(path,mPaint);
    }


}
