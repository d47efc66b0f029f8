/*
 * Labelled selection row: a fixed name on the left and a selected value on the right, both first
 * taken from string resources named in XML. Both constructors inflate the layout into this view
 * and find its children, and the attribute constructor then reads the two resource ids. Callers
 * replace or read the selected value through setToText and getFromText.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

public class RepairCommoLayout extends LinearLayout {

    private View rootView;
    private TextView text_name;
    private RelativeLayout relative_select;
    private ImageView image_zk;
    private TextView text_select;
    private String textName;
    private String textSelect;

    public RepairCommoLayout(Context context) {
        super(context);
        // Without attributes, the layout's own texts stay in place.
        rootView = View.inflate(context, R.layout.repair_common_item, this);
        initView();
    }

    public RepairCommoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = View.inflate(context, R.layout.repair_common_item, this);

         initView();
         initAttrs(context,attrs);
        
    }

    private void initView() {
        text_name = rootView.findViewById(R.id.text_name);
        relative_select = rootView.findViewById(R.id.relative_select);
        image_zk = rootView.findViewById(R.id.image_zk);
        text_select = rootView.findViewById(R.id.text_select);
    }

    private void initAttrs(Context context,AttributeSet attributeSet){

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RepairCommonItem);
        // Both attributes must be set, because a missing one gives 0 and getString(0) throws
        // Resources.NotFoundException.
        int res = typedArray.getResourceId(R.styleable.RepairCommonItem_repair_name,0);
        int res2 = typedArray.getResourceId(R.styleable.RepairCommonItem_repair_select,0);
        textName = context.getResources().getString(res);
        textSelect = context.getResources().getString(res2);

        typedArray.recycle();

        text_name.setText(textName);
        text_select.setText(textSelect);
    }

    public void setToText(String text){
        text_select.setText(text);
    }
    public String getFromText(){
        // Returns the current selected text as a String.
        return text_select.getText().toString();
    }
}
