/*
 * Gives an EditText focus and asks the input method to show the keyboard for it.
 */
package com.prirozo.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 弹出软键盘
 */
public class SoftInputShowUtils {

    /** Focuses the field and shows the keyboard for it. */
    public static void showSoftInputFromWindow(EditText editText) {
        // Both focus flags are set first so that requestFocus can succeed on a field that was not
        // focusable before.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
