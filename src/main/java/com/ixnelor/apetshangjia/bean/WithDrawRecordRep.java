/*
 * Holds one page of records as a list of nested ListBean entries, together with four paging
 * integers, all exposed through public fields and plain accessors. ListBean follows the same
 * pattern for each record, with string amounts and times and integer id, property, status and uid.
 * No method computes or cross-checks any value, so the paging numbers and the list contents are
 * only as consistent as whatever set them.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class WithDrawRecordRep {

    /**
     * The four paging values are independent fields. Nothing derives totalPage from total and
     * limit or checks that page stays within totalPage, and each reads 0 until set.
     */
    public int limit;
    public int page;
    public int total;
    public int totalPage;
    /**
     * The list is null until set, so an unset list can be told apart from an empty page only by
     * checking for null. The getter returns this same list, not a copy.
     */
    public List<ListBean> list;

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Declared static nested, so entries can be created without an enclosing WithDrawRecordRep
     * instance. Each entry holds one record's fields.
     */
    public static class ListBean {

        /**
         * The amount is a String, so no rounding or numeric validation happens here.
         */
        public String amount;
        public String bankCardImg;
        public String bankCardNum;
        public String bankName;
        public String checkMemo;
        /**
         * Both timestamps are strings stored as given; nothing parses them or orders records by
         * them.
         */
        public String createTime;
        public int id;
        public String identityNumber;
        public String modifyTime;
        public String name;
        public String opMemo;
        public String operator;
        /**
         * property and status are plain ints whose codes are not interpreted here. They read 0
         * when never set, which cannot be told apart from an explicit 0.
         */
        public int property;
        public String reservedPhone;
        public int status;
        public int uid;
        public String withdrawId;

        public String getAmount() {
            return amount;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCheckMemo() {
            return checkMemo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getName() {
            return name;
        }

        public String getOpMemo() {
            return opMemo;
        }

        public String getOperator() {
            return operator;
        }

        public int getProperty() {
            return property;
        }

        public String getReservedPhone() {
            return reservedPhone;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        public String getWithdrawId() {
            return withdrawId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBankCardImg(String bankCardImg) {
            this.bankCardImg = bankCardImg;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCheckMemo(String checkMemo) {
            this.checkMemo = checkMemo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpMemo(String opMemo) {
            this.opMemo = opMemo;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setReservedPhone(String reservedPhone) {
            this.reservedPhone = reservedPhone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setWithdrawId(String withdrawId) {
            this.withdrawId = withdrawId;
        }
    }
}
