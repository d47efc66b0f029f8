/*
 * Holds an answer made of a status, a message, an object string and a nested map of title,
 * description and image. Only getters are declared, so each one returns null until something sets
 * its field.
 */
package com.prirozo.mvp.model;

public class AgentShareUrlBean {

    private String status;
    private String message;
    private String object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String title;
        private String desc;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }
    }
}
