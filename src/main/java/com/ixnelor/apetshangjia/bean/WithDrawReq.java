/*
 * Withdrawal request: the pay password, the amount as a boxed Double that stays null until set,
 * and the id of the target bank card.
 */
package com.ixnelor.apetshangjia.bean;

public class WithDrawReq {
    public String payPassword;
    public Double amount;
    public int bankId;

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }
}
