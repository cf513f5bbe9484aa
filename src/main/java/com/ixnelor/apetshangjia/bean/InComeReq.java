/*
 * Paging request for the income list: page, page size and a dateType code choosing the period.
 */
package com.ixnelor.apetshangjia.bean;

public class InComeReq {
    public int page;
    public int limit;
    public int dateType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
