/*
 * Wraps a status string and one object with identity, rating, count, location and profile fields.
 * Every value is held as a String, including ones that read as numbers such as star, projectNum
 * and age, so parsing is left to whoever reads it. Nothing in the class assigns the fields, so the
 * getters return null until the fields are filled from outside.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.bean;

public class ProjectHomeWorkerDetail {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String id;
        private String name;
        private String account;
        private String image;
        private String grade;
        private String star;
        private String projectNum;
        /**
         * Spelled stauts, matching getStauts; it is a field separate from the outer status.
         */
        private String stauts;
        private String province;
        private String city;
        private String sellerName;
        private String sgzbh;
        private String sex;
        private String age;
        private String seniority;
        private String brand;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getImage() {
            return image;
        }

        public String getGrade() {
            return grade;
        }

        public String getStar() {
            return star;
        }

        public String getProjectNum() {
            return projectNum;
        }

        public String getStauts() {
            return stauts;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSgzbh() {
            return sgzbh;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getSeniority() {
            return seniority;
        }

        public String getBrand() {
            return brand;
        }
    }
}
