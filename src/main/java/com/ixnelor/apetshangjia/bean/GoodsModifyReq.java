/*
 * Gathers the values used to change one product: prices and pictures as Strings, category ids and
 * several int flags, a nested SpecificationsBean and a list of picture strings. Every field is
 * public, with a getter and setter that pass the value straight through, so nothing is validated
 * or defaulted beyond Java's null and 0. No method here converts to or from the response classes,
 * so values have to be copied field by field.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class GoodsModifyReq {

    /**
     * Unlike the product response classes, this has no productId field, so skuId and merchId are
     * its only identifiers.
     */
    public String skuId;
    public String amount;
    public String realAmount;
    public String mainPic;
    public int categoryId1;
    public int categoryId2;
    public int categoryId3;
    /**
     * isDelete is an int like the other flags and defaults to 0, so a request built without
     * calling setIsDelete carries 0 for it.
     */
    public int isDelete;
    public int isCarefullyChosen;
    public int isSupportPickOfService;
    public int isUpDown;
    public String merchId;
    /**
     * Null until set. When present, it holds a single string field.
     */
    public SpecificationsBean specifications;
    public String productName;
    public String productDesc;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show up in this
     * request.
     */
    public List<String> skuPicList;

    public String getSkuId() {
        return skuId;
    }

    public String getAmount() {
        return amount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getMainPic() {
        return mainPic;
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

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsCarefullyChosen() {
        return isCarefullyChosen;
    }

    public int getIsSupportPickOfService() {
        return isSupportPickOfService;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getMerchId() {
        return merchId;
    }

    public SpecificationsBean getSpecifications() {
        return specifications;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public List<String> getSkuPicList() {
        return skuPicList;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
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

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsCarefullyChosen(int isCarefullyChosen) {
        this.isCarefullyChosen = isCarefullyChosen;
    }

    public void setIsSupportPickOfService(int isSupportPickOfService) {
        this.isSupportPickOfService = isSupportPickOfService;
    }

    public void setIsUpDown(int isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setSpecifications(SpecificationsBean specifications) {
        this.specifications = specifications;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setSkuPicList(List<String> skuPicList) {
        this.skuPicList = skuPicList;
    }

    /**
     * Holds exactly one value, whose field and accessor names use the non-ASCII identifier 体重.
     * Java allows such identifiers, and any mapping that goes by field name sees that exact name.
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
