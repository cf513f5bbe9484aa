/*
 * Holds a set of public fields with plain getters and setters and no other logic. The fields are
 * ids and names for province, city, county and town, contact lists, image and post URL lists, two
 * business-hours maps and an integer status. Nothing here validates, copies or derives a value, so
 * whatever a setter or a direct field write stores is exactly what the matching getter returns.
 * Unlike the two auth beans, this class is not Parcelable.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;
import java.util.Map;

public class ShopInfoRep {

    public String provinceName;
    public List<String> mobileList;
    /**
     * Both business-hours maps key lists of integers by string. The meaning of the keys and
     * numbers is not defined here, and nothing ties the morning map to the afternoon map.
     */
    public Map<String,List<Integer>> businessHoursAfternoon;

    public Map<String,List<Integer>> businessHoursMorning;

    public String merchImg;
    public String merchLogo;
    public String provinceId;
    /**
     * Status is a primitive, so it reads 0 when never set. Every other field is a reference and
     * reads null when never set.
     */
    public int status;
    /**
     * Each region level keeps its id and its name as separate fields, and nothing keeps an id
     * consistent with its name.
     */
    public String cityId;

    public String townId;
    public String countyId;
    public List<String> postUrlList;
    public String merchMasterPhone;
    public String merchMasterName;
    public String merchDesc;
    public String cityName;
    public String countyName;
    /**
     * mobileList and phoneList are independent lists. Nothing removes duplicates between them or
     * against merchMasterPhone.
     */
    public List<String> phoneList;

    public String townName;
    public List<String> imageUrlList;
    public String merchName;
    public String merchId;
    public String address;



    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it are seen by every
     * holder of this object. The same holds for each list getter.
     */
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

    public List<String> getImageUrlList() {
        return imageUrlList;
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

    public String getMerchName() {
        return merchName;
    }

    public List<String> getMobileList() {
        return mobileList;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public List<String> getPostUrlList() {
        return postUrlList;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getStatus() {
        return status;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's map reference as it is, so later changes the caller makes to that map
     * show up here too.
     */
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

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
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

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    /**
     * Replaces the list reference. Passing null clears it, and the getter then returns null.
     */
    public void setMobileList(List<String> mobileList) {
        this.mobileList = mobileList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setPostUrlList(List<String> postUrlList) {
        this.postUrlList = postUrlList;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
