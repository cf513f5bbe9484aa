/*
 * Holds a single parentOrderId string, which stays null until set through the setter or the public
 * field.
 */
package com.ixnelor.apetshangjia.bean;

public class OrderDetailsReq {
    public String parentOrderId;

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }
}
