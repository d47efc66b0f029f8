/*
 * Extends publicBean with a MapBean that carries a user id, name and type and two token strings,
 * all exposed only through getters.
 */
package com.prirozo.mvp.model.login;

import com.prirozo.mvp.model.repair.publicBean;

// The agent sign-up answer is read as a publicBean too (AgentRegisterThreePresenter.setOpinionPhone).
public class LoginBean extends publicBean {

    /**
     * Null when the reply has no map, so getMap() needs a null check before any token getter is
     * called.
     */
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String userId;
        private String userName;
        private String userType;
        private String appToken;
        private String rongToken;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getAppToken() {
            return appToken;
        }

        public String getRongToken() {
            return rongToken;
        }
    }
}
