/*
 * Horizontal progress bar of four steps, with a label above the bar and the step text below it.
 * setWidth turns a step index into a target x and a crop width of the fill bitmap. startAnim then
 * animates yellowX from 0 to that target over 1.5 s, invalidating each frame. onDraw layers the
 * track, the cropped fill, the slider image and both texts in that order. setWidth reads the width
 * taken in onMeasure, so it has to run after the view is measured; before that the target is 0.
 */
package com.prirozo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirozo.R;
import com.prirozo.utils.DipUtilsDp;

public class ProgressView extends View {
    private Paint headPaint;//文字画笔
    private Paint huiPaint;//背景条
    private Paint yellowPaint;//橙色文字和条
    private Paint whitePaint;//滑块图片画笔

    private float yellowX;

    private int valHeight;
    private int valWidth;
    private int centerY;

    public static final String HEADHINT = "施工进度";
    public static final float MARGINX = 20f;//margin

    public static final int PROGRESSSTATUS = 4;
    /**
     * Static, so the latest constructor call sets this size for every instance.
     */
    public static int progressWidth = 1;
    /**
     * Also static and rewritten by each constructor, like progressWidth.
     */
    public static float TEXTSIZE ;
    public static final int DURATION = 1500;
    private float currWidth;
    private int progressIndex;
    /**
     * Right edge of the crop taken from the fill bitmap; it stays 1 until setWidth gets a step
     * from 1 to 4.
     */
    private int realProgressIndex = 1;
    private String drawContent = "";

    public ProgressView(Context context) {
        super(context);
        progressWidth = DipUtilsDp.dip2px(context, 17);
        // TEXTSIZE is set before initView, which copies it into headPaint when the paint is
        // created.
        TEXTSIZE =  DipUtilsDp.dip2px(context,13);
        initView();
    }

