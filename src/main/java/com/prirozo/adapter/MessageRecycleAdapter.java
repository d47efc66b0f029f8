/*
 * Binds each message into a row with an unread dot, its content and a formatted creation time.
 * When the message carries a push URL, the content is built as a SpannableString: the message text
 * plus an appended call-to-action suffix. The whole text is set to 15dp. The message part gets one
 * colour, and the last six characters get a second colour and an underline.
 */
package com.prirozo.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.MessageBean;
import com.prirozo.utils.TimeUtil;

import java.util.List;

public class MessageRecycleAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> {
    public MessageRecycleAdapter(int layoutResId, @Nullable List<MessageBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.ListBean item) {
        // 通知红点
        ImageView isRead = (ImageView) holder.getView(R.id.isread_red);
        // Only the value "0" shows the red dot; any other value hides it.
        if (item.getIsRead().equals("0")) {
            isRead.setVisibility(View.VISIBLE);
        } else {
            isRead.setVisibility(View.GONE);
        }
        TextView content = holder.getView(R.id.content);
        String pushUrl = item.getPushUrl();
        String pushContext = item.getPushContext();
        // Only whether pushUrl is present matters here; the URL itself is not used in this method.
        if (pushUrl != null) {
            // The suffix is three spaces plus six characters, so the spans below use length minus
            // 6 to hit exactly those six. For example, content "ab" gives length 11, and the link
            // styling covers 5..11.
            String txt = pushContext+"   立即去看看>";
            SpannableString spStr = new SpannableString(txt);
            //设置 文字大小
            spStr.setSpan(new AbsoluteSizeSpan(15, true), 0, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置 文字颜色
            spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1C2F49")), 0, spStr.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#003F00")), spStr.length() - 6, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置样式（常规字体）
            spStr.setSpan(new StyleSpan(Typeface.NORMAL), 0, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置下划线
            spStr.setSpan(new UnderlineSpan(), spStr.length() - 6, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(spStr);
        } else {
            content.setText(pushContext);
        }

        TextView time = holder.getView(R.id.time);
        // createTime is turned into a String by concatenation before it is formatted.
        time.setText(TimeUtil.TimeStamp3Date("" + item.getCreateTime()));
    }
}
