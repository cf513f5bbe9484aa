/*
 * Gathers the editable details of a merchant's shop into one object: contact names and numbers,
 * description and images, a four-level region given as id and name pairs, coordinates, business
 * hours, and two lists of post URLs, one to add and one to remove. Every field is public and every
 * accessor only reads or stores a reference, so nothing here validates, copies or links values. A
 * caller that changes a list or map after setting it also changes what this object holds.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;
import java.util.Map;

public class ModifyShopInfoReq {

    /**
     * This list is kept separate from delPostUrlList, so one request can add some URLs and drop
     * others; nothing stops the same URL from appearing in both lists.
     */
    public List<String> addPostUrlList;
    public String address;
    /**
     * Afternoon and morning hours are two independent maps from a string key to a list of
     * integers; no key set, list length or value range is enforced here.
     */
    public Map<String, List<Integer>> businessHoursAfternoon;
    public Map<String, List<Integer>> businessHoursMorning;
    /**
     * Each region level has an id and a name stored as unrelated fields, so setting cityId leaves
     * cityName unchanged; the two must be kept in step by whoever fills them.
     */
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public List<String> delPostUrlList;
    /**
     * Latitude and longitude are held as strings and never parsed here, so any format passes
     * through as given.
     */
    public String latitude;
    public String longitude;
    public String merchDesc;
    /**
     * merchId is only a string here; nothing ties it to the other fields or checks that it is
     * present.
     */
    public String merchId;
    public String merchImg;
    public String merchLogo;
    public String merchMasterName;
    public String merchMasterPhone;
    /**
     * mobileList and phoneList are distinct lists of strings, and either one may be null until
     * set.
     */
    public List<String> mobileList;
    public List<String> phoneList;
    public String provinceId;
    public String provinceName;
    /**
     * status is a free string; this class checks no allowed values.
     */
    public String status;
    public String townId;
    public String townName;

    /**
     * Returns the stored list itself, so edits made through the result change this request.
     */
    public List<String> getAddPostUrlList() {
        return addPostUrlList;
    }

    public String getAddress() {
        return address;
    }

    public Map<String, List<Integer>> getBusinessHoursAfternoon() {
        return businessHoursAfternoon;
    }

    public Map<String, List<Integer>> getBusinessHoursMorning() {
        return businessHoursMorning;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public List<String> getDelPostUrlList() {
        return delPostUrlList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchDesc() {
        return merchDesc;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getMerchImg() {
        return merchImg;
    }

    public String getMerchLogo() {
        return merchLogo;
    }

    public String getMerchMasterName() {
        return merchMasterName;
    }

    public String getMerchMasterPhone() {
        return merchMasterPhone;
    }

    public List<String> getMobileList() {
        return mobileList;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStatus() {
        return status;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddPostUrlList(List<String> addPostUrlList) {
        this.addPostUrlList = addPostUrlList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessHoursAfternoon(Map<String, List<Integer>> businessHoursAfternoon) {
        this.businessHoursAfternoon = businessHoursAfternoon;
    }

    public void setBusinessHoursMorning(Map<String, List<Integer>> businessHoursMorning) {
        this.businessHoursMorning = businessHoursMorning;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDelPostUrlList(List<String> delPostUrlList) {
        this.delPostUrlList = delPostUrlList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMerchDesc(String merchDesc) {
        this.merchDesc = merchDesc;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setMerchImg(String merchImg) {
        this.merchImg = merchImg;
    }

    public void setMerchLogo(String merchLogo) {
        this.merchLogo = merchLogo;
    }

    public void setMerchMasterName(String merchMasterName) {
        this.merchMasterName = merchMasterName;
    }

    public void setMerchMasterPhone(String merchMasterPhone) {
        this.merchMasterPhone = merchMasterPhone;
    }

    public void setMobileList(List<String> mobileList) {
        this.mobileList = mobileList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
