/*
 * Holds one article's detail reply: status and message, the article in object with title, image,
 * content and a long creation time, and a map holding its share link. Either part is null when the
 * reply lacks it.
 */
package com.prirozo.mvp.model.zx;

public class InfoDetailsBean {

    private String status;
    private String message;
    private ObjectBean object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    public static class ObjectBean {

        private String title;
        private String img;
        private String content;
        /**
         * Numeric, so it reads as 0 when absent.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public static class MapBean {

        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
