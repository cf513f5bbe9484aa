/*
 * Models the details of one order as a single parent record plus five lists: addresses, drivers,
 * order lines, pets, and state-change entries. Each nested static class is a flat holder of public
 * fields with plain getters and setters. Nothing links the parts: the parent, the order lines and
 * the pets each carry their own orderId string, but no code here matches them. Money amounts are
 * strings, and states are integer codes with separate description strings, so this class does no
 * arithmetic or state mapping.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class OrderDetailsRep {
    /**
     * Each of the five lists, and parentOrderInfo, stays null until set, so code that reads them
     * needs a null check before iterating.
     */
    public List<AddressListBean> addressList;
    public List<DriverInfoListBean> driverInfoList;
    public List<OrderInfoListBean> orderInfoList;
    public List<OrderPetListBean> orderPetList;
    public List<OrderWaterListBean> orderWaterList;
    /**
     * parentOrderInfo is one object, unlike every other field of this class, which is a list.
     */
    public ParentOrderInfoBean parentOrderInfo;

    /**
     * Returns the list reference held in the field, not a copy, so changes made through it alter
     * this object.
     */
    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public List<DriverInfoListBean> getDriverInfoList() {
        return driverInfoList;
    }

    public List<OrderInfoListBean> getOrderInfoList() {
        return orderInfoList;
    }

    public List<OrderPetListBean> getOrderPetList() {
        return orderPetList;
    }

    public List<OrderWaterListBean> getOrderWaterList() {
        return orderWaterList;
    }

    public ParentOrderInfoBean getParentOrderInfo() {
        return parentOrderInfo;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show up here.
     */
    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public void setDriverInfoList(List<DriverInfoListBean> driverInfoList) {
        this.driverInfoList = driverInfoList;
    }

    public void setOrderInfoList(List<OrderInfoListBean> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setOrderPetList(List<OrderPetListBean> orderPetList) {
        this.orderPetList = orderPetList;
    }

    public void setOrderWaterList(List<OrderWaterListBean> orderWaterList) {
        this.orderWaterList = orderWaterList;
    }

    public void setParentOrderInfo(ParentOrderInfoBean parentOrderInfo) {
        this.parentOrderInfo = parentOrderInfo;
    }

    /**
     * Top-level summary of the order: an orderId, an integer orderState paired with
     * orderStateDesc, money figures kept as strings, a boolean flag and free-text notes.
     */
    public static class ParentOrderInfoBean {
        public String createTime;
        /**
         * estimateRevenueFee and platformServiceFee are strings, so any sum or difference must
         * parse them first; this class does no parsing.
         */
        public String estimateRevenueFee;
        /**
         * The field isCarFllowing is read by isCarFllowing() and written by setCarFllowing(), so
         * accessor-based tools see a property called carFllowing, while field-based ones see
         * isCarFllowing.
         */
        public boolean isCarFllowing;
        public String memo;
        public String orderId;
        /**
         * orderState is a primitive int and defaults to 0 when never set, so an unset state cannot
         * be told apart from a state coded 0.
         */
        public int orderState;
        /**
         * orderStateDesc is stored independently of orderState; changing one does not update the
         * other.
         */
        public String orderStateDesc;
        public String platformServiceFee;
        /**
         * signal and tripType are opaque strings here, and no values are checked.
         */
        public String signal;
        public String tripType;

        public String getCreateTime() {
            return createTime;
        }

        public String getEstimateRevenueFee() {
            return estimateRevenueFee;
        }

        public String getMemo() {
            return memo;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public String getPlatformServiceFee() {
            return platformServiceFee;
        }

        public String getSignal() {
            return signal;
        }

        public String getTripType() {
            return tripType;
        }

        public boolean isCarFllowing() {
            return isCarFllowing;
        }

        /**
         * Assigns the field by its bare name; the parameter carFllowing does not shadow
         * isCarFllowing, so no this prefix is needed.
         */
        public void setCarFllowing(boolean carFllowing) {
            isCarFllowing = carFllowing;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEstimateRevenueFee(String estimateRevenueFee) {
            this.estimateRevenueFee = estimateRevenueFee;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }

        public void setPlatformServiceFee(String platformServiceFee) {
            this.platformServiceFee = platformServiceFee;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }
    }

    /**
     * Each entry pairs a modifyTime string with a state code and its description; the list keeps
     * whatever order it was filled in, and nothing here sorts it by time.
     */
    public static class OrderWaterListBean {

        public String modifyTime;
        /**
         * As in the parent record, an unset orderState reads as 0.
         */
        public int orderState;
        public String orderStateDesc;

        public String getModifyTime() {
            return modifyTime;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }
    }

    /**
     * Describes one pet on the order, tagged with an orderId and an int index; most attributes,
     * including age, weight, isSterilized and isVaccination, are kept as strings, so no numeric or
     * boolean checks apply.
     */
    public static class OrderPetListBean {

        public String age;
        /**
         * age and birthday are separate strings; nothing derives one from the other, so they can
         * disagree.
         */
        public String birthday;
        public String categoryName1;
        public String categoryName2;
        /**
         * index is an int here but a String in AddressListBean, so code comparing the two must
         * convert one side; an unset int index reads 0.
         */
        public int index;
        public String isSterilized;
        public String isVaccination;
        /**
         * This orderId is just a string; nothing here resolves it to an OrderInfoListBean or to
         * the parent, so it may match none, one or several of them.
         */
        public String orderId;
        public String petImageUrl;
        public String petName;
        public String sex;
        public String weight;

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCategoryName1() {
            return categoryName1;
        }

        public String getCategoryName2() {
            return categoryName2;
        }

        public int getIndex() {
            return index;
        }

        public String getIsSterilized() {
            return isSterilized;
        }

        public String getIsVaccination() {
            return isVaccination;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPetImageUrl() {
            return petImageUrl;
        }

        public String getPetName() {
            return petName;
        }

        public String getSex() {
            return sex;
        }

        public String getWeight() {
            return weight;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCategoryName1(String categoryName1) {
            this.categoryName1 = categoryName1;
        }

        public void setCategoryName2(String categoryName2) {
            this.categoryName2 = categoryName2;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIsSterilized(String isSterilized) {
            this.isSterilized = isSterilized;
        }

        public void setIsVaccination(String isVaccination) {
            this.isVaccination = isVaccination;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPetImageUrl(String petImageUrl) {
            this.petImageUrl = petImageUrl;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * One line of the order: a product description and picture, a quantity, pay-method and state
     * codes with their descriptions, and several amount strings.
     */
    public static class OrderInfoListBean {

        /**
         * amount, discountAmount, extraAmount, singleAmount and totalAmount are all independent
         * strings; nothing here computes totalAmount from the others or checks that they agree, so
         * any relation, such as single price times quantity, is up to whoever fills or reads them.
         */
        public String amount;
        public String discountAmount;
        public String extraAmount;
        public String memo;
        public String orderId;
        public int orderState;
        public String orderStateDesc;
        public String orderType;
        /**
         * payWay is an int code with its text in payWayDesc; an unset payWay reads 0, the same as
         * a code of 0.
         */
        public int payWay;
        public String payWayDesc;
        /**
         * productInfo is one string, and no structure inside it is read here.
         */
        public String productInfo;
        /**
         * quantity is an int and defaults to 0 when absent.
         */
        public int quantity;
        public String singleAmount;
        public String skuPic;
        public String totalAmount;
        /**
         * travelType also appears on AddressListBean; the two copies are separate fields and are
         * not kept in step.
         */
        public String travelType;

        public String getAmount() {
            return amount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getExtraAmount() {
            return extraAmount;
        }

        public String getMemo() {
            return memo;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getPayWay() {
            return payWay;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSingleAmount() {
            return singleAmount;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTravelType() {
            return travelType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setExtraAmount(String extraAmount) {
            this.extraAmount = extraAmount;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSingleAmount(String singleAmount) {
            this.singleAmount = singleAmount;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }
    }

    /**
     * Holds one driver and vehicle record as ten strings, including a uid, a mobile number, a name
     * and nickName, two image URLs and the car details.
     */
    public static class DriverInfoListBean {

        public String carColour;
        public String carNumber;
        /**
         * carPhotoUrl and imageUrl are two distinct URL strings; neither is loaded or validated
         * here.
         */
        public String carPhotoUrl;
        public String carType;
        public String imageUrl;
        public String mobile;
        public String name;
        public String nickName;
        /**
         * serviceEva is a string like every other field here, so its format is not checked.
         */
        public String serviceEva;
        /**
         * uid is the only identifier in a driver entry; nothing here checks that uids in the list
         * are unique, so duplicates are kept.
         */
        public String uid;

        public String getCarColour() {
            return carColour;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarPhotoUrl() {
            return carPhotoUrl;
        }

        public String getCarType() {
            return carType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getServiceEva() {
            return serviceEva;
        }

        public String getUid() {
            return uid;
        }

        public void setCarColour(String carColour) {
            this.carColour = carColour;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarPhotoUrl(String carPhotoUrl) {
            this.carPhotoUrl = carPhotoUrl;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setServiceEva(String serviceEva) {
            this.serviceEva = serviceEva;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Describes one address on the order: address text with a province, city and county each given
     * as an id and a name, plus an addressType, an appointmentTime, a deliveryMobile, a travelType
     * and a String index.
     */
    public static class AddressListBean {
        public String address;
        /**
         * addressType is a free string; the class accepts any value and does not check that one
         * address of each type is present.
         */
        public String addressType;
        /**
         * appointmentTime is a plain string, and no date parsing or ordering happens here.
         */
        public String appointmentTime;
        /**
         * Region ids and names are separate fields, so a name is never looked up from its id.
         */
        public String cityId;
        public String cityName;
        public String countyId;
        public String countyName;
        public String deliveryMobile;
        /**
         * index is a String here, unlike the int index of OrderPetListBean, so a missing value is
         * null rather than 0.
         */
        public String index;
        public String provinceId;
        public String provinceName;
        public String travelType;

        public String getAddress() {
            return address;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getAppointmentTime() {
            return appointmentTime;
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

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public String getIndex() {
            return index;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getTravelType() {
            return travelType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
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

        public void setDeliveryMobile(String deliveryMobile) {
            this.deliveryMobile = deliveryMobile;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }
    }
}
