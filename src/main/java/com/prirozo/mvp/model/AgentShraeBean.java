/*
 * Holds an answer made of a status and a nested map of title, description, image and url. Only
 * getters are declared, so each one returns null until its field is set.
 */
package com.prirozo.mvp.model;

public class AgentShraeBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String title;
        private String desc;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
