/*
 * Carries a merchant's shop-creation flag along with a merchant id, a review status and a review
 * memo, all as public fields with plain accessors and no checks.
 */
package com.ixnelor.apetshangjia.bean;

public class IsCreatedShop {
    public boolean isCreatedShop;
    public String merchId;
    public String merchCheckStatus;
    public String merchCheckMemo;

    public String getMerchCheckMemo() {
        return merchCheckMemo;
    }

    public String getMerchCheckStatus() {
        return merchCheckStatus;
    }

    public String getMerchId() {
        return merchId;
    }

    /**
     * The boolean getter is named isIsCreatedShop, so bean-style tools see a property called
     * isCreatedShop, which reads false until set.
     */
    public boolean isIsCreatedShop() {
        return isCreatedShop;
    }

    public void setIsCreatedShop(boolean isCreatedShop) {
        this.isCreatedShop = isCreatedShop;
    }

    public void setMerchCheckMemo(String merchCheckMemo) {
        this.merchCheckMemo = merchCheckMemo;
    }

    public void setMerchCheckStatus(String merchCheckStatus) {
        this.merchCheckStatus = merchCheckStatus;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }
}
