/*
 * Holds the filter and paging values for a product list query as public fields, with getters and
 * setters that read and write them directly. The flag and id filters are Strings, so an unset
 * filter is null, which is distinct from an empty string, while page and limit are ints that
 * default to 0.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 商品管理 商品列表 请求类
 */
public class GoodsListReq {

    /**
     * Kept as text here, while the product response classes hold the same-named flags as ints, so
     * a value copied over from those classes needs a conversion.
     */
    public String isUpDown;
    public String isCarefullyChosen;
    public String isSupportPickOfService;
    public String merchId;
    public String categoryId1;
    public String categoryId2;
    public String categoryId3;
    public String skuId;
    /**
     * Nothing here checks page or limit, so values of 0 or below are stored as given.
     */
    public int page;
    public int limit;

    public String getIsUpDown() {
        return isUpDown;
    }

    public String getIsCarefullyChosen() {
        return isCarefullyChosen;
    }

    public String getIsSupportPickOfService() {
        return isSupportPickOfService;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getCategoryId1() {
        return categoryId1;
    }

    public String getCategoryId2() {
        return categoryId2;
    }

    public String getCategoryId3() {
        return categoryId3;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setIsCarefullyChosen(String isCarefullyChosen) {
        this.isCarefullyChosen = isCarefullyChosen;
    }

    public void setIsSupportPickOfService(String isSupportPickOfService) {
        this.isSupportPickOfService = isSupportPickOfService;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setCategoryId1(String categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public void setCategoryId2(String categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public void setCategoryId3(String categoryId3) {
        this.categoryId3 = categoryId3;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
