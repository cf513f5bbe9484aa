/*
 * Carries a personal verification submission: the master's name, sex, address and credit id,
 * coordinates, and the merchant's name and id. These are plain public fields with getters and
 * setters and no checking. Unlike PersonalAuthResultRep, it is not Parcelable and has no
 * statusDesc.
 */
package com.ixnelor.apetshangjia.bean;

/*
 * 个人认证
 * */
public class PersonalAuthReq {

    /**
     * masterSex is the only int, so it is 0 when never set, and no mapping of its values is
     * defined here.
     */
    public int masterSex;
    public String merchName;
    public String masterAddress;
    /**
     * Coordinates travel as strings, with no parsing or range check here.
     */
    public String latitude;
    public String merchId;
    public String masterName;
    public String masterCreditId;
    public String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMasterAddress() {
        return masterAddress;
    }

    public String getMasterCreditId() {
        return masterCreditId;
    }

    public String getMasterName() {
        return masterName;
    }

    public int getMasterSex() {
        return masterSex;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMasterAddress(String masterAddress) {
        this.masterAddress = masterAddress;
    }

    public void setMasterCreditId(String masterCreditId) {
        this.masterCreditId = masterCreditId;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setMasterSex(int masterSex) {
        this.masterSex = masterSex;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }
}
