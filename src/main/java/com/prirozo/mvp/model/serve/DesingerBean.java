/*
 * Holds a status, a message and a list of designers, each with id, name, head image, age limit and
 * design style as text. The entry fields match the first five fields of
 * DesignerInfoBean.ObjectBean by name and type. A missing list stays null.
 */
package com.prirozo.mvp.model.serve;

import java.util.List;

public class DesingerBean {

    private String status;
    private String message;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String headImg;
        private String ageLimit;
        private String designStyle;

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
    }
}
