/*
 * Holds a status, a message and a list of service entries, each with id, title, image, address,
 * hotline, office hours and ttdesc as text.
 */
package com.prirozo.mvp.model.serve;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean {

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

    /**
     * Entries implement Serializable but the outer class does not. Single entries can therefore be
     * passed on through Java serialization while the whole answer cannot. All entry fields are
     * String, which is itself serializable.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String title;
        private String image;
        private String address;
        private String serviceHotline;
        private String officeHours;
        private String ttdesc;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAddress() {
            return address;
        }

        public String getServiceHotline() {
            return serviceHotline;
        }

        public String getOfficeHours() {
            return officeHours;
        }

        public String getTtdesc() {
            return ttdesc;
        }
    }
}
