/*
 * Holds one product record as plain data: every field is public and also has a getter and setter
 * that read or write it directly, so both paths see the same state and nothing is validated,
 * copied or derived. The nested MerchBusinessHoursInfoBean groups two lists of opening-hour
 * entries, and each entry is a pair of strings. Object fields that are never set stay null and int
 * fields stay 0, so code reading this record has to allow for null lists and a null nested object.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class GoodsInfoRep {

    /**
     * Prices are kept as text, so no rounding or formatting happens here. Comparing amount with
     * realAmount, or doing arithmetic with either, needs parsing first, and a null or non-numeric
     * string only fails at that parse.
     */
    public String amount;
    /**
     * categoryId stands apart from the three numbered ids. Nothing here ties it to any of them, so
     * setting one leaves the others untouched.
     */
    public int categoryId;
    public int categoryId1;
    public int categoryId2;
    public int categoryId3;
    /**
     * The names are separate strings from the numbered ids, so an id and its name can disagree if
     * only one of them is updated.
     */
    public String categoryName1;
    public String categoryName2;
    public String categoryName3;
    /**
     * Both bounds are raw strings. This class does no parsing and does not check that the start
     * comes before the end.
     */
    public String expireEndTime;
    public String expireStartTime;
    /**
     * These int flags default to 0 when never set, so an explicit 0 cannot be told apart from a
     * value that was never supplied.
     */
    public int isCarefullyChosen;
    public int isSupportPickOfService;
    public int isUpDown;
    public String mainPic;
    /**
     * Stays null until set, so a caller walking into the opening hours must check it before
     * reading either list.
     */
    public MerchBusinessHoursInfoBean merchBusinessHoursInfo;
    public String merchId;
    public String merchName;
    public String productDesc;
    public int productFlag;
    public String productId;
    public String productName;
    public int property;
    public String realAmount;
    public int saleType;
    public String skuId;
    /**
     * The three keys are independent strings, and a null or empty key is stored as given.
     */
    public String skuKey1;
    public String skuKey2;
    public String skuKey3;
    /**
     * Defaults to 0. The int also accepts negative values, and nothing here bounds it.
     */
    public int skuNum;
    /**
     * The getter and setter pass this reference straight through. Changing the returned list
     * changes the list this bean holds, and a list passed to the setter stays shared with its
     * caller.
     */
    public List<String> skuPicList;

    public String getAmount() {
        return amount;
    }

    public int getCategoryId() {
        return categoryId;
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

    public String getCategoryName1() {
        return categoryName1;
    }

    public String getCategoryName2() {
        return categoryName2;
    }

    public String getCategoryName3() {
        return categoryName3;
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

    public int getIsSupportPickOfService() {
        return isSupportPickOfService;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getMainPic() {
        return mainPic;
    }

    public MerchBusinessHoursInfoBean getMerchBusinessHoursInfo() {
        return merchBusinessHoursInfo;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getMerchName() {
        return merchName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getProductFlag() {
        return productFlag;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProperty() {
        return property;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuKey1() {
        return skuKey1;
    }

    public String getSkuKey2() {
        return skuKey2;
    }

    public String getSkuKey3() {
        return skuKey3;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public List<String> getSkuPicList() {
        return skuPicList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public void setCategoryName1(String categoryName1) {
        this.categoryName1 = categoryName1;
    }

    public void setCategoryName2(String categoryName2) {
        this.categoryName2 = categoryName2;
    }

    public void setCategoryName3(String categoryName3) {
        this.categoryName3 = categoryName3;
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

    public void setIsSupportPickOfService(int isSupportPickOfService) {
        this.isSupportPickOfService = isSupportPickOfService;
    }

    public void setIsUpDown(int isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMerchBusinessHoursInfo(MerchBusinessHoursInfoBean merchBusinessHoursInfo) {
        this.merchBusinessHoursInfo = merchBusinessHoursInfo;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductFlag(int productFlag) {
        this.productFlag = productFlag;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuKey1(String skuKey1) {
        this.skuKey1 = skuKey1;
    }

    public void setSkuKey2(String skuKey2) {
        this.skuKey2 = skuKey2;
    }

    public void setSkuKey3(String skuKey3) {
        this.skuKey3 = skuKey3;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setSkuPicList(List<String> skuPicList) {
        this.skuPicList = skuPicList;
    }

    /**
     * The morning and afternoon entries use distinct nested types with the same two fields. A list
     * of one type therefore cannot be assigned to the other type's field, even though their
     * members match.
     */
    public static class MerchBusinessHoursInfoBean {
        /**
         * Either list can be null or empty on its own. Nothing here keeps the two lists the same
         * length or pairs their entries by index.
         */
        public List<BusinessHoursAfternoonBean> businessHoursAfternoon;
        public List<BusinessHoursMorningBean> businessHoursMorning;

        public List<BusinessHoursAfternoonBean> getBusinessHoursAfternoon() {
            return businessHoursAfternoon;
        }

        public List<BusinessHoursMorningBean> getBusinessHoursMorning() {
            return businessHoursMorning;
        }

        public void setBusinessHoursAfternoon(List<BusinessHoursAfternoonBean> businessHoursAfternoon) {
            this.businessHoursAfternoon = businessHoursAfternoon;
        }

        public void setBusinessHoursMorning(List<BusinessHoursMorningBean> businessHoursMorning) {
            this.businessHoursMorning = businessHoursMorning;
        }

        public static class BusinessHoursAfternoonBean {

            /**
             * businessHour and weekInterval are both free text, and no format is parsed or
             * checked.
             */
            public String businessHour;
            public String weekInterval;

            public String getBusinessHour() {
                return businessHour;
            }

            public String getWeekInterval() {
                return weekInterval;
            }

            public void setBusinessHour(String businessHour) {
                this.businessHour = businessHour;
            }

            public void setWeekInterval(String weekInterval) {
                this.weekInterval = weekInterval;
            }
        }

        /**
         * Has the same two string fields as the afternoon entry, but a change to one type's fields
         * is not mirrored in the other.
         */
        public static class BusinessHoursMorningBean {

            public String businessHour;
            public String weekInterval;

            public String getBusinessHour() {
                return businessHour;
            }

            public String getWeekInterval() {
                return weekInterval;
            }

            public void setBusinessHour(String businessHour) {
                this.businessHour = businessHour;
            }

            public void setWeekInterval(String weekInterval) {
                this.weekInterval = weekInterval;
            }
        }
    }
}
