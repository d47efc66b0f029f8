/*
 * Models a reply with status, message and a MapBean that holds one address, a house-type entry,
 * and lists of service-network shops and customers. The house-type entry names a shop and lists
 * FanganListBean entries, each with a name, images, a pay type, three price strings and a numeric
 * activity price. ServiceNetworkShopBeanX and CustomerListBean here are separate types from the
 * same-named classes in SureOrderBean, so values move between the two only by copying.
 */
package com.prirozo.mvp.model.order;

import java.util.List;

public class SchemeOrder {

    private String status;
    private String message;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * Same fields as SureOrderBean.MapBean.UAddressBean, but this copy does not implement
         * Serializable.
         */
        private AddressBean address;
        private HousetypeBean housetype;
        private List<ServiceNetworkShopBeanX> serviceNetworkShop;
        /**
         * Null when absent; each entry carries an id, name and tel.
         */
        private List<CustomerListBean> customerList;

        public AddressBean getAddress() {
            return address;
        }

        public HousetypeBean getHousetype() {
            return housetype;
        }

        public List<ServiceNetworkShopBeanX> getServiceNetworkShop() {
            return serviceNetworkShop;
        }

        public List<CustomerListBean> getCustomerList() {
            return customerList;
        }

        public static class AddressBean {

            private String id;
            private String contextName;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getId() {
                return id;
            }

            public String getContextName() {
                return contextName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class HousetypeBean {

            private String shopName;
            private List<FanganListBean> fanganList;

            public String getShopName() {
                return shopName;
            }

            public List<FanganListBean> getFanganList() {
                return fanganList;
            }

            public static class FanganListBean {

                private String name;
                private String images;
                private String payType;
                private String price;
                /**
                 * price, prepayprice and dyprice are strings while activityPrice is a double, so
                 * combining them means parsing first.
                 */
                private String prepayprice;
                private String dyprice;
                /**
                 * A public double that defaults to 0.0 when absent, so an unset activity price
                 * cannot be told apart from a real zero.
                 */
                public double activityPrice;
                /**
                 * isGroup is public and a string like the other flags, with no getter.
                 */
                public String isGroup;

                public String getName() {
                    return name;
                }

                public String getImages() {
                    return images;
                }

                public String getPayType() {
                    return payType;
                }

                public String getPrice() {
                    return price;
                }

                public String getPrepayprice() {
                    return prepayprice;
                }

                public String getDyprice() {
                    return dyprice;
                }
            }
        }

        public static class ServiceNetworkShopBeanX {

            private String id;
            private String name;
            /**
             * A primitive int, so a missing sType reads as 0 rather than null.
             */
            private int sType;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSType() {
                return sType;
            }
        }

        public static class CustomerListBean {

            private String id;
            private String name;
            private String tel;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
