/*
 * Renders a ShigongListBean's PjListBean entries as single text lines of the form
 * "userName:content". Tapping a line posts an EventBusUpLoadBean carrying that entry's id and
 * userId on the default EventBus under the tag "cancel_commit". A subscriber elsewhere then acts
 * on it. ShopProjectPlanAdapter creates one of these per row for the nested commit list.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.EventBusUpLoadBean;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopProjectChildCommitAdapter extends CommonAdapter<TradeOrderBean.ListBean.ShigongListBean.PjListBean> {
    private String mUserName;

    public ShopProjectChildCommitAdapter(Context context, int layoutId, List<TradeOrderBean.ListBean.ShigongListBean.PjListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TradeOrderBean.ListBean.ShigongListBean.PjListBean pjListBean, int position) {
        // A null user name still leaves the separator, so an entry with no name shows as
        // ":content".
        if (pjListBean.getUserName()!=null){
            mUserName = pjListBean.getUserName() + ":";
        }else{
            mUserName = ":";
        }


        // Adding "" means a null content becomes the text "null", so the user "u1" with content
        // "ok" shows "u1:ok" and with null content shows "u1:null".
        String mContent = pjListBean.getContext() + "";
        TextView commitText = holder.getView(R.id.commit_text);
        commitText.setText(mUserName + mContent);

        // id and userId are read into locals here so the click handler posts this entry's values
        // even after mUserName and the row are reused.
        String id = pjListBean.getId();
        String userId = pjListBean.getUserId();
        commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEventBusUpLoadBean(id,userId);
            }
        });
    }

    public void setEventBusUpLoadBean(String pid,String userId){
        EventBusUpLoadBean bean = new EventBusUpLoadBean();
        bean.setPid(pid);
        bean.setUserId(userId);
        EventBus.getDefault().post(bean,"cancel_commit");
    }

    /**
     * 将 [0, start) 染成 #52709f，[start, end) 染成 #666666
     */
    public SpannableString changeColor(String text, int start, int end) {
        // Example: for text "ab:cd" with start 3 and end 5, "ab:" gets the first color and "cd"
        // the second. start must be at most end, and end at most the text length, or setSpan
        // throws IndexOutOfBoundsException.
        SpannableString fontSp = new SpannableString(text);
        fontSp.setSpan(new ForegroundColorSpan(Color.parseColor("#52709f")), 0, start,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        fontSp.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fontSp;
    }
}
