/*
 * Builds a two-text row (a name and a content value) inflated into this `LinearLayout`. The
 * attribute constructor finds both text views, then reads the `RepairCommonItemTwo` attributes as
 * resource references. `setToText` lets callers replace the content later.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirozo.R;

public class CommonRepairItem extends LinearLayout {
    /**
     * 维修评价
     * 维修评价，工程师评价
     * 联系用户方式：名称
     * text_name  文本名称
     * text_content 文本描述
     */
    private TextView text_name;
    private TextView text_content;
    private View rootView;
    private int color;
    private String content;
    private String name;
    public CommonRepairItem(Context context) {
        super(context);
    }

    public CommonRepairItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing `this` as root attaches the inflated layout to this view, so the `findViewById`
        // lookups search this view's own children.
        rootView = View.inflate(context,R.layout.repait_item_layout,this);
        //获取当前的组件
        initView();
        //初始化当前组件
        initAttrs(context,attrs);
    }

    private void initView() {
        text_name = rootView.findViewById(R.id.text_name);
        text_content = rootView.findViewById(R.id.text_content);
    }

    /**
     *解析属性节点
     *获取属性的 标签
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // All three attributes are read as resource references.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.RepairCommonItemTwo);
        int name = typedArray.getResourceId(R.styleable.RepairCommonItemTwo_repair_item_name, 0);
        int content = typedArray.getResourceId(R.styleable.RepairCommonItemTwo_repair_item_content, 0);
        int color = typedArray.getResourceId(R.styleable.RepairCommonItemTwo_repair_item_color, 0);
        // Unlike content and colour, the name reference is looked up with no zero check, so the
        // name attribute is expected to be a string reference.
        this.name = context.getResources().getString(name);

        if(content != 0)
        {
            this.content = context.getResources().getString(content);
        }
        if(color != 0)
        {
            this.color = context.getResources().getColor(color);
        }
        typedArray.recycle();

        text_name.setText(this.name);
        if(this.content != null)
        {
            text_content.setText(this.content);
        }
        // A colour of 0 means no colour attribute was given, so the content text keeps the
        // layout's colour.
        if(this.color != 0)
        {
            text_content.setTextColor(this.color);
        }
    }

    /**
     * 设置文本内容
     * @param content
     */
    public void setToText(String content)
    {
        // Replaces only the text; any colour applied from the attributes stays.
        text_content.setText(content);
    }
}
