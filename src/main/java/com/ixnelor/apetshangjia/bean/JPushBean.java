/*
 * Push payload from which only the order id is read.
 */
package com.ixnelor.apetshangjia.bean;

public class JPushBean {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
