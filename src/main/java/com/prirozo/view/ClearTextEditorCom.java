/*
 * Edit text with a clear icon at the right; touching the icon's area empties the field. init takes
 * the right compound drawable from the layout, or a default image, then sizes and shows it. It
 * then registers focus and text listeners. Every path that changes the icon keeps the other three
 * compound drawables.
 */
package com.prirozo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prirozo.R;

/**
 * 带清除功能的TextView,右侧带一个"X"
 * 每次输入文本时会动态监听是否显示"XX"
 */
public class ClearTextEditorCom extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Kept so the icon can be shown again after the right slot is set to null.
     */
    private Drawable clearDrawable;       //右侧的图片

    /**
     * Written in onFocusChange and read by the text watcher.
     */
    private boolean hasFocused;            //输入焦点状态判断

    public ClearTextEditorCom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearTextEditorCom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearTextEditorCom(Context context) {
        super(context);
        init();
    }

    private void init() {

        // Index 2 of getCompoundDrawables is the right-hand drawable.
        clearDrawable = getCompoundDrawables()[2];      //取出右侧的图片资源

        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.mipmap.view_close_img);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would draw
        // with empty bounds.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),

                clearDrawable.getIntrinsicHeight());

        setClearIconVisible(true);        //默认显示右侧图片

        setOnFocusChangeListener(this);     //监听输入焦点的变化

        addTextChangedListener(new TextWatcher() {              //监听文本框输入的变化,动态是否显示"X"

            @Override

            public void onTextChanged(CharSequence s, int start, int count, int after) {

                //有输入焦点时,显示"X"

                if (hasFocused) {

                    setClearIconVisible(true);

                }

            }


            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override

            public void afterTextChanged(Editable s) {

            }

        });

    }


    //设置清除的图标的显示与隐藏, 调用setCompoundDrawables为EditText绘制上去

    protected void setClearIconVisible(boolean isDisplay) {

        Drawable rightDrawable = isDisplay ? clearDrawable : null;

        // Re-reads the current left, top and bottom drawables so that only the right one changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);

    }


    //触摸位置落在"X"上时清空文本
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();

        if (getCompoundDrawables()[2] != null) {

            // The icon zone lies between the end of the text area and the right padding. With
            // width 500, total right padding 80 and plain padding 20, x must be strictly between
            // 420 and 480.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < getWidth() - getPaddingRight());

            if (touchable) {

                // Clears on any action in the zone, whether down, move or up, and the event still
                // goes to the base class afterwards.
                this.setText("");

            }

        }

        return super.onTouchEvent(event);

    }


    //当输入焦点发生变化时,保存状态并做相应的操作
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Stored first so the text watcher sees the new state.
        this.hasFocused = hasFocus;

        if (hasFocus) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(true);
        }

    }
}
