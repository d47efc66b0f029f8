/*
 * Builds a row with a title, a content text that can carry a trailing drawable, and an optional
 * circular head image. Every constructor calls `initView`, so the children exist even when the
 * view is built in code; only the `AttributeSet` constructor applies the `CommonTwoLayout`
 * attributes. Later, callers can replace the content text, load the head image from a URL through
 * `GlideUtils`, and read the content text back.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.utils.GlideUtils;

public class CommonTwoLayout extends RelativeLayout {
    private View mRootView;

    private TextView title_text;
    private TextView content_text;
    private CircleImageView head_icon;

    private Drawable rightImage;
    private Drawable headImage;

    public CommonTwoLayout(Context context) {
        super(context);
        initView(context);
    }

    public CommonTwoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化组件
        initView(context);
        //初始化组件内的属性
        initAttr(context, attrs);
    }

    public CommonTwoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化所有组件
     *
     * @param context
     */
    private void initView(Context context) {
        // Inflating with `this` as root attaches the layout here; each constructor runs this
        // exactly once.
        mRootView = LayoutInflater.from(context).inflate(R.layout.common_two_layout, this);
        title_text = mRootView.findViewById(R.id.title_text);
        content_text = mRootView.findViewById(R.id.content_text);
        head_icon = mRootView.findViewById(R.id.head_icon);
    }

    /**
     * 解析标题、内容、颜色、右侧图标和头部图标属性
     *
     * @param context
     * @param attrs
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTwoLayout);
        //获取标题信息
        String title = typedArray.getString(R.styleable.CommonTwoLayout_two_title);
        //获取内容信息
        String content = typedArray.getString(R.styleable.CommonTwoLayout_two_content);
        //获取字体颜色
        int colorRes = typedArray.getColor(R.styleable.CommonTwoLayout_two_content_color, content_text.getCurrentTextColor());
        //向右 的图标
        int rightImageId = typedArray.getResourceId(R.styleable.CommonTwoLayout_two_right_icon, 0);
        //头部图标
        int headImageId = typedArray.getResourceId(R.styleable.CommonTwoLayout_two_head_icon, 0);
        // Missing drawable attributes give id 0, so the matching drawable stays null and its
        // branch below is skipped.
        if (rightImageId != 0) {
            rightImage = getResources().getDrawable(rightImageId);
        }
        if (headImageId != 0) {
            headImage = getResources().getDrawable(headImageId);
        }
        //回收内存管理
        typedArray.recycle();
        //文本保存
        title_text.setText(title);
        //显示加载头部
        if (headImage != null) {
            // The head icon is made visible only when a drawable attribute exists; otherwise it
            // keeps the layout's visibility.
            head_icon.setVisibility(VISIBLE);
            //加载头部图标
            head_icon.setImageDrawable(headImage);
        }
        if (rightImage != null) {
            //设置图标大小并显示在文本右侧
            rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());
            content_text.setCompoundDrawables(null, null, rightImage, null);
        }
        content_text.setText(content);
        //设置颜色
        content_text.setTextColor(colorRes);
    }

    /**
     * 设置右侧的信息
     * 颜色 5B5E7B
     *
     * @param text
     */
    public void setRightText(String text) {
        content_text.setText(text);
        // This fixed colour overrides any colour set from the attributes.
        content_text.setTextColor(Color.parseColor("#5B5E7B"));
    }

    /***
     * 加载头部图片
     * @param imgUrl 图片地址
     */
    public void setHeadImage(String imgUrl) {
        Log.i("mao", imgUrl);
        // This only loads the image; it does not change `head_icon` visibility, which was set only
        // in `initAttr` when a head drawable attribute existed.
        GlideUtils.loadingHeadImages(getContext(), imgUrl, head_icon);
    }

    /**
     * 获取右侧的文本
     *
     * @return
     */
    public String getRightText() {
        // Returns the content text, including text set by `setRightText` or by the attributes.
        return content_text.getText().toString();
    }
}
