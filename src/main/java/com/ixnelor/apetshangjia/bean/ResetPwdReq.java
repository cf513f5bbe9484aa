/*
 * Carries a password reset request with the same five fields as RegisterReq but no explicit
 * constructor. It therefore starts with every field null and is filled through the setters or the
 * public fields.
 */
package com.ixnelor.apetshangjia.bean;

/*
 * 重置密码请求
 * */
public class ResetPwdReq {

    public String username;
    /**
     * password and rePassword are stored separately and never compared here.
     */
    public String password;
    public String terminalType;
    public String smsCode;
    public String rePassword;

    public String getPassword() {
        return password;
    }

    public String getRePassword() {
        return rePassword;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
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
}
