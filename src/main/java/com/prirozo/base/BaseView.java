package com.prirozo.base;

/**
 * mvp基类
 *
 */

public interface BaseView {
}
