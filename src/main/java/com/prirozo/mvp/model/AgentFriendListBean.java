/*
 * Response holder with a status, a MapBean of name, tel and invitecode, and a list of ListBean
 * entries. Fields have getters only, and nothing in these classes assigns them, so they stay null
 * until filled from outside.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class AgentFriendListBean {

    private String status;
    private MapBean map;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class MapBean {

        private String name;
        private String tel;
        private String invitecode;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getInvitecode() {
            return invitecode;
        }
    }

    public static class ListBean {

        private String account;
        private String name;
        private String parentId;
        private String sumTradeNum;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        /**
         * The trade count is kept as a string, so callers must parse it before doing arithmetic.
         */
        public String getSumTradeNum() {
            return sumTradeNum;
        }
    }
}
