/*
 * Mutable holder that pairs an id with a bilsNodes string. Both fields start null and change only
 * through the setters.
 */
package com.prirozo.mvp.model;

public class AddDJ {

    private String id;
    private String bilsNodes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBilsNodes() {
        return bilsNodes;
    }

    public void setBilsNodes(String bilsNodes) {
        this.bilsNodes = bilsNodes;
    }
}
