/*
 * Response holder with a status and a list of entries, each with a title, a url and two images,
 * img1 and img2. All are read-only here and null when absent.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class AppManagerBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String url;
        private String img1;
        private String img2;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }
    }
}
