/*
 * Builds a toolbar by inflating amall_toolbar_layout into itself, with a clickable left back area,
 * a title, up to two right images and a right text. initView must run before initAttr, because
 * initAttr writes into the child views that initView looks up. The public setters let a screen
 * change these parts and attach click listeners later. Setting a right image or the title also
 * makes that view visible, and applying a custom background hides the divider line.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

/**
 * Amall 自定义ToorBar
 */
public class AmallToolBar extends RelativeLayout {
    private ImageView left_images;
    private ImageView right_images, right_two_images;
    private TextView right_text, tvBack;
    private TextView title_text;
    private LinearLayout ll_left;
    private RelativeLayout bar_relative;

    private View rootView;
    private View line_view;

    /**
     * Built from code with no attributes, so visibility and content stay as the inflated layout
     * defines them until a setter is called.
     */
    public AmallToolBar(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor inflates the layout; the constructors given an AttributeSet also
     * apply attributes.
     */
    public AmallToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(context, attrs);
    }


    public AmallToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // A value of 0 means "not set", so an explicitly transparent text colour (0) is
        // ignored.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmallToolBar);
        int leftImg = typedArray.getResourceId(R.styleable.AmallToolBar_toolbar_left_img, 0);
        int rightImg = typedArray.getResourceId(R.styleable.AmallToolBar_toolbar_right_img, 0);
        int rightTwoImg = typedArray.getResourceId(R.styleable.AmallToolBar_toolbar_right_two_img, 0);
        String title = typedArray.getString(R.styleable.AmallToolBar_toolbar_title);
        String rightText = typedArray.getString(R.styleable.AmallToolBar_toolbar_right_text);
        int rightTextColor = typedArray.getColor(R.styleable.AmallToolBar_toolbar_right_text_color, 0);
        int bg = typedArray.getResourceId(R.styleable.AmallToolBar_toolbar_bg, 0);
        typedArray.recycle();
        // The left image and right text are applied even when the attribute is missing; the other
        // attributes only take effect when present.
        left_images.setImageResource(leftImg);
        // A missing attribute yields null here, which leaves the right text empty.
        right_text.setText(rightText);
        if(rightImg!=0){
            right_images.setVisibility(View.VISIBLE);
            right_images.setImageResource(rightImg);
        }if(rightTwoImg!=0){
            right_two_images.setVisibility(View.VISIBLE);
            right_two_images.setImageResource(rightTwoImg);
        }
        // A missing or empty title hides the title view, so it takes up no space.
        if(title!=null&&!title.equals("")){
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }else{
            title_text.setVisibility(View.GONE);
        }
        if(rightTextColor!=0){
            right_text.setTextColor(rightTextColor);
        }
        // Only an explicit background hides the divider line; the default background keeps it.
        if (bg != 0) {
            bar_relative.setBackground(getResources().getDrawable(bg));
            line_view.setVisibility(View.GONE);
        }
    }


    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to the toolbar and
        // returns the toolbar itself, so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.amall_toolbar_layout, this);
        bar_relative = rootView.findViewById(R.id.bar_relative);
        left_images = rootView.findViewById(R.id.left_images);
        tvBack = rootView.findViewById(R.id.tv_back);
        ll_left = rootView.findViewById(R.id.ll_left);
        title_text = rootView.findViewById(R.id.title_text);
        right_images = rootView.findViewById(R.id.right_images);
        right_two_images = rootView.findViewById(R.id.right_two_images);
        right_text = rootView.findViewById(R.id.right_text);
        line_view = rootView.findViewById(R.id.line_view);
    }

    /**右侧文字状态*/
    public void setRightStatus(boolean status,int color) {
        right_text.setTextColor(color);
        right_text.setEnabled(status);
    }

    /**返回按钮前面的文字*/
    public void setBackTextColor(int color){
        tvBack.setTextColor(color);
    }

    /**返回按钮*/
    public void setBackListener(OnClickListener onClickListener) {
        ll_left.setOnClickListener(onClickListener);
    }

    /**右侧返回按钮*/
    public void setRightBackListener(OnClickListener onClickListener) {
        right_images.setOnClickListener(onClickListener);
    }
    /**右侧二返回按钮*/
    public void setRightTwoBackListener(OnClickListener onClickListener) {
        right_two_images.setOnClickListener(onClickListener);
    }

    /**右侧文字逻辑*/
    public void setRightTextListener(OnClickListener onClickListener) {
        right_text.setOnClickListener(onClickListener);
    }

    /**设置标题*/
    public void setTitles(String m) {
        // This forces the title visible even when initAttr hid it because no title attribute was
        // given.
        title_text.setVisibility(View.VISIBLE);
        title_text.setText(m);
    }

    public void setRightText(String m) {
        right_text.setText(m);
    }

    public void setTitleTextColorWhite(){
        title_text.setTextColor(Color.WHITE);
    }


    public void setLeftImage(int res) {
        left_images.setImageResource(res);
    }

    public void setRightImage(int res) {
        // Showing the view here matters because it stays hidden when no right image attribute was
        // given.
        right_images.setVisibility(View.VISIBLE);
        right_images.setImageResource(res);
    }

    public void setRightTwoImage(int res) {
        right_two_images.setVisibility(View.VISIBLE);
        right_two_images.setImageResource(res);
    }
    /**设置背景透明度*/
    public void setBackGround(float f) {
        // f is used as the alpha from 0 to 255, with any fraction dropped; for example 127.9
        // becomes 127, a half-transparent white. The divider line is hidden at the same time.
        bar_relative.setBackgroundColor(Color.argb((int) f, 255, 255, 255));
        line_view.setVisibility(View.GONE);
    }


}
