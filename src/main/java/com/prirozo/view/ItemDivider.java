package com.prirozo.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of the divider width (px) between the columns and below each row of a grid; one
 * column for other layout managers.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private int dividerWith;

    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = column * dividerWith / spanCount;
        outRect.right = dividerWith - (column + 1) * dividerWith / spanCount;
        outRect.top = 0;
        outRect.bottom = dividerWith;
    }
}