    /**
     * Each constructor creates the paints and sizes.
     */
    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressWidth = DipUtilsDp.dip2px(context, 17);
        TEXTSIZE =  DipUtilsDp.dip2px(context,13);
        initView();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressWidth = DipUtilsDp.dip2px(context, 17);
        TEXTSIZE =  DipUtilsDp.dip2px(context,13);
        initView();
    }

    /**
     * description:初始化画笔属性
     */
    private void initView() {
        headPaint = new Paint();
        headPaint.setColor(Color.parseColor("#2A3D59"));
        headPaint.setTextSize(TEXTSIZE);
        headPaint.setStrokeWidth(4.0f);

        huiPaint = new Paint();
        huiPaint.setColor(Color.parseColor("#1AFF7414"));
        huiPaint.setAntiAlias(true);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);

        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#FF7414"));
        yellowPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //实际宽度
        valWidth = MeasureSpec.getSize(widthMeasureSpec);
        valHeight = MeasureSpec.getSize(heightMeasureSpec);

        centerY = valHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawHuiCircle(canvas);
        drawYelloCircle(canvas);
        drawWhiteCilcle(canvas);
        drawProgressText(canvas);
        drawHeadText(canvas);
    }

    /**
     * description:画头部文字
     */
    private void drawHeadText(Canvas canvas) {
        // Text is centered vertically on y = 50. With top -40 and bottom 10, the baseline is 50 +
        // 15 = 65 and the glyph box spans 25 to 75.
        RectF bounds = new RectF(0, 0, valWidth, 50);

        headPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = headPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        canvas.drawText(HEADHINT, MARGINX + 5, bounds.bottom - (top + bottom) / 2, headPaint);
    }

    /**
     * description:画进度文字
     */
    private void drawProgressText(Canvas canvas) {
        RectF bounds = new RectF(0, valHeight / 2, currWidth, valHeight);
        // Step 4 right-aligns the text so it ends inside the view at currWidth - 25. Steps 1 to 3
        // center it there, and any other value left-aligns it.
        if (progressIndex == PROGRESSSTATUS) {
            yellowPaint.setTextAlign(Paint.Align.RIGHT);
        } else if (progressIndex > 0 && progressIndex < PROGRESSSTATUS) {
            yellowPaint.setTextAlign(Paint.Align.CENTER);
        }else{
            yellowPaint.setTextAlign(Paint.Align.LEFT);
        }
        yellowPaint.setTextSize(TEXTSIZE);
        yellowPaint.setStrokeWidth(3f);
        Paint.FontMetrics fontMetrics = yellowPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // Centers the text in the lower half. With valHeight 200 the bounds run from 100 to 200,
        // so the text box center lands at 150.
        float baseLineY = bounds.centerY() - top / 2 - bottom / 2;//基线中间点的y轴计算公式

        // The text sits at the target x from the start; it does not follow the animated yellowX.
        canvas.drawText(drawContent, currWidth - 25, baseLineY, yellowPaint);
    }

    /**
     * description:画进度条
     */
    private void drawYelloCircle(Canvas canvas) {
        // Nothing is drawn until yellowX reaches MARGINX. The destination runs from MARGINX to
        // yellowX - MARGINX, so it stays empty below 40 px; for yellowX 750 it spans 20 to 730.
        if (yellowX >= MARGINX){
            Bitmap baseBmp = BitmapFactory.decodeResource(getResources(), R.drawable.progress_bg_work_space);
            // Integer division: a 51 px progressWidth gives a half of 25, so the bar is 50 px
            // tall.
            RectF bounds = new RectF(MARGINX,centerY - progressWidth / 2, yellowX - MARGINX, centerY + progressWidth / 2);
            Rect mSrc = new Rect();
            mSrc.left = 0;
            mSrc.top = 0;
            mSrc.right = realProgressIndex;
            mSrc.bottom = baseBmp.getHeight();
            canvas.drawBitmap(baseBmp, mSrc, bounds, yellowPaint);
        }
    }

    /**
     * description:画进度滑块图片
     */
    private void drawWhiteCilcle(Canvas canvas) {
        float cx = yellowX;
        float cy = centerY;
        Bitmap compassPin = BitmapFactory.decodeResource(getResources(), R.mipmap.progressbar_track_img);
        // The slider's right edge sits at yellowX; its top is centerY minus half the bitmap width.
        canvas.drawBitmap(compassPin, cx - compassPin.getWidth(), cy - compassPin.getWidth() / 2, whitePaint);
    }


    /**
     * description:画背景条
     */
    private void drawHuiCircle(Canvas canvas) {
        RectF rect2 = new RectF(MARGINX, centerY - progressWidth / 2, valWidth - MARGINX, centerY + progressWidth / 2);
        // A corner radius of half the bar height gives round ends.
        canvas.drawRoundRect(rect2, progressWidth / 2, progressWidth / 2, huiPaint);
    }

    /**
     * description:设置进度值
     */
    public void setWidth(int progressIndex,String content) {
        // valWidth / 4 is integer division done before the multiply. Width 1000 at step 3 gives
        // 750, and width 1003 still gives 250 per step.
        currWidth = valWidth / 4 * progressIndex;
        this.progressIndex = progressIndex;
        this.drawContent = content;
        Bitmap baseImage = BitmapFactory.decodeResource(getResources(), R.drawable.progress_bg_work_space);
        int bitmapWidth = baseImage.getWidth();
        // The crop covers the same fraction of the bitmap: a 400 px wide image at step 3 gives
        // 300. Any other step keeps the previous crop.
        switch (progressIndex){
            case 1:
                realProgressIndex = bitmapWidth / 4;
                break;
            case 2:
                realProgressIndex = bitmapWidth / 2;
                break;
            case 3:
                realProgressIndex = bitmapWidth * 3 / 4;
                break;
            case 4:
                realProgressIndex = bitmapWidth;
                break;
        }
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, currWidth);
        if (animator != null) {
            animator.setDuration(DURATION);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame moves the fill end and the slider, and invalidate redraws with
                    // the new value.
                    yellowX = (float) animation.getAnimatedValue();

                    invalidate();
                }
            });
        }
    }
}
