/*
 * Version check response: ObjectBean carries versionCode, versionName and content text.
 */
package com.prirozo.mvp.model;

public class AmallVersionBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        /**
         * An int, so two codes compare numerically; it defaults to 0 when the response omits it.
         */
        private int versionCode;
        private String versionName;
        private String content;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }
    }
}
