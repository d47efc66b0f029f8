/*
 * Holds a status, a message and one address object with contact name, mobile, province, city,
 * district and street address as text. The object has the same address fields as AddressInfoBean
 * but no id or isDefault. It cannot by itself tell which stored address it is or whether that
 * address is the default.
 */
package com.prirozo.mvp.model.setting;

public class AddressDetailsBean {

    private String status;
    private String message;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String contextName;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;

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
}
