/*
 * Groups an int index with merchId and replyDetail strings behind public fields and matching
 * accessors. Nothing validates them, so null strings and a zero index pass through unchanged.
 */
package com.ixnelor.apetshangjia.bean;

public class CommReplyReq {

    public int index;
    public String merchId;
    public String replyDetail;

    public int getIndex() {
        return index;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getReplyDetail() {
        return replyDetail;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setReplyDetail(String replyDetail) {
        this.replyDetail = replyDetail;
    }
}
