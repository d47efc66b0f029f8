/*
 * Callback that hands the position of a selected list entry to its receiver.
 */
package com.prirozo.interfaces;

/**
 * 列表选择回调
 */
public interface SelectListener {
    void selectPositon(int position);
}
