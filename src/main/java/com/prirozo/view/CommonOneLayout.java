/*
 * Builds a settings-style row from XML attributes, with an optional leading icon, a label, and
 * either a right arrow or a right-hand text. The two-argument constructor inflates the row layout
 * into this view, then `initView` looks up the children, then `initAttrs` reads the `CommonItem1`
 * attributes and applies them. That order is required, because `initAttrs` writes into the child
 * views that `initView` found. The one-argument constructor does none of this, so its children
 * stay null and no attribute takes effect.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

/**
 * 自定义 View
 * 一行 带图片加 文本描述 加 前进图标
 */
public class CommonOneLayout extends RelativeLayout {
    /**
     * mImg itemAlg 的图标
     * mArrowRes 面前进的图标
     * mText 文本的描述
     * mTextColor 文本的颜色
     * mTextSize 文本的大小
     * backgroud 背景
     * isVisible 为 true 时显示 invoice_text，否则显示右箭头
     * invoice_text 右侧的文本信息
     */
    private Drawable mImg;
    private Drawable mArrowRes;
    private String mText;
    private int mTextColor;
    private float mTextSize;
    private Drawable mBackgroud;
    private boolean isVisible;
    private TextView invoice_text;
    /**
     * mImageView 带图片的View
     * mArrow  带箭头的图片View
     * mTextView 文本描述信息
     */
    private ImageView mImageView;
    private ImageView mArrow;
    private TextView mTextView;
    /**
     * mRootView 根布局
     */
    private RelativeLayout mRootView;

    public CommonOneLayout(Context context) {
        super(context);
    }

    public CommonOneLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With a non-null root, `inflate` attaches the layout to this view and returns that root,
        // so `mRootView` is this object itself.
        mRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.common_one_layout,this);
        //初始化当前页面所有组件
        initView(context);
        //解析自定义组件
        initAttrs(context, attributeSet);
    }

    /**
     * CommonItem
     * 解析自定义组件
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Every value except the boolean is read with `getResourceId`, so only references such as
        // `@string/...` or `@dimen/...` take effect. A literal value or a missing attribute yields
        // 0 and is skipped below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItem1);
        int img = typedArray.getResourceId(R.styleable.CommonItem1_item_icon, 0);
        int arrowRes = typedArray.getResourceId(R.styleable.CommonItem1_item_arrow, 0);
        //获取 文本描述
        int text = typedArray.getResourceId(R.styleable.CommonItem1_item_text, 0);
        int textColor = typedArray.getResourceId(R.styleable.CommonItem1_item_text_color, 0);
        int textSize = typedArray.getResourceId(R.styleable.CommonItem1_item_text_size, 0);
        int backgroud = typedArray.getResourceId(R.styleable.CommonItem1_item_background, 0);
        //获取 是否显示 invoice_text
        isVisible = typedArray.getBoolean(R.styleable.CommonItem1_item_show_invoice_text, false);
        if (img != 0) {
            mImg = context.getResources().getDrawable(img);
        }
        if (text != 0) {
            mText = context.getResources().getString(text);
        }
        if (textColor != 0) {
            // A colour resource whose value is 0 is indistinguishable from "unset" in the check
            // further down, so such a colour is never applied.
            mTextColor = context.getResources().getColor(textColor);
        }
        if (textSize != 0) {
            // `getDimension` already returns pixels, which is why the size is later applied in PX
            // units rather than being scaled again as sp.
            mTextSize = context.getResources().getDimension(textSize);
        }
        if (arrowRes != 0) {
            mArrowRes = context.getResources().getDrawable(arrowRes);
        }
        if (backgroud != 0) {
            mBackgroud = context.getResources().getDrawable(backgroud);
        }
        //回收资源管理
        typedArray.recycle();
        //显示 文本信息
        if (mText != null && !mText.equals("")) {
            mTextView.setText(mText);
        }
        //设置颜色
        if (mTextColor != 0) {
            mTextView.setTextColor(mTextColor);
        }
        if (mTextSize != 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        //判断是否为空
        if (mImg != null) {
            mImageView.setImageDrawable(mImg);
        } else {
            // Without an icon the image view is removed from layout, so it takes no space and the
            // label shifts left.
            mImageView.setVisibility(GONE);
        }
        //右侧箭头
        if (mArrowRes != null) {
            mArrow.setImageDrawable(mArrowRes);
        }
        //背景不为空
        if (mBackgroud != null) {
            this.setBackground(mBackgroud);
        }
        //判断是否要显示的
        if(isVisible){
            invoice_text.setVisibility(VISIBLE);
        }else{
            mArrow.setVisibility(VISIBLE);
        }
    }
    /**
     * CommonItem1
     * 获取当前节点所有的组件
     * @param context
     */
    private void initView(Context context) {
        mImageView = mRootView.findViewById(R.id.image);
        mArrow = mRootView.findViewById(R.id.icon);
        mTextView = mRootView.findViewById(R.id.text);
        invoice_text = mRootView.findViewById(R.id.invoice_text);
    }
}
