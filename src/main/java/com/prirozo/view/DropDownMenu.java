/*
 * Builds its own view tree: a vertical layout holding the tab row, a 1 px rule, and a container
 * that stacks the content view, a grey mask and a frame with all the popup views. setDropDownMenu
 * fills this tree. switchMenu runs from a tab click and walks the tab row two children at a time,
 * so tab child i pairs with popup child i/2. current_tab_position is the shared state for which
 * tab is open. setTabPosition and closeTabPosition write the same field, so closeMenu and
 * isShowing treat any chosen position as an open menu.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirozo.R;

import java.util.List;

/**
 * Filter menu: a row of tabs over the content. A tab opens its popup view over the content with a
 * mask below it; tapping the mask or the open tab closes it. In the tab row the tabs sit at the
 * even child positions, with a divider after each but the last, so tab n is at position 2n.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TEXT_SELECTED_COLOR = 0xFFFF7414;
    private static final int TEXT_UNSELECTED_COLOR = 0xFF333333;
    private static final int MASK_COLOR = 0x88888888;

    private LinearLayout tabMenuView;
    /**
     * Content, mask and popup frame are added in that order, so the popup draws over the mask and
     * both draw over the content.
     */
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Tab row position of the tab that setTabText writes, -1 for none.
     */
    private int current_tab_position = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(0xFFFFFFFF);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFE5E5E5);
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        // Height 0 with weight 1 lets the container fill all the space left below the 44 dp tab
        // row and the rule.
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Builds the tabs from tabTexts and pairs each with the popup view at the same index.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Rebuilding clears the old tabs and content and resets the open position, because the old
        // positions no longer apply.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        current_tab_position = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            // A divider goes after every tab except the last, which keeps tab n at child 2n. For
            // example, three tabs give the children tab, divider, tab, divider, tab.
            addTab(tabTexts.get(i), i < tabTexts.size() - 1);
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Emptying the old frame detaches any popup views that are passed in again. Without this,
        // adding them to the new frame would throw, because they would still have a parent.
        if (popupMenuViews != null) {
            popupMenuViews.removeAllViews();
        }
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each popup starts hidden; switchMenu shows only the one for the clicked tab.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, boolean withDivider) {
        // The tab is final so the click listener can pass this exact view to switchMenu, which
        // finds its position by identity.
        final TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        tab.setPadding(dp(5), 0, dp(5), 0);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // Weight 1 with zero width gives every tab the same share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (withDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xFFE5E5E5);
            LayoutParams params = new LayoutParams(1, dp(20));
            params.gravity = Gravity.CENTER_VERTICAL;
            tabMenuView.addView(divider, params);
        }
    }

    private void switchMenu(View target) {
        // Stepping by 2 visits only the tabs and skips the dividers.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popupView = popupMenuViews.getChildAt(i / 2);
            if (tab == target) {
                // A second tap on the tab that is already open closes the menu.
                if (current_tab_position == i && popupMenuViews.getVisibility() == VISIBLE) {
                    closeMenu();
                } else {
                    // The frame and mask animate in only when the menu was closed. Moving from one
                    // open tab to another just swaps the visible popup.
                    if (popupMenuViews.getVisibility() != VISIBLE) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    }
                    popupView.setVisibility(VISIBLE);
                    tab.setTextColor(TEXT_SELECTED_COLOR);
                    current_tab_position = i;
                }
            } else {
                // Every tab other than the clicked one is reset and its popup hidden, so at most
                // one popup is visible at a time.
                tab.setTextColor(TEXT_UNSELECTED_COLOR);
                popupView.setVisibility(GONE);
            }
        }
    }

    /**
     * Sets the text of the open tab, or of the one chosen with setTabPosition.
     */
    public void setTabText(String text) {
        // With no position set, the call changes nothing.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
        }
    }

    /**
     * Chooses the tab setTabText writes, by its tab row position (2n for tab n).
     */
    public void setTabPosition(int position) {
        // The value must be a tab row position, 2n for tab n, because setTabText casts the child
        // at that position to TextView.
        current_tab_position = position;
    }

    /**
     * Ends a setTabPosition choice.
     */
    public void closeTabPosition() {
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(TEXT_UNSELECTED_COLOR);
            current_tab_position = -1;
        }
    }

    public void closeMenu() {
        // This only acts while a position is set. A position chosen with setTabPosition therefore
        // also makes it hide the frame and mask.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(TEXT_UNSELECTED_COLOR);
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }

    public boolean isShowing() {
        // This is true after setTabPosition as well, not only while a popup is open.
        return current_tab_position != -1;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates the result; for example, 44 dp at density 2.75 is
        // 121 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
