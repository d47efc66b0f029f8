/*
 * Generic form row that can show a left image and label, an editable centre field or a centre
 * label, a right label, a right image and a label beside that image. The constructor inflates the
 * layout, then lets each XML attribute decide whether its child shows: if the attribute is
 * present, its content is set and the child is made visible; if absent, the child is hidden. The
 * setters and getters later read or change those same children, and most of them make the child
 * they touch visible, so callers can reveal parts the XML left hidden.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirozo.R;

public class PublicView extends LinearLayout {

    private TextView mLeft_text;
    private EditText mCenter_edit;
    private ImageView mRight_image;
    private TextView mRight_text;
    private ImageView mLeft_image;
    private TextView mCenten_text;
    private TextView mRightTextToRightImage;

    /**
     * Leaves every child field unset; the methods below rely on the attribute constructor having
     * inflated the layout.
     */
    public PublicView(Context context) {
        super(context);
    }

    public PublicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.public_view_item,this,true);
        mLeft_text = view.findViewById(R.id.left_text);
        mCenter_edit = view.findViewById(R.id.center_edit);
        mRight_image = view.findViewById(R.id.right_image);
        mRight_text = view.findViewById(R.id.right_text);
        mLeft_image = view.findViewById(R.id.left_image);
        mCenten_text = view.findViewById(R.id.centen_text);
        mRightTextToRightImage = view.findViewById(R.id.right_text_to_right_image);

        // The public_gu_view attributes are read only once, here; later changes go through the
        // setters.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.public_gu_view);

        CharSequence leftText = typedArray.getText(R.styleable.public_gu_view_pv_left_text);
        if(leftText != null){
            mLeft_text.setText(leftText);
            mLeft_text.setVisibility(VISIBLE);
        }else {
            mLeft_text.setVisibility(GONE);
        }
        // The hint attribute alone decides whether the edit field appears at all.
        CharSequence centerHind = typedArray.getText(R.styleable.public_gu_view_pv_center_hint);
        if (centerHind != null){
            mCenter_edit.setHint(centerHind);
            mCenter_edit.setVisibility(VISIBLE);
        }else {
            mCenter_edit.setVisibility(GONE);
        }
        int rightImageRes = typedArray.getResourceId(R.styleable.public_gu_view_pv_right_image,0);
        // Unlike the other children, a missing right image becomes INVISIBLE instead of GONE, so
        // it still takes up its space in the row.
        if (rightImageRes != 0){
            mRight_image.setImageResource(rightImageRes);
            mRight_image.setVisibility(VISIBLE);
        }else {
            mRight_image.setVisibility(INVISIBLE);
        }
        int leftImage = typedArray.getResourceId(R.styleable.public_gu_view_pv_left_image,0);
        if (leftImage != 0){
            mLeft_image.setImageResource(leftImage);
            mLeft_image.setVisibility(VISIBLE);
        }else {
            mLeft_image.setVisibility(GONE);
        }
        CharSequence rightText = typedArray.getText(R.styleable.public_gu_view_pv_right_text);
        if (rightText != null){
            mRight_text.setText(rightText);
            mRight_text.setVisibility(VISIBLE);
        }else {
            mRight_text.setVisibility(GONE);
        }
        CharSequence image = typedArray.getText(R.styleable.public_gu_view_pv_right_image_text);
        if (image != null){
            mRightTextToRightImage.setText(image);
            mRightTextToRightImage.setVisibility(VISIBLE);
        }else {
            mRightTextToRightImage.setVisibility(GONE);
        }
        CharSequence centerText = typedArray.getText(R.styleable.public_gu_view_pv_center_text);
        if (centerText != null) {
            mCenten_text.setText(centerText);
            mCenten_text.setVisibility(VISIBLE);
        }else {
            mCenten_text.setVisibility(GONE);
        }

        typedArray.recycle();
    }

    public void setRight_imageClickListener(OnClickListener clickListener){
        mRight_image.setOnClickListener(clickListener);
    }
    public void setRight_imageRes(int res){
        mRight_image.setImageResource(res);
        mRight_image.setVisibility(VISIBLE);
    }
    /**
     * type takes android.text.InputType flags and applies only to the centre field.
     */
    public void setInputType(int type){
        mCenter_edit.setInputType(type);
    }
    public int getInputType(){
        return mCenter_edit.getInputType();
    }

    public void setCenterEdit(String edit){
        mCenter_edit.setText(edit);
    }
    /**
     * Returns the field's live Editable, so edits made to it show in the field.
     */
    public Editable getCentertext(){
        return mCenter_edit.getText();
    }
    public void setrequestFocus(){
        mCenter_edit.requestFocus();
    }
    public void setLeftTextGone(){
        mLeft_text.setVisibility(GONE);
    }
    /**
     * color is a resolved colour int, not a resource id. textSize is read in sp, so 14 means 14
     * sp.
     */
    public void setLeftText(String text,int color,int textSize){
        mLeft_text.setVisibility(VISIBLE);
        mLeft_text.setText(text);
        mLeft_text.setTextColor(color);
        mLeft_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    }
    public void setRightTextColor(int color){
        mRight_text.setTextColor(color);
    }
    public void setRightTextsize(int textSize){
        mRight_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    }
    public void setRightText(String rightText){
        mRight_text.setText(rightText);
        mRight_text.setVisibility(VISIBLE);
    }
    public String getRightText(){
        return mRight_text.getText().toString();
    }
    /**
     * Makes the right label visible before returning it.
     */
    public TextView getRightTextView(){
        mRight_text.setVisibility(VISIBLE);
        return mRight_text;
    }
    public void setRightTextDrawable(int res){
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size here; with empty bounds the icon would not show.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        mRight_text.setCompoundDrawables(null,null,drawable,null);
    }

    public void setRight_textClickListener(OnClickListener onClickListener){
        mRight_text.setOnClickListener(onClickListener);
    }
    public void setCenter_textcolor(int color){
        mCenten_text.setTextColor(color);
    }
    public void setCenter_textsize(int size){
        mCenten_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    /**
     * Sets the text of the label beside the right image and makes that label visible.
     */
    public void setRightTextToRightImage(String text){
        mRightTextToRightImage.setText(text);
        mRightTextToRightImage.setVisibility(VISIBLE);
    }
}
