/*
 * Bundles six String values into one mutable object; each value is a public field and also has a
 * getter and setter that read and write that same field.
 */
package com.ixnelor.apetshangjia.bean;

public class AddCardReq {

    /**
     * No constructor or setter checks its input. Every field stays null until it is assigned, and
     * empty or malformed strings are kept unchanged.
     */
    public String bankCardImg;
    public String bankCardNum;
    public String bankName;
    public String identityNumber;
    public String name;
    public String reservedPhone;

    public String getBankCardImg() {
        return bankCardImg;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getName() {
        return name;
    }

    public String getReservedPhone() {
        return reservedPhone;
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

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }
}
