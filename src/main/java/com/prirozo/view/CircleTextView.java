/*
 * Text view that paints a filled circle in a colour chosen by a digit, with a short centred label
 * on top. The label, text colour and size come from MyTextView attributes at construction.
 * setLastNum or setCirclebg picks the colour index and triggers a redraw. onDraw uses the size
 * saved in onMeasure: the circle's radius is half the width, and the label is centred on the
 * view's bounds.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirozo.R;
import com.prirozo.utils.DipUtilsDp;

import java.util.regex.Pattern;

public class CircleTextView extends AppCompatTextView {

    private String text;
    private int textColor;
    private float textSize;
    private Paint txtPaint;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private float radius;
    /**
     * Ten colours, indexed 0 to 9 by lastNumber; any value outside that range falls back to the
     * first.
     */
    private String colorBg[] = new String[]{
            "#8a8a8a",
            "#b38979",
            "#f2725e",
            "#f7b55e",
            "#17c295",
            "#4da9eb",
            "#f6b45f",
            "#f1715e",
            "#13c195",
            "#31becf"
    };

    public CircleTextView(Context context) {
        super(context);
        initview(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context, attrs);
    }

    /**
     * Returns the label field kept by this class, not the text held by the base TextView.
     */
    @Override
    public String getText() {
        return text;
    }

    /**
     * Null becomes a single space so drawText never gets null. This does not invalidate, so a new
     * label appears on the next redraw.
     */
    public void setText(String text) {
        if (text == null) {
            this.text = " ";
        } else {
            this.text = text;
        }
    }

    private int lastNumber;

    /**
     * Takes only the last character: "A1B7" gives 7, while "12x" fails the digit pattern and gives
     * 0. An empty string throws because the substring would start at -1, and null throws as well.
     */
    public void setLastNum(String lastNum) {
        String number = lastNum.substring((lastNum.length() - 1), lastNum.length());
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(number).matches();
        if (matches) {
            lastNumber = Integer.parseInt(number);
        } else {
            lastNumber = 0;
        }
        invalidate();
    }

    /**
     * Any int is accepted; values outside 0-9 draw with the first colour.
     */
    public void setCirclebg(int lastNumber) {
        this.lastNumber = lastNumber;
        invalidate();
    }

    private void initview(Context context, AttributeSet attrs) {
        // The colour default -1 is opaque white.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        // Goes through setText, so a missing attribute stores " ".
        setText(array.getString(R.styleable.MyTextView_circle_text));
        textColor = array.getColor(R.styleable.MyTextView_circle_text_color, -1);
        // The default size is 15 dp converted to pixels.
        textSize = array.getDimension(R.styleable.MyTextView_circle_text_size, DipUtilsDp.dip2px(context, 15));
        array.recycle();

        txtPaint = new Paint();
        txtPaint.setAntiAlias(true);  //设置抗锯齿
        txtPaint.setTextSize(textSize);
        txtPaint.setColor(textColor);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setStrokeWidth(1f);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);  //设置抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画出外圆框的图片为空
        Rect outSide = new Rect(0, 0, mWidth, mHeight);  //外圆边框矩形
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(3);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(outSide, paint);
        //画外层圆形
        mPaint.setColor(Color.parseColor(setPaintColor(lastNumber)));
        // Integer division applies, so a 45-pixel-wide view gets radius 22. If the height is
        // smaller than the width, the circle is clipped at top and bottom.
        radius = mWidth / 2;
        canvas.drawCircle(mWidth / 2, mHeight / 2, radius, mPaint);
        //画文字
        Paint.FontMetricsInt fontMetricsInt = txtPaint.getFontMetricsInt();
        // Baseline that centres the glyphs vertically: for a 100-pixel-high view with font top -28
        // and bottom 7, dy = (100 - 7 + 28) / 2 = 60.
        int dy = (outSide.bottom + outSide.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        txtPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, outSide.centerX(), dy, txtPaint);
    }


    /**
     * The loop acts as a range check, returning colorBg[lastNum2] for 0-9 and colorBg[0]
     * otherwise.
     */
    private String setPaintColor(int lastNum2) {
        for (int i = 0; i < 10; i++) {
            if (i == lastNum2) {
                return colorBg[i];
            }
        }
        return colorBg[0];
    }
}
