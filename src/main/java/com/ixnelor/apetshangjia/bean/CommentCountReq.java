/*
 * Carries one merchId string, which stays null until it is set by field or setter.
 */
package com.ixnelor.apetshangjia.bean;

public class CommentCountReq {

    public String merchId;

    public String getMerchId() {
        return merchId;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }
}
