/*
 * Holds one design case: a status, a message and an object with the case content, images and three
 * share values. All values are text and are only read here.
 */
package com.prirozo.mvp.model.serve;

public class DesignCaseBean {

    private String status;
    private String message;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String designId;
        private String content;
        private String images;
        /**
         * shareUrl, shareUpTitle and shareBelowTitle sit side by side as the share data, and any
         * of them may be null when absent.
         */
        private String shareUrl;
        private String shareUpTitle;
        private String shareBelowTitle;

        public String getDesignId() {
            return designId;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareUpTitle() {
            return shareUpTitle;
        }

        public String getShareBelowTitle() {
            return shareBelowTitle;
        }
    }
}
