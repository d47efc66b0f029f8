package com.prirozo.mvp.model.login;

public class LoginBean {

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
