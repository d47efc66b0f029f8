/*
 * Builds an icon-plus-label row with a right-hand text. The attribute constructor inflates the
 * layout into this view, finds the three children, reads the icon and the label from the
 * `CommonTangLayout` attributes, and hides the icon when none is given. The right text is filled
 * only through the two setters, which differ only in the fixed colour they apply. The one-argument
 * constructor inflates nothing, so the setters would find null fields.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

/**
 * 自定义 图文组件二
 * 带有 image 图标 加 文本的描述信息
 * mRootView 父容器
 * mImageView 图标控件组件
 * mTextView  文本描述组件
 * mImg 图标
 */
public class CommonTangLayout extends RelativeLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private TextView mRightTextView;
    private Drawable mImg;
    private RelativeLayout mRootView;

    public CommonTangLayout(Context context) {
        super(context);
    }

    public CommonTangLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        //获取当前父级容器
        mRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.common_tt_layout, this);
        //获取 imageView 文件 image
        mImageView = mRootView.findViewById(R.id.image);
        //获取当前 textview 信息描述
        mTextView = mRootView.findViewById(R.id.text);
        mRightTextView = mRootView.findViewById(R.id.right_text);
        // 加载自定义的属性
        TypedArray typedArray =  context.obtainStyledAttributes(attributeSet, R.styleable.CommonTangLayout);
        // A missing icon, or one not given as a drawable reference, yields 0 and leaves `mImg`
        // null.
        int imgRes = typedArray.getResourceId(R.styleable.CommonTangLayout_tang_icon,0);
        //获取文本
        String tvText = typedArray.getString(R.styleable.CommonTangLayout_tang_text);
        if (imgRes != 0)
        {
            mImg = context.getResources().getDrawable(imgRes);
        }
        typedArray.recycle();
        //判断当前的图片是否为空
        if(mImg != null)
        {
            mImageView.setImageDrawable(mImg);
        }else {
            //隐藏当前控件
            mImageView.setVisibility(GONE);
        }
        // A null or empty label leaves whatever text the inflated layout defines.
        if (tvText != null && !tvText.equals("")){
            mTextView.setText(tvText);
        }
    }

    /**
     * 设置右侧的文本，黑色
     *
     * @param name
     */
    public void setmRightTextBlack(String name){
        // The text and colour are set together, so the last setter called decides both.
        mRightTextView.setText(name);
        // FF5B5E7B  黑色
        // FF8D91AC  灰色
        mRightTextView.setTextColor(Color.parseColor("#FF5B5E7B"));
    }

    /**
     * 设置右侧的文本，灰色
     * @param name
     */
    public void setmRightTextGray(String name){
        mRightTextView.setText(name);
        mRightTextView.setTextColor(Color.parseColor("#FF8D91AC"));
    }

}
