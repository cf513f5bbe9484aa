/*
 * Request body for creating a shop, filled field by field through the setters in
 * JoinActivity.submit and then serialized with toRequestBody. Every field is public and starts as
 * null, or false for single, so whatever submit does not set stays that way.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

/**
 * 申请入驻（创建店铺）的请求
 */
public class AddMerchReq {
    public String merchName;
    public String merchSubName;
    public String merchImg;
    public String merchLogo;
    /**
     * Inside photo URLs, in the order their uploads finished.
     */
    public List<String> imageUrlList;
    /**
     * True for a single shop, false for a chain; JoinActivity takes it from its "is_single" extra.
     */
    public boolean single;
    public String provinceName;
    public String cityName;
    public String countyName;
    public String address;
    /**
     * Coordinates as decimal text; JoinActivity fills them by string concatenation of the picked
     * place's doubles.
     */
    public String latitude;
    public String longitude;
    public String merchMasterName;
    public String merchMasterPhone;
    /**
     * JoinActivity puts the mobile number from edtJoinShopPhone here and the optional tel field in
     * mobileList.
     */
    public List<String> phoneList;
    public List<String> mobileList;

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public void setMerchSubName(String merchSubName) {
        this.merchSubName = merchSubName;
    }

    public void setMerchImg(String merchImg) {
        this.merchImg = merchImg;
    }

    public void setMerchLogo(String merchLogo) {
        this.merchLogo = merchLogo;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMerchMasterName(String merchMasterName) {
        this.merchMasterName = merchMasterName;
    }

    public void setMerchMasterPhone(String merchMasterPhone) {
        this.merchMasterPhone = merchMasterPhone;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setMobileList(List<String> mobileList) {
        this.mobileList = mobileList;
    }
}
