// Stand-in for the Sobot SDK's Information: the settings a chat starts with.
package com.sobot.chat.api.model;

public class Information {
    private String appkey;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
