/*
 * Holds one service shop's detail page: a status, a message, a map with the shop profile and a
 * news list, and a top-level list of goods entries. The shop and news data sit two levels down,
 * under map, while the goods sit directly under the answer, so readers take two different paths.
 * Values are text and null when absent. A missing map makes both shop and newsList unreachable.
 */
package com.prirozo.mvp.model.serve;

import java.util.List;

public class ServeDetailsBean {

    private String status;
    private String message;
    private MapBean map;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class MapBean {

        private ShopBean shop;
        private List<NewsListBean> newsList;

        public ShopBean getShop() {
            return shop;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public static class ShopBean {

            private String id;
            private String userId;
            private String name;
            private String image;
            private String serviceHotline;
            private String nationwideTel;
            private String officeHours;
            private String serviceMotto;
            private String ttdesc;
            private String province;
            private String city;
            private String region;
            private String address;
            /**
             * yyzzImage is public without a getter, unlike the other shop fields, so it is read as
             * a field.
             */
            public String yyzzImage;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getServiceHotline() {
                return serviceHotline;
            }

            public String getNationwideTel() {
                return nationwideTel;
            }

            public String getOfficeHours() {
                return officeHours;
            }

            public String getServiceMotto() {
                return serviceMotto;
            }

            public String getTtdesc() {
                return ttdesc;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getRegion() {
                return region;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class NewsListBean {

            private String id;
            /**
             * title_case keeps its underscore, and its getter getTitle_case follows the same
             * spelling.
             */
            private String title_case;
            private String image;

            public String getId() {
                return id;
            }

            public String getTitle_case() {
                return title_case;
            }

            public String getImage() {
                return image;
            }
        }
    }

    /**
     * Goods entries expose only public fields with no getters. priceRange and clickCount are text,
     * so counting or sorting by them needs parsing first; a sort on the raw text is lexical, which
     * puts "10" before "9".
     */
    public static class ListBean {

        public String id;
        public String title;
        public String priceRange;
        public String clickCount;
        public String imgOriginal;
    }
}
