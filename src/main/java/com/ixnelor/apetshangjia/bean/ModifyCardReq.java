/*
 * Request body for editing a saved bank card: the int id picks the card, and the other fields
 * carry its new card image, card number, bank name, holder name, identity number and reserved
 * phone, each set through its own setter.
 */
package com.ixnelor.apetshangjia.bean;

public class ModifyCardReq {
    public int id;
    public String bankCardImg;
    public String bankCardNum;
    public String bankName;
    public String name;
    public String identityNumber;
    public String reservedPhone;

    public void setId(int id) {
        this.id = id;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }
}
