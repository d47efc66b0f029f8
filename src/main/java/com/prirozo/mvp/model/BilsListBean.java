/*
 * Holder with one empty nested ListBean type; neither class has fields.
 */
package com.prirozo.mvp.model;

public class BilsListBean {

    public static class ListBean {
    }
}
