/*
 * Carries a payment password and its repeat. Nothing here compares them, so any match check rests
 * with the caller.
 */
package com.ixnelor.apetshangjia.bean;

/*
 * 设置/修改支付密码
 * */
public class SetPayPassWordReq {

    public String payPassword;
    public String rePayPassword;

    public String getPayPassword() {
        return payPassword;
    }

    public String getRePayPassword() {
        return rePayPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setRePayPassword(String rePayPassword) {
        this.rePayPassword = rePayPassword;
    }
}
