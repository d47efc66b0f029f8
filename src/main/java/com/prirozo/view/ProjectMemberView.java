/*
 * Custom row for one project member: a circle badge, a name, a job title, a phone number and an
 * optional delete icon. The two-argument constructor inflates the layout into this RelativeLayout,
 * finds the children and applies any XML attributes. The public setters then update those same
 * child views at runtime, so they depend on that constructor having run. The caller supplies click
 * handlers for the delete icon and the badge.
 */
package com.prirozo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirozo.R;

public class ProjectMemberView extends RelativeLayout {

    private ImageView delete_images;
    private TextView member_name;
    private TextView memeber_zw;
    private TextView member_phone;
    private CircleTextView circle_name;
    private View rootView;

    public ProjectMemberView(Context context) {
        super(context);
    }

    public ProjectMemberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor calls init, so children are bound only on instances created with
        // attributes.
        init(context,attrs);
    }


    public ProjectMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this with attach set to true makes the layout a child of this view, and the
        // value returned is this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.project_member_layout, this, true);
        delete_images = rootView.findViewById(R.id.delete_images);
        circle_name = rootView.findViewById(R.id.circle_name);
        member_name = rootView.findViewById(R.id.member_name);
        memeber_zw = rootView.findViewById(R.id.memeber_zw);
        member_phone = rootView.findViewById(R.id.member_phone);

        // Attributes left unset keep the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ProjectMemberView);
        Boolean aBoolean = typedArray.getBoolean(R.styleable.ProjectMemberView_member_deletable, false);
        String memberName = typedArray.getString(R.styleable.ProjectMemberView_member_name_text);
        String memberPhone = typedArray.getString(R.styleable.ProjectMemberView_member_phone_text);
        String member_job = typedArray.getString(R.styleable.ProjectMemberView_member_job_text);
        String circle_name = typedArray.getString(R.styleable.ProjectMemberView_member_circle_text);
        // The delete icon stays hidden unless member_deletable is set to true in XML.
        if (aBoolean)
            delete_images.setVisibility(VISIBLE);
        else
            delete_images.setVisibility(GONE);

        if (circle_name != null)
            this.circle_name.setText(circle_name);

        if (memberName != null)
            member_name.setText(memberName);

        if (memberPhone != null)
            member_phone.setText(memberPhone);

        if (member_job != null)
            memeber_zw.setText(member_job);

        // Recycling hands the TypedArray back to the framework, so it has to come after the last
        // read.
        typedArray.recycle();

    }

    /**
     * Sets the name and post, builds the badge text from the name and passes the phone to the
     * badge. name must not be null; post and phone are used as given.
     */
    public void setCircleText(String name,String phone,String post){
        member_name.setText(name);
        memeber_zw.setText(post);
        // The badge shows at most the last two characters. A name such as "ABCD" gives "CD", while
        // a name of one or two characters is shown whole.
        if (name.length() > 2) {
            circle_name.setText(name.substring(name.length() - 2, name.length()));
        }else {
            circle_name.setText(name);
        }
        // With a null or empty phone, the phone label keeps its earlier text and the badge gets a
        // fixed fallback string instead.
        if (phone != null && !phone.equals("")) {
            circle_name.setLastNum(phone);
            member_phone.setText(phone);
        }else {
            circle_name.setLastNum("13000000000");
        }
    }

    /**
     * true shows the delete icon; false sets it to GONE, which also removes it from the layout.
     */
    public void cancelImageVisible(boolean isShow){
        if (isShow){
            delete_images.setVisibility(View.VISIBLE);
        }else {
            delete_images.setVisibility(View.GONE);
        }
    }

    public void leftDeleteImagesClick(View.OnClickListener onClickListener){
        delete_images.setOnClickListener(onClickListener);
    }

    public void setUserTXClickListener(OnClickListener onClickListener){
        circle_name.setOnClickListener(onClickListener);
    }

}
