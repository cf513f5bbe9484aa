/*
 * Collects the values for one goods entry: several Strings, three int category ids, four more ints
 * named with an is prefix, a list of picture strings and a nested SpecificationsBean. Every field
 * is public and has a getter and setter over the same storage. None of the accessors validates,
 * converts or copies, so the object holds exactly what the caller set.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class GoodsAddReq {

    /**
     * amount and realAmount are Strings, so no numeric parsing or comparison happens here, and any
     * text, including an empty string, is accepted.
     */
    public String amount;
    /**
     * The three category ids are independent ints. No code requires them to be set together, and
     * unset ones stay 0.
     */
    public int categoryId1;
    public int categoryId2;
    public int categoryId3;
    /**
     * Both times are free-form strings; no code checks their format or that the start comes before
     * the end.
     */
    public String expireEndTime;
    public String expireStartTime;
    /**
     * These four ints take any value, not only 0 or 1, and default to 0 when unset.
     */
    public int isCarefullyChosen;
    public int isDelete;
    public int isSupportPickOfService;
    public int isUpDown;
    public String mainPic;
    public String merchId;
    public String productDesc;
    public String productName;
    public String realAmount;
    public String skuId;
    /**
     * Null until set. setSkuPicList keeps the caller's list, so changes made to that list
     * afterwards are seen here.
     */
    public List<String> skuPicList;
    /**
     * Null until set; when present it holds a SpecificationsBean with its own single field.
     */
    public SpecificationsBean specifications;

    public String getAmount() {
        return amount;
    }

    public int getCategoryId1() {
        return categoryId1;
    }

    public int getCategoryId2() {
        return categoryId2;
    }

    public int getCategoryId3() {
        return categoryId3;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public String getExpireStartTime() {
        return expireStartTime;
    }

    public int getIsCarefullyChosen() {
        return isCarefullyChosen;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsSupportPickOfService() {
        return isSupportPickOfService;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<String> getSkuPicList() {
        return skuPicList;
    }

    public SpecificationsBean getSpecifications() {
        return specifications;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategoryId1(int categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public void setCategoryId2(int categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public void setCategoryId3(int categoryId3) {
        this.categoryId3 = categoryId3;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public void setExpireStartTime(String expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public void setIsCarefullyChosen(int isCarefullyChosen) {
        this.isCarefullyChosen = isCarefullyChosen;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsSupportPickOfService(int isSupportPickOfService) {
        this.isSupportPickOfService = isSupportPickOfService;
    }

    public void setIsUpDown(int isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPicList(List<String> skuPicList) {
        this.skuPicList = skuPicList;
    }

    public void setSpecifications(SpecificationsBean specifications) {
        this.specifications = specifications;
    }

    /**
     * Nested holder for one String field whose identifier is written in Chinese characters, which
     * Java allows; the getter and setter names embed the same identifier.
     */
    public static class SpecificationsBean {

        public String 体重;

        public String get体重() {
            return 体重;
        }

        public void set体重(String 体重) {
            this.体重 = 体重;
        }
    }
}
