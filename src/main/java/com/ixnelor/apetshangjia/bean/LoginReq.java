/*
 * Collects login input as five strings, filled either one at a time through the setters or all at
 * once through the full constructor.
 */
package com.ixnelor.apetshangjia.bean;

public class LoginReq {
    public String username;
    public String password;
    public String terminalType;
    public String smsCode;
    public String loginType;

    /**
     * Leaves every field null, so callers must set each value the login needs.
     */
    public  LoginReq(){

    }

    public String getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getUsername() {
        return username;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * All five parameters are strings, so passing them in the wrong order still compiles but
     * stores values in the wrong fields; the order is username, password, terminalType, smsCode,
     * loginType.
     */
    public LoginReq(String username, String password, String terminalType, String smsCode, String loginType) {
        this.username = username;
        this.password = password;
        this.terminalType = terminalType;
        this.smsCode = smsCode;
        this.loginType = loginType;
    }
}
