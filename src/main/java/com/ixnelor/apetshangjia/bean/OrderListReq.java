/*
 * Holds the query for one page of orders: page, limit, a list of integer state codes and a date
 * string. All are public fields with no defaults, so unset ints stay 0 and references stay null.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

/*
 * 订单列表请求
 * */
public class OrderListReq {

    public int limit;
    public int page;
    public List<Integer> orderStateList;
    /**
     * date has a setter but no getter, so it is read only through this public field.
     */
    public String date;

    public int getLimit() {
        return limit;
    }

    public List<Integer> getOrderStateList() {
        return orderStateList;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrderStateList(List<Integer> orderStateList) {
        this.orderStateList = orderStateList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
