/*
 * Mutable holder of an id, a Class reference, a position and a drop flag, read and written through
 * setters that check nothing.
 */
package com.prirozo.mvp.model;

public class LoginEventBusBean {

    private String id;
    private Class<?> cls;
    /**
     * Defaults to 0, and drop to false, until a setter runs.
     */
    private int currPosition;
    private boolean drop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public boolean isDrop() {
        return drop;
    }

    public void setDrop(boolean drop) {
        this.drop = drop;
    }
}
