/*
 * Text field that asks the soft keyboard for a send action key and passes back-key presses to a
 * listener instead of the default handling. onCreateInputConnection edits the EditorInfo after the
 * superclass has filled it. dispatchKeyEventPreIme sees the back key before the input method does
 * and calls the callback given to setListener.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class MessageEditText extends AppCompatEditText {

    private SoftPanelBackListener listener;

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Masking with both constants tests the send action's bit inside the action field. The XOR
        // then clears only the action bits, leaving the flags, before send is put in.
        if ((outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION & EditorInfo.IME_ACTION_SEND) != 0) {
            //软键盘右下角操作按钮，设置为发送
            outAttrs.imeOptions ^= outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_SEND;
        }
        // Clearing this flag lets the keyboard show the action on its enter key, even when the
        // superclass set the flag for a multi-line field.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }


    public MessageEditText(Context context) {
        super(context);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(@NonNull KeyEvent event) {
        // Every back key event, down and up alike, is consumed here. So the listener runs for
        // both, and the input method never gets the key, even with no listener set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 这里可以收起键盘，也可以设置一个回调使 recyclerView 恢复高度
            if (listener != null) {
                listener.onClickBack();
            }
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void setListener(SoftPanelBackListener l) {
        this.listener = l;
    }

    public interface SoftPanelBackListener {
        void onClickBack();
    }

}
