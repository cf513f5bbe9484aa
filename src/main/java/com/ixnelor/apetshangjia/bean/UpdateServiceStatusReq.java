/*
 * Carries one boolean flag, false by default, read through isIsService and set through
 * setIsService or the public field.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 更新状态请求
 */
public class UpdateServiceStatusReq {
    public boolean isService;

    public boolean isIsService() {
        return isService;
    }

    public void setIsService(boolean service) {
        isService = service;
    }
}
