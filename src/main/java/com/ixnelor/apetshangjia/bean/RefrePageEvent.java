/*
 * Event holding the new shop logo URL for the pages that refresh on it.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 店铺信息更新后刷新首页与我的页面
 */
public class RefrePageEvent {
    public String logoUrl;

    public RefrePageEvent(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
