/*
 * A compound input row that inflates a layout with a left label, an edit field, a right-hand text
 * and a toggle image, and exposes them through small setters. Styled attributes can preset the two
 * texts, the right text's color and the toggle image. Tapping the left label moves focus to the
 * field and toggles the soft keyboard. Callers attach their own click listeners to the right text
 * and the toggle image. They also control, from outside, whether the input is shown or masked and
 * the right text's content, color and enabled state.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirozo.R;

public class LoginView extends LinearLayout {

    private View rootView;
    private TextView login_left_text;

    private TextView login_right_text;

    private ImageView switch_image;

    private EditText edit_text;


    /**
     * Every constructor inflates the layout; those given an AttributeSet also read the
     * attributes.
     */
    public LoginView(Context context) {
        super(context);
        initView(context);
    }

    public LoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // initAttr must run after initView because it writes into the views that initView looks
        // up.
        initAttr(context,attrs);

    }

    public LoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttr(context,attrs);
    }
    private void initAttr(Context context, AttributeSet attributeSet){

        // Reads the LoginView styleable set. The recycle call below returns the TypedArray and
        // must come after every read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LoginView);

        String leftText = typedArray.getString(R.styleable.LoginView_login_left_text);

        String rightText = typedArray.getString(R.styleable.LoginView_login_right_text);

        // A color of 0 stands for "not set", so a fully transparent color given in XML is ignored
        // too.
        int rightTextColor=  typedArray.getColor(R.styleable.LoginView_login_right_text_color,0);

        // A resource id of 0 means no image attribute was given, so the layout's own image stays.
        int switchImage=typedArray.getResourceId(R.styleable.LoginView_login_switch_img,0);

        typedArray.recycle();

        // getString returns null for an absent attribute, which leaves the layout's own text in
        // place.
        if (leftText!=null){
            login_left_text.setText(leftText);
        }

        if (rightText!=null){
            login_right_text.setText(rightText);
        }

        if (rightTextColor!=0){
            login_right_text.setTextColor(rightTextColor);
        }

        if (switchImage!=0){
            switch_image.setImageResource(switchImage);
        }


    }
    private void  initView(Context context){
        // Inflating with this view as the root attaches the layout's views directly under this
        // LinearLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.amall_login_child_layout,this);

        login_left_text = (TextView) rootView.findViewById(R.id.login_left_text);

        login_right_text = (TextView) rootView.findViewById(R.id.login_right_text);

        switch_image = (ImageView)rootView.findViewById(R.id.switch_image);

        edit_text = (EditText) rootView.findViewById(R.id.edit_text);

        edit_text.addTextChangedListener(new EditTextWatcher());

        login_left_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus moves to the field first so that the keyboard toggled next types into it;
                // "input_method" is the system service name for InputMethodManager.
                edit_text.requestFocus();
                edit_text.requestFocusFromTouch();
                ((InputMethodManager)getContext().getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

    }


    public String getInputEdit(){
        return edit_text.getText().toString();
    }

    public void switchImageListener(final OnClickListener listener){
        switch_image.setOnClickListener(listener);

    }

    class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {




        }


    }

    /**
     * Registers the listener that runs when the right-hand text is tapped, replacing any earlier
     * one.
     */
    public void getPhoneCode(final OnClickListener listener){
        login_right_text.setOnClickListener(listener);
    }

    /**
     * The color is applied on every call, so the caller always supplies it along with the text.
     */
    public void setPhoneTime(String phoneTime,int color){
        login_right_text.setText(phoneTime);
        login_right_text.setTextColor(color);
    }

    public void setTextVisible(boolean isSelected){
        // true shows the input as plain text with eye_in_img; false masks it with eye_off_img.
        if (isSelected){
            switch_image.setImageResource(R.mipmap.eye_in_img);
            edit_text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Setting a new transformation method can move the cursor, so it is placed back at the
            // end of the text.
            edit_text.setSelection(edit_text.getText().length());
        }else {
            switch_image.setImageResource(R.mipmap.eye_off_img);
            edit_text.setTransformationMethod(PasswordTransformationMethod.getInstance());

            edit_text.setSelection(edit_text.getText().length());

        }

    }

    public void setEnableView(boolean isOpen){
        // A disabled right-hand text stops receiving clicks, whatever text or color it shows.
        login_right_text.setEnabled(isOpen);
    }

    public EditText getEditView(){
        // Returns the live field, so changes callers make to it act on this view directly.
        return edit_text;
    }

    public void clearInput(){
        edit_text.setText("");
    }

}
