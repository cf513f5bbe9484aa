/*
 * Paging request for withdrawal records: page, page size and a withdrawType filter sent as text.
 */
package com.ixnelor.apetshangjia.bean;

public class WithDrawRecordReq {
    public int page;
    public int limit;
    public String withdrawType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
