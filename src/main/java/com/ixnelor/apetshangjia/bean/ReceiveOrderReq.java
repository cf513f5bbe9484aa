/*
 * Request body carrying only the id of the order to receive.
 */
package com.ixnelor.apetshangjia.bean;

public class ReceiveOrderReq {
    public String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
