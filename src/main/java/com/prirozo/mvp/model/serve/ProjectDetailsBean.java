/*
 * Groups a status string, a message string, a nested ObjectBean and a nested MapBean behind plain
 * getters and setters, with no logic or checks; each stays null until its setter is called. The
 * nested classes are static, so each can be created and filled on its own and then attached
 * through setObject or setMap.
 */
package com.prirozo.mvp.model.serve;

public class ProjectDetailsBean {

    private MapBean map;
    private String message;
    private ObjectBean object;
    private String status;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Holds four string fields whose accessor names keep the underscores of the fields, for
     * example title_case is read through getTitle_case; gmt_create is kept as text and never
     * parsed here.
     */
    public static class ObjectBean {

        private String content_case;
        private String gmt_create;
        private String id;
        private String title_case;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle_case() {
            return title_case;
        }

        public void setTitle_case(String title_case) {
            this.title_case = title_case;
        }

        public String getContent_case() {
            return content_case;
        }

        public void setContent_case(String content_case) {
            this.content_case = content_case;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }
    }

    public static class MapBean {

        /**
         * Being public, shareUrl can be read or written directly as well as through its getter and
         * setter.
         */
        public String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
