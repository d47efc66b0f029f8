/*
 * Holds one designer's profile together with a list of that designer's works. The object carries
 * identity, experience, style, company, introduction and share values, and each list entry carries
 * id, title, images and description. All values are text and only read here, with status and
 * message at the top level. A missing list stays null, and iterating a null list throws
 * NullPointerException.
 */
package com.prirozo.mvp.model.serve;

import java.util.List;

public class DesignerInfoBean {

    private String status;
    private String message;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        private String id;
        private String name;
        private String headImg;
        private String ageLimit;
        private String designStyle;
        private String company;
        private String introduce;
        /**
         * These share values match the share fields in DesignCaseBean by name and type.
         */
        private String shareUrl;
        private String shareUpTitle;
        private String shareBelowTitle;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getAgeLimit() {
            return ageLimit;
        }

        public String getDesignStyle() {
            return designStyle;
        }

        public String getCompany() {
            return company;
        }

        public String getIntroduce() {
            return introduce;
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

    /**
     * Each list entry is a static nested class, so it can be created without an enclosing
     * DesignerInfoBean instance.
     */
    public static class ListBean {

        private String id;
        private String title;
        private String images;
        private String description;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getDescription() {
            return description;
        }
    }
}
