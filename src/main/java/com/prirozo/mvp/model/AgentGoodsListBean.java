/*
 * Agent goods list response: ObjectBean carries paging, MapBean carries three filter lists, and
 * list holds the goods rows. The three filter item types are what AgentGirdDropDownAdapter,
 * AgentListBrandDropDownAdapter and AgentListLayoutDropDownAdapter display, and each shows
 * getName. Only the filter items' names have setters; everything else is read-only here and filled
 * from outside.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class AgentGoodsListBean {

    private String status;
    private ObjectBean object;
    private MapBean map;
    private List<ListBean> list;

    public String getStatus() {
        return status;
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

    /**
     * Paging counters; both default to 0 when the response leaves them out, because they are int.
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
         * Each list may be null when absent. A drop-down adapter given such a list reports zero
         * rows, since DropDownListAdapter.getCount treats null as empty.
         */
        private List<CatCodeListBean> catCodeList;
        private List<BrandIdListBean> brandIdList;
        private List<LayoutCodeListBean> layoutCodeList;

        public List<CatCodeListBean> getCatCodeList() {
            return catCodeList;
        }

        public List<BrandIdListBean> getBrandIdList() {
            return brandIdList;
        }

        public List<LayoutCodeListBean> getLayoutCodeList() {
            return layoutCodeList;
        }

        public static class CatCodeListBean {

            private String catCode;
            private String name;

            public String getCatCode() {
                return catCode;
            }

            public String getName() {
                return name;
            }

            /**
             * The only setter, so a caller can relabel an entry. The drop-down shows the new text
             * once it redraws, because it reads getName on every getView.
             */
            public void setName(String name) {
                this.name = name;
            }
        }

        public static class BrandIdListBean {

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

        public static class LayoutCodeListBean {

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
    }

    /**
     * One goods row. goodsId sits beside id, so the row's id and the goods id are separate values.
     */
    public static class ListBean {

        private String id;
        private String goodsId;
        private String title;
        private String attrName;
        private String attrImg;
        /**
         * Agent price and normal price are strings as received, not numbers, so format or parse
         * them before comparing.
         */
        private String agentPrice;
        private String price;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getTitle() {
            return title;
        }

        public String getAttrName() {
            return attrName;
        }

        public String getAttrImg() {
            return attrImg;
        }

        public String getAgentPrice() {
            return agentPrice;
        }

        public String getPrice() {
            return price;
        }
    }
}
