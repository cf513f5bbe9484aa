/*
 * Holds four amounts as strings with plain getters and setters. No parsing or arithmetic happens
 * here, so any sum or comparison requires the caller to convert the values first. A field that was
 * never set reads null.
 */
package com.ixnelor.apetshangjia.bean;

public class WalletRep {
    public String avaliableWithdrawAmount;
    public String balance;
    public String weekIncome;
    public String withdrawingAmount;

    public String getAvaliableWithdrawAmount() {
        return avaliableWithdrawAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getWeekIncome() {
        return weekIncome;
    }

    public String getWithdrawingAmount() {
        return withdrawingAmount;
    }

    public void setAvaliableWithdrawAmount(String avaliableWithdrawAmount) {
        this.avaliableWithdrawAmount = avaliableWithdrawAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setWeekIncome(String weekIncome) {
        this.weekIncome = weekIncome;
    }

    public void setWithdrawingAmount(String withdrawingAmount) {
        this.withdrawingAmount = withdrawingAmount;
    }
}
