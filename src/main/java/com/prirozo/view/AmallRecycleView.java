/*
 * A RecyclerView subclass with no added behaviour: its three constructors pass their arguments
 * straight to RecyclerView, so it works in XML layouts and in code.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AmallRecycleView extends RecyclerView {
    public AmallRecycleView(Context context) {
        super(context);
    }

    public AmallRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AmallRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
