/*
 * Models a goods-query reply in four parts: status and message strings, an ObjectBean with the
 * current and total page numbers, a MapBean of filter lists (categories, brands, layouts,
 * activities) and the list of goods found. BrandListBean is used both for the top-level brand list
 * and for the brands nested in each category, so a change to it affects both. Numeric-looking
 * values such as price and click count stay strings.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class QueryGoodsBean {

    private String status;
    private String message;
    private ObjectBean object;
    private MapBean map;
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

    public MapBean getMap() {
        return map;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        /**
         * Both ints default to 0 when absent, so a reply without paging reads as page 0 of 0, and
         * a check of currentPage against totalPage finds them equal.
         */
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
         * Each list is null rather than empty when never assigned.
         */
        private List<SystemListBean> systemList;
        private List<BrandListBean> brandAllList;
        private List<LayoutListBean> layoutList;
        private List<ActivityListBean> activityList;

        public List<SystemListBean> getSystemList() {
            return systemList;
        }

        public List<BrandListBean> getBrandAllList() {
            return brandAllList;
        }

        public List<LayoutListBean> getLayoutList() {
            return layoutList;
        }

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public static class SystemListBean {

            private String catCode;
            private String name;
            /**
             * Holds the same BrandListBean type as brandAllList, one list per category.
             */
            private List<BrandListBean> brandList;

            public String getCatCode() {
                return catCode;
            }

            public String getName() {
                return name;
            }

            /**
             * In SystemListBean, BrandListBean and LayoutListBean, name is the only writable
             * field, so a caller can relabel an entry without touching its id or code.
             */
            public void setName(String name) {
                this.name = name;
            }

            public List<BrandListBean> getBrandList() {
                return brandList;
            }
        }

        public static class BrandListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class LayoutListBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ActivityListBean {

            private String activityName;
            private String isTypeFlag;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getIsTypeFlag() {
                return isTypeFlag;
            }
        }
    }

    public static class ListBean {

        private String id;
        private String title;
        private String imgOriginal;
        private String goodsPrice;
        private String clickCount;
        private String isTypeFlag;
        private String sellerUserType;
        /**
         * attrId, agentPrice, priceRange and isDealer are public with no accessors, unlike the
         * private fields above.
         */
        public String attrId;
        public String agentPrice;
        public String priceRange;
        public String isDealer;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgOriginal() {
            return imgOriginal;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getIsTypeFlag() {
            return isTypeFlag;
        }

        public String getSellerUserType() {
            return sellerUserType;
        }
    }
}
