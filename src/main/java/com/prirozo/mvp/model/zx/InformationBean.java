/*
 * Holds one page of an article-list reply. Besides status, message and paging figures in object,
 * its map carries two lists: newType, pairs of id and name, and pvList, article summaries with
 * title, image, description and a long creation time. No field on a summary refers to a newType
 * id, so nothing here links the two lists.
 */
package com.prirozo.mvp.model.zx;

import java.util.List;

public class InformationBean {

    private String status;
    private String message;
    private ObjectBean object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * Paging counts are ints, so absent values read as 0 rather than null.
     */
    public static class ObjectBean {

        private int currentPage;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class MapBean {

        /**
         * Both lists are null, not empty, when the reply leaves them out, since no initial value
         * is given; callers test before iterating.
         */
        private List<NewTypeBean> newType;
        private List<PvListBean> pvList;

        public List<NewTypeBean> getNewType() {
            return newType;
        }

        public List<PvListBean> getPvList() {
            return pvList;
        }

        public static class NewTypeBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PvListBean {

            private String id;
            private String title;
            private String img;
            private String description;
            private long createTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getDescription() {
                return description;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
