/*
 * Item decoration that reserves one pixel after each item in getItemOffsets and paints it light
 * grey in onDraw, either below each item or to its right, depending on the orientation flag. Both
 * methods branch on the same flag, so the drawn line falls in the space reserved for it.
 */
package com.prirozo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: a 1px light grey line after each item
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = 0xFFEEEEEE;

    private final int orientation;
    /**
     * The thickness is in raw pixels, not dp, so the line stays 1px at any density.
     */
    private final int dividerHeight = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation direction of the line: LinearLayoutManager.HORIZONTAL draws a horizontal
     *                    line below each item of a vertical list, VERTICAL a vertical line after
     *                    each item of a horizontal list
     */
    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // HORIZONTAL reserves the pixel under the item; any other value reserves it on the right.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only attached children get a line, so lines appear for items on screen, and the last
        // item gets one too.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just below the child's bottom margin and spans the list width
                // inside its padding; with a bottom of 200 and a margin of 0 it covers y 200 to
                // 201.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
