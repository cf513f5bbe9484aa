/*
 * Groups a merchId, a boolean isReply and int page and limit values. Both constructors and the
 * setters store these values without any checks.
 */
package com.ixnelor.apetshangjia.bean;

public class CommentReq {

    public String merchId;
    public boolean isReply;
    public int page;
    public int limit;

    public int getLimit() {
        return limit;
    }

    public String getMerchId() {
        return merchId;
    }

    public int getPage() {
        return page;
    }

    /**
     * The boolean follows the JavaBean style: the getter is isReply() and the setter is setReply,
     * and both use the isReply field.
     */
    public boolean isReply() {
        return isReply;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public CommentReq(String merchId, boolean isReply, int page, int limit) {
        this.merchId = merchId;
        this.isReply = isReply;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Leaves merchId null, isReply false and page and limit at 0 until they are set.
     */
    public CommentReq() {
    }
}
