/*
 * Request body naming the bank card to delete by its id, sent as a string.
 */
package com.ixnelor.apetshangjia.bean;

public class DeleteCardReq {
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
