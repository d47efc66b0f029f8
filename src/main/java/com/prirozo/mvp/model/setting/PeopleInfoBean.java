package com.prirozo.mvp.model.setting;

public class PeopleInfoBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String headImg;
        private String name;
        private String tel;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
