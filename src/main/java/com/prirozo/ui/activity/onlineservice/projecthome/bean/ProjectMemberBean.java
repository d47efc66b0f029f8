/*
 * Groups, under a status string, a map of the shop, the user, one builder record, a BListBean list
 * and a list of group users. BListBean, ZjBuilderBean and GroupUsers all hold the same id, name
 * and account strings. They are still distinct types, so one cannot be passed where another is
 * expected. Nothing here assigns the private fields, so every getter returns null until they are
 * filled from outside the class.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.bean;

import java.util.List;

public class ProjectMemberBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * shop, user and zjBuilder hold one record each, while bList and groupUsers hold many; any
         * of the five may be null on its own.
         */
        private ShopBean shop;
        private UserBean user;
        private ZjBuilderBean zjBuilder;
        private List<BListBean> bList;
        private List<GroupUsers> groupUsers;

        public ShopBean getShop() {
            return shop;
        }

        public UserBean getUser() {
            return user;
        }

        public ZjBuilderBean getZjBuilder() {
            return zjBuilder;
        }

        public List<BListBean> getBList() {
            return bList;
        }

        public List<GroupUsers> getGroupUsers() {
            return groupUsers;
        }

        public static class ShopBean {

            private String sellerId;
            private String sellerName;

            public String getSellerId() {
                return sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }
        }

        /**
         * Keeps only the account string, with no id or name.
         */
        public static class UserBean {

            private String account;

            public String getAccount() {
                return account;
            }
        }

        public static class ZjBuilderBean {

            private String id;
            private String name;
            private String account;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }
        }

        public static class GroupUsers {

            private String id;
            private String name;
            private String account;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
