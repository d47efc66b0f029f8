/*
 * Listener for a text banner item click, given the item's String data and its position.
 */
package com.prirozo.mvp.view;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
