/*
 * Holds a status and a list of entries, each with an id, name, code, category code and tab name
 * readable through getters.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class RapidSelectionBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String code;
        private String catCode;
        private String tabName;
        /**
         * logo, app_img and isFirst are public strings that are read and written directly, with no
         * getters.
         */
        public String logo;
        public String app_img;
        public String isFirst;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getTabName() {
            return tabName;
        }
    }
}
