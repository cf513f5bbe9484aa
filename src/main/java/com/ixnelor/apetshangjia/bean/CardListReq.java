/*
 * Paging request body for the card list: the page number and the rows per page.
 */
package com.ixnelor.apetshangjia.bean;

public class CardListReq {
    public int page;
    public int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
