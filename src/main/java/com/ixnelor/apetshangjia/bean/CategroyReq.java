/*
 * Carries one int parentId, supplied at construction and publicly writable.
 */
package com.ixnelor.apetshangjia.bean;

public class CategroyReq {

    public int parentId;

    public CategroyReq(int parentId) {
        this.parentId = parentId;
    }
}
