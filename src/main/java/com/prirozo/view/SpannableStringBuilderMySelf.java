package com.prirozo.view;

import android.text.SpannableStringBuilder;

/**
 * The agreement texts' builder: plain appends and append(text, span, flags) for the links.
 */
public class SpannableStringBuilderMySelf extends SpannableStringBuilder {
}
