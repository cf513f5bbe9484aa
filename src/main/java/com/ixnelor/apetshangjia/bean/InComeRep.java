/*
 * Holds one page of income records: four paging counters and a list of ListBean rows, each a flat
 * set of public fields with plain getters and setters. It has the same paging shape as the product
 * list response, but neither class here implements Parcelable. Instances therefore cannot be put
 * into a Bundle or Intent as Parcelables without extra code.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class InComeRep {

    public int total;
    public int totalPage;
    public int limit;
    public int page;
    /**
     * Null until set. The getter hands back the same list object, so a caller that modifies it
     * changes this page's contents.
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

    public static class ListBean {

        /**
         * index, uid and userType are ints that default to 0 when absent, so a missing value reads
         * as 0.
         */
        public int index;
        public int uid;
        public int userType;
        /**
         * orderId and parentOrderId are independent strings. Nothing here links a row to a parent
         * row or checks that the two values differ.
         */
        public String orderId;
        public String parentOrderId;
        /**
         * The income figure is text, so summing rows means parsing each string, and a null or
         * non-numeric value only fails at that parse.
         */
        public String income;
        public int orderType;
        public String channelId;
        public String merchId;
        public String productId;
        public String skuId;
        public String productInfo;
        public String opMemo;
        /**
         * Kept as an unparsed string, so sorting rows by this field compares text rather than
         * times.
         */
        public String completeTime;

        /**
         * The accessors are grouped alphabetically rather than in field order, but each still maps
         * to the field of the same name.
         */
        public String getChannelId() {
            return channelId;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getIncome() {
            return income;
        }

        public int getIndex() {
            return index;
        }

        public String getMerchId() {
            return merchId;
        }

        public String getOpMemo() {
            return opMemo;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getParentOrderId() {
            return parentOrderId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getUid() {
            return uid;
        }

        public int getUserType() {
            return userType;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
        }

        public void setOpMemo(String opMemo) {
            this.opMemo = opMemo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setParentOrderId(String parentOrderId) {
            this.parentOrderId = parentOrderId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
