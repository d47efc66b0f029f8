/*
 * Progress and total pair fixed at construction. A ratio such as 512 of 2048 is left to the caller
 * to compute.
 */
package com.prirozo.mvp.model;

public class AmallLoadBean {

    private long progress;
    private long total;

    public AmallLoadBean(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }
}
