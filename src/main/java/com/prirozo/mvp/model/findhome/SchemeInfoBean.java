/*
 * Holds a status, a message, a MapBean of two Strings, shareUrl and tuangouUrl, and an ObjectBean
 * with a name and a projectList. Each ProjectListBean carries one project's id, name, images,
 * several price Strings, payType, num, descriptive texts and three public extra fields, and it is
 * the one type here that implements Serializable.
 */
package com.prirozo.mvp.model.findhome;

import java.io.Serializable;
import java.util.List;

public class SchemeInfoBean {

    private String status;
    private String message;
    private MapBean map;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class MapBean {

        private String shareUrl;
        private String tuangouUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTuangouUrl() {
            return tuangouUrl;
        }
    }

    public static class ObjectBean {

        private String name;
        private List<ProjectListBean> projectList;

        public String getName() {
            return name;
        }

        public List<ProjectListBean> getProjectList() {
            return projectList;
        }

        /**
         * Being a static nested class, it holds no link to an ObjectBean, so it serializes on its
         * own; its fields are Strings, which are themselves Serializable.
         */
        public static class ProjectListBean implements Serializable {

            private String id;
            private String name;
            private String images;
            /**
             * price, groupprice, dwprice, prepayprice and activityPrice are five separate Strings;
             * this class picks none of them, and each must be parsed before arithmetic.
             */
            private String price;
            private String groupprice;
            private String dwprice;
            private String prepayprice;
            private String payType;
            private String num;
            private String explain;
            private String activityName;
            private String thirdClause;
            private String houseTypeProjectDesc;
            /**
             * These three are public with no getters, so callers read them directly, unlike the
             * private fields above.
             */
            public String activityPrice;
            /**
             * isBom is a String, not a boolean, so a test on it compares text.
             */
            public String isBom;
            public String bomH5;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImages() {
                return images;
            }

            public String getPrice() {
                return price;
            }

            public String getGroupprice() {
                return groupprice;
            }

            public String getDwprice() {
                return dwprice;
            }

            public String getPrepayprice() {
                return prepayprice;
            }

            public String getPayType() {
                return payType;
            }

            public String getNum() {
                return num;
            }

            public String getExplain() {
                return explain;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getThirdClause() {
                return thirdClause;
            }

            public String getHouseTypeProjectDesc() {
                return houseTypeProjectDesc;
            }
        }
    }
}
