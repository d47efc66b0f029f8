/*
 * Builds a single-row bar in code: a text field that grows to four lines and takes the spare
 * width, with a send label beside it, starting hidden. toggleCommentBox stores the target, picks
 * the comment type and hint, shows the bar and asks for the soft keyboard. dismissCommentBox hides
 * the keyboard and the bar. The send label passes the stored target and the current text to the
 * registered listener.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.comment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input bar for a comment on a post or a reply to a user. It is hidden until toggled open, and
 * its send button hands the text to OnCommentSendClickListener.
 */
public class CommentBox extends LinearLayout {
    /**
     * A comment on the post itself.
     */
    public static final int TYPE_COMMENT = 0;
    /**
     * A reply to a named user.
     */
    public static final int TYPE_REPLY = 1;

    /**
     * targetUserName is null for a comment on the post. The id is whatever the last opening call
     * stored, or null before any. The text is passed as typed and unchecked, so it may be empty.
     */
    public interface OnCommentSendClickListener {
        void onCommentSendClick(View v, String targetUserId, String targetUserName, String commentContent);
    }

    private EditText inputView;
    private OnCommentSendClickListener onCommentSendClickListener;
    private String targetUserId;
    private String targetUserName;
    /**
     * Starts as TYPE_COMMENT and changes only when toggleCommentBox opens the box; closing keeps
     * the last type.
     */
    private int commentType = TYPE_COMMENT;

    public CommentBox(Context context) {
        this(context, null);
    }

    public CommentBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and scaled by density, then truncated by the cast: with density
        // 1.5, 10 dp becomes 15 px and 6 dp becomes 9 px.
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));

        inputView = new EditText(context);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        inputView.setMaxLines(4);
        // Width 0 with weight 1 lets the field take all the width the send label leaves.
        addView(inputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView sendView = new TextView(context);
        sendView.setText("发送");
        sendView.setTextColor(0xFFFF7414);
        sendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sendView.setPadding((int) (12 * density), (int) (8 * density), 0, (int) (8 * density));
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the text stays in the field.
                if (onCommentSendClickListener != null) {
                    onCommentSendClickListener.onCommentSendClick(v, targetUserId, targetUserName, inputView.getText().toString());
                }
            }
        });
        addView(sendView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setVisibility(GONE);
    }

    public void setOnCommentSendClickListener(OnCommentSendClickListener listener) {
        this.onCommentSendClickListener = listener;
    }

    /**
     * Opens the box, or closes it when it is open. A null targetUserName comments on the post,
     * otherwise it replies to that user.
     */
    public void toggleCommentBox(String targetUserId, String targetUserName, boolean clearDraft) {
        // An open box is closed instead, so this call's target arguments are ignored; a later call
        // opens it with its own arguments.
        if (getVisibility() == VISIBLE) {
            dismissCommentBox(clearDraft);
            return;
        }
        this.targetUserId = targetUserId;
        this.targetUserName = targetUserName;
        commentType = targetUserName == null ? TYPE_COMMENT : TYPE_REPLY;
        inputView.setHint(targetUserName == null ? "评论" : "回复" + targetUserName);
        // Without clearDraft, text typed for an earlier target stays in the field under the new
        // hint.
        if (clearDraft) {
            clearDraft();
        }
        setVisibility(VISIBLE);
        // Focus is requested first so the keyboard attaches to this field; SHOW_IMPLICIT marks the
        // request as implicit, so the system may not show it.
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void dismissCommentBox(boolean clearDraft) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs even when the box is already hidden.
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        if (clearDraft) {
            clearDraft();
        }
        setVisibility(GONE);
    }

    public void clearDraft() {
        inputView.setText("");
    }

    public int getCommentType() {
        return commentType;
    }
}
