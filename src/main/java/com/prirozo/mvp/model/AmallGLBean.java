/*
 * Pair of oneCode and oneName fixed by the constructor; only the name has a getter.
 */
package com.prirozo.mvp.model;

public class AmallGLBean {

    private String oneCode;
    private String oneName;

    public AmallGLBean(String oneCode, String oneName) {
        this.oneCode = oneCode;
        this.oneName = oneName;
    }

    public String getOneName() {
        return oneName;
    }
}
