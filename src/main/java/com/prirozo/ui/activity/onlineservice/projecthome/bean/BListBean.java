/*
 * Plain holder of one entry's id, name and account strings; ProjectHomeBean and ProjectMemberBean
 * both list it.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.bean;

public class BListBean {

    private String id;
    private String name;
    private String account;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }
}
