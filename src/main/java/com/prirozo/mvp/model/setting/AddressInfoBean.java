/*
 * Holds one stored address with its id, contact, region parts and an isDefault int. It implements
 * Serializable and has only String and int fields, so whole instances can be written out by Java
 * serialization.
 */
package com.prirozo.mvp.model.setting;

import java.io.Serializable;

public class AddressInfoBean implements Serializable {

    private String id;
    private String contextName;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * An int, so an absent value reads 0.
     */
    private int isDefault;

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

    public int getIsDefault() {
        return isDefault;
    }
}
