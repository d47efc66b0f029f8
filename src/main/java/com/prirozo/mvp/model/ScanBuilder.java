/*
 * Holds a status and one ObjectBean with thirteen fields describing a single record, read only
 * through getters; the class builds nothing and has no methods beyond accessors.
 */
package com.prirozo.mvp.model;

public class ScanBuilder {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String name;
        private String images;
        /**
         * star, age, seniority and projectNum are Strings, so any numeric use of them needs
         * parsing first.
         */
        private String star;
        /**
         * stauts and grade are the only int fields, so they read 0 when unfilled, while the other
         * eleven fields are Strings that read null.
         */
        private int stauts;
        private String moble;
        private String province;
        private int grade;
        private String sgzbh;
        private String sex;
        private String age;
        private String seniority;
        private String brand;
        private String projectNum;

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }

        public String getStar() {
            return star;
        }

        public int getStauts() {
            return stauts;
        }

        public String getMoble() {
            return moble;
        }

        public String getProvince() {
            return province;
        }

        public int getGrade() {
            return grade;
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

        public String getProjectNum() {
            return projectNum;
        }
    }
}
