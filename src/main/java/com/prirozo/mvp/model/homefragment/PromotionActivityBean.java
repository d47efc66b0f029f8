/*
 * Models a promotion reply as a status plus a list of activities, each with a title, a type code,
 * start and end time strings and its goods. Each goods entry repeats those four activity fields
 * and gives them setters, so a caller can copy an activity's values onto its goods; the other
 * goods fields are read-only. All times and prices stay strings, and nothing here parses them.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class PromotionActivityBean {

    private String status;
    /**
     * Null until assigned rather than empty, so iterate only after a null check.
     */
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String hdType;
        private String startTime;
        private String endTime;
        private List<LpsGoodsBean> lpsGoods;

        public String getTitle() {
            return title;
        }

        public String getHdType() {
            return hdType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<LpsGoodsBean> getLpsGoods() {
            return lpsGoods;
        }

        public static class LpsGoodsBean {

            private String goodsId;
            private String goodsTitle;
            private String image;
            private String groupPrice;
            private String isAttr;
            private String goodsAttrs;
            /**
             * title, hdType, startTime and endTime mirror the ListBean fields of the same name,
             * and each has a setter; hdType has no getter, so once set it can be read back only by
             * reflection.
             */
            private String title;
            private String hdType;
            private String startTime;
            private String endTime;
            /**
             * isFlag and the two market-price fields are public strings with no accessors.
             */
            public String isFlag;
            public String attrMarketPrice;
            public String goodsMarketPrice;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getImage() {
                return image;
            }

            public String getGroupPrice() {
                return groupPrice;
            }

            public String getIsAttr() {
                return isAttr;
            }

            public String getGoodsAttrs() {
                return goodsAttrs;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHdType(String hdType) {
                this.hdType = hdType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
