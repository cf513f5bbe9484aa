/*
 * Wraps one page of an order list so it can be passed between Android components as a Parcelable.
 * The page holds total and paging counters plus a list of ListBean entries. Each entry groups one
 * ParentOrderInfoBean, a list of ServiceOrderListBean lines and a list of
 * OrderDeliveryAddressListBean addresses, and all of these are Parcelable too. Every writeToParcel
 * emits its fields in a fixed sequence, and the matching Parcel constructor reads them back in
 * that same sequence. Each CREATOR just calls that constructor. The outer list uses the typed-list
 * calls, while the lists inside an entry use writeList and readList with a class loader.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/*
 * 订单列表
 * */
public class OrderListRep implements Parcelable {

    /**
     * The paging counters are copied in and out as given. Nothing here ties totalPage to total and
     * limit, so a consistent set such as total 45, limit 10 and totalPage 5 has to come from
     * whoever fills the object.
     */
    public int total;
    public int totalPage;
    public int limit;
    public int page;
    /**
     * Null after the no-arg constructor until a setter or a direct field write supplies it. A null
     * list stays null across a Parcel round trip: writeTypedList marks it with a -1 count and
     * createTypedArrayList turns that back into null.
     */
    public List<ListBean> list;

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * describeContents can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The four counters and then the list are written in the same sequence the Parcel constructor
     * reads them. Inserting or reordering a field here without the same change there shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.limit);
        dest.writeInt(this.page);
        // writeTypedList stores a count and each element's own fields with no class name, which is
        // why the reader must name ListBean.CREATOR explicitly.
        dest.writeTypedList(list);
    }

    /**
     * Leaves every counter at 0 and list null, to be filled through the setters or the public
     * fields.
     */
    public OrderListRep() {
    }

    /**
     * Reads the values back in the writeToParcel sequence. The Parcel must be positioned at the
     * start of this object's data, as it is when CREATOR hands it over.
     */
    public OrderListRep(Parcel in) {
        this.total = in.readInt();
        this.totalPage = in.readInt();
        this.limit = in.readInt();
        this.page = in.readInt();
        // Rebuilds each entry through ListBean.CREATOR, and yields null when a null list was
        // written.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android unparcels by looking up a public static field named CREATOR, so this field name must
     * stay as it is. createFromParcel delegates to the Parcel constructor, and newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<OrderListRep> CREATOR = new Parcelable.Creator<OrderListRep>() {
        @Override
        public OrderListRep createFromParcel(Parcel source) {
            return new OrderListRep(source);
        }

        @Override
        public OrderListRep[] newArray(int size) {
            return new OrderListRep[size];
        }
    };

    /**
     * One order entry: the parent order header, its service lines and its delivery addresses,
     * parcelled together so a single ListBean carries all three.
     */
    public static class ListBean implements Parcelable {

        /**
         * Written with writeParcelable, so it may be null, and the reader then gets null back.
         */
        public ParentOrderInfoBean parentOrderInfo;
        /**
         * Both lists go through writeList and readList. After unparcelling, each one is a fresh
         * ArrayList created by the Parcel constructor.
         */
        public List<ServiceOrderListBean> serviceOrderList;
        public List<OrderDeliveryAddressListBean> orderDeliveryAddressList;

        public List<OrderDeliveryAddressListBean> getOrderDeliveryAddressList() {
            return orderDeliveryAddressList;
        }

        public ParentOrderInfoBean getParentOrderInfo() {
            return parentOrderInfo;
        }

        public List<ServiceOrderListBean> getServiceOrderList() {
            return serviceOrderList;
        }

        public void setOrderDeliveryAddressList(List<OrderDeliveryAddressListBean> orderDeliveryAddressList) {
            this.orderDeliveryAddressList = orderDeliveryAddressList;
        }

        public void setParentOrderInfo(ParentOrderInfoBean parentOrderInfo) {
            this.parentOrderInfo = parentOrderInfo;
        }

        public void setServiceOrderList(List<ServiceOrderListBean> serviceOrderList) {
            this.serviceOrderList = serviceOrderList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the header, then the service lines, then the addresses. The Parcel constructor
         * reads the same three in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the class name before the fields, which is what lets
            // readParcelable find ParentOrderInfoBean again through the given class loader.
            dest.writeParcelable(this.parentOrderInfo, flags);
            // writeList sends each element through the generic value path, so each
            // ServiceOrderListBean is tagged as a Parcelable and written with its class name
            // rather than as a bare typed list.
            dest.writeList(this.serviceOrderList);
            dest.writeList(this.orderDeliveryAddressList);
        }

        /**
         * Leaves all three members null.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel: the header first, then the two lists.
         */
        public ListBean(Parcel in) {
            this.parentOrderInfo = in.readParcelable(ParentOrderInfoBean.class.getClassLoader());
            // A new ArrayList is created before each readList call because readList fills the list
            // it is given rather than returning one.
            this.serviceOrderList = new ArrayList<ServiceOrderListBean>();
            // The element class's own class loader is passed so readList can resolve the class
            // name stored for each element.
            in.readList(this.serviceOrderList, ServiceOrderListBean.class.getClassLoader());
            this.orderDeliveryAddressList = new ArrayList<OrderDeliveryAddressListBean>();
            in.readList(this.orderDeliveryAddressList, OrderDeliveryAddressListBean.class.getClassLoader());
        }

        /**
         * Looked up by name during unparcelling, including when a ListBean arrives inside
         * OrderListRep's typed list.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Header record of one order. Every value is a plain copy, with no derived fields.
         */
        public static class ParentOrderInfoBean implements Parcelable {

            public int tripType;
            public int orderType;
            public String orderId;
            public String createTime;
            public String orderStateDesc;
            /**
             * Fee amounts are kept as strings exactly as received, so any arithmetic on
             * estimateRevenueFee or platformServiceFee needs parsing first.
             */
            public String estimateRevenueFee;
            public int orderState;
            public String platformServiceFee;

            public String getCreateTime() {
                return createTime;
            }

            public String getEstimateRevenueFee() {
                return estimateRevenueFee;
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

            public int getOrderType() {
                return orderType;
            }

            public String getPlatformServiceFee() {
                return platformServiceFee;
            }

            public int getTripType() {
                return tripType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEstimateRevenueFee(String estimateRevenueFee) {
                this.estimateRevenueFee = estimateRevenueFee;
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

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setPlatformServiceFee(String platformServiceFee) {
                this.platformServiceFee = platformServiceFee;
            }

            public void setTripType(int tripType) {
                this.tripType = tripType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes three ints and five strings, interleaved in declaration order. Ints and
             * strings are read with different calls, so any mismatch with the Parcel constructor
             * misreads every field after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.tripType);
                dest.writeInt(this.orderType);
                dest.writeString(this.orderId);
                dest.writeString(this.createTime);
                dest.writeString(this.orderStateDesc);
                dest.writeString(this.estimateRevenueFee);
                dest.writeInt(this.orderState);
                dest.writeString(this.platformServiceFee);
            }

            public ParentOrderInfoBean() {
            }

            /**
             * Reads in the same sequence writeToParcel wrote, from tripType through
             * platformServiceFee.
             */
            public ParentOrderInfoBean(Parcel in) {
                this.tripType = in.readInt();
                this.orderType = in.readInt();
                this.orderId = in.readString();
                this.createTime = in.readString();
                this.orderStateDesc = in.readString();
                this.estimateRevenueFee = in.readString();
                this.orderState = in.readInt();
                this.platformServiceFee = in.readString();
            }

            /**
             * Used by readParcelable in ListBean and by any direct unparcelling of this class.
             */
            public static final Parcelable.Creator<ParentOrderInfoBean> CREATOR = new Parcelable.Creator<ParentOrderInfoBean>() {
                @Override
                public ParentOrderInfoBean createFromParcel(Parcel source) {
                    return new ParentOrderInfoBean(source);
                }

                @Override
                public ParentOrderInfoBean[] newArray(int size) {
                    return new ParentOrderInfoBean[size];
                }
            };
        }

        /**
         * One service line of an order, carrying parentOrderId alongside its own orderId. Every
         * money value is a string, and nothing here checks that amount, singleAmount, quantity,
         * discountAmount, extraAmount and totalAmount agree.
         */
        public static class ServiceOrderListBean implements Parcelable {

            public int orderType;
            public String amount;
            public int quantity;
            public String extraAmount;
            public String orderId;
            public String singleAmount;
            public String discountAmount;
            public String memo;
            public int payWay;
            public int orderState;
            public String productInfo;
            public String totalAmount;
            /**
             * travelType is an int here but a String in OrderDeliveryAddressListBean, so copying
             * between the two needs a conversion.
             */
            public int travelType;
            public String payWayDesc;
            public String createTime;
            public String parentOrderId;
            public String orderStateDesc;
            public String skuPic;
            public String productSpec;
            public String skuId;

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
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

            public int getOrderType() {
                return orderType;
            }

            public String getParentOrderId() {
                return parentOrderId;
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

            public String getProductSpec() {
                return productSpec;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getSingleAmount() {
                return singleAmount;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getTravelType() {
                return travelType;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setParentOrderId(String parentOrderId) {
                this.parentOrderId = parentOrderId;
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

            public void setProductSpec(String productSpec) {
                this.productSpec = productSpec;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSingleAmount(String singleAmount) {
                this.singleAmount = singleAmount;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTravelType(int travelType) {
                this.travelType = travelType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes twenty fields in declaration order, ints and strings mixed. The Parcel
             * constructor must keep exactly this order, from orderType through skuId.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.orderType);
                dest.writeString(this.amount);
                dest.writeInt(this.quantity);
                dest.writeString(this.extraAmount);
                dest.writeString(this.orderId);
                dest.writeString(this.singleAmount);
                dest.writeString(this.discountAmount);
                dest.writeString(this.memo);
                dest.writeInt(this.payWay);
                dest.writeInt(this.orderState);
                dest.writeString(this.productInfo);
                dest.writeString(this.totalAmount);
                dest.writeInt(this.travelType);
                dest.writeString(this.payWayDesc);
                dest.writeString(this.createTime);
                dest.writeString(this.parentOrderId);
                dest.writeString(this.orderStateDesc);
                dest.writeString(this.skuPic);
                dest.writeString(this.productSpec);
                dest.writeString(this.skuId);
            }

            public ServiceOrderListBean() {
            }

            /**
             * Mirrors writeToParcel. Five int reads (orderType, quantity, payWay, orderState,
             * travelType) sit at fixed positions among the string reads, so a dropped or swapped
             * line misaligns everything after it.
             */
            public ServiceOrderListBean(Parcel in) {
                this.orderType = in.readInt();
                this.amount = in.readString();
                this.quantity = in.readInt();
                this.extraAmount = in.readString();
                this.orderId = in.readString();
                this.singleAmount = in.readString();
                this.discountAmount = in.readString();
                this.memo = in.readString();
                this.payWay = in.readInt();
                this.orderState = in.readInt();
                this.productInfo = in.readString();
                this.totalAmount = in.readString();
                this.travelType = in.readInt();
                this.payWayDesc = in.readString();
                this.createTime = in.readString();
                this.parentOrderId = in.readString();
                this.orderStateDesc = in.readString();
                this.skuPic = in.readString();
                this.productSpec = in.readString();
                this.skuId = in.readString();
            }

            /**
             * Looked up by name when this class is unparcelled, including through ListBean's
             * readList.
             */
            public static final Parcelable.Creator<ServiceOrderListBean> CREATOR = new Parcelable.Creator<ServiceOrderListBean>() {
                @Override
                public ServiceOrderListBean createFromParcel(Parcel source) {
                    return new ServiceOrderListBean(source);
                }

                @Override
                public ServiceOrderListBean[] newArray(int size) {
                    return new ServiceOrderListBean[size];
                }
            };
        }

        /**
         * One delivery address of an order, with area names and coordinates as strings and mixed
         * id types. cityId and provinceId are strings while townId and countyId are ints, so keep
         * each type when mapping data in.
         */
        public static class OrderDeliveryAddressListBean implements Parcelable {

            public String deliveryMobile;
            public String deliveryName;
            public String townName;
            public String travelType;
            public String address;
            public int addressType;
            /**
             * Latitude and longitude are stored as text and never parsed here, so converting them
             * to numbers is left to the caller.
             */
            public String latitude;
            public int index;
            public String cityId;
            public int townId;
            public String provinceId;
            public String appointmentTime;
            public String cityName;
            public int countyId;
            public String provinceName;
            public String countyName;
            public String longitude;

            public String getAddress() {
                return address;
            }

            public int getAddressType() {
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

            public int getCountyId() {
                return countyId;
            }

            public String getCountyName() {
                return countyName;
            }

            public String getDeliveryMobile() {
                return deliveryMobile;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public int getIndex() {
                return index;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public int getTownId() {
                return townId;
            }

            public String getTownName() {
                return townName;
            }

            public String getTravelType() {
                return travelType;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressType(int addressType) {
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

            public void setCountyId(int countyId) {
                this.countyId = countyId;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setDeliveryMobile(String deliveryMobile) {
                this.deliveryMobile = deliveryMobile;
            }

            public void setDeliveryName(String deliveryName) {
                this.deliveryName = deliveryName;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setTownId(int townId) {
                this.townId = townId;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public void setTravelType(String travelType) {
                this.travelType = travelType;
            }

            /**
             * Leaves the ints at 0 and the strings null until they are set.
             */
            public OrderDeliveryAddressListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes seventeen fields in declaration order, four of them ints (addressType, index,
             * townId, countyId). The Parcel constructor reads them back in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.deliveryMobile);
                dest.writeString(this.deliveryName);
                dest.writeString(this.townName);
                dest.writeString(this.travelType);
                dest.writeString(this.address);
                dest.writeInt(this.addressType);
                dest.writeString(this.latitude);
                dest.writeInt(this.index);
                dest.writeString(this.cityId);
                dest.writeInt(this.townId);
                dest.writeString(this.provinceId);
                dest.writeString(this.appointmentTime);
                dest.writeString(this.cityName);
                dest.writeInt(this.countyId);
                dest.writeString(this.provinceName);
                dest.writeString(this.countyName);
                dest.writeString(this.longitude);
            }

            /**
             * Mirrors writeToParcel, from deliveryMobile through longitude.
             */
            public OrderDeliveryAddressListBean(Parcel in) {
                this.deliveryMobile = in.readString();
                this.deliveryName = in.readString();
                this.townName = in.readString();
                this.travelType = in.readString();
                this.address = in.readString();
                this.addressType = in.readInt();
                this.latitude = in.readString();
                this.index = in.readInt();
                this.cityId = in.readString();
                this.townId = in.readInt();
                this.provinceId = in.readString();
                this.appointmentTime = in.readString();
                this.cityName = in.readString();
                this.countyId = in.readInt();
                this.provinceName = in.readString();
                this.countyName = in.readString();
                this.longitude = in.readString();
            }

            /**
             * Looked up by name when this class is unparcelled, including through ListBean's
             * readList.
             */
            public static final Parcelable.Creator<OrderDeliveryAddressListBean> CREATOR = new Parcelable.Creator<OrderDeliveryAddressListBean>() {
                @Override
                public OrderDeliveryAddressListBean createFromParcel(Parcel source) {
                    return new OrderDeliveryAddressListBean(source);
                }

                @Override
                public OrderDeliveryAddressListBean[] newArray(int size) {
                    return new OrderDeliveryAddressListBean[size];
                }
            };
        }
    }
}
