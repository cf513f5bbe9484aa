/*
 * Holds a registration request (username, password and its repeat, terminal type and SMS code),
 * all set at once through the only constructor.
 */
package com.ixnelor.apetshangjia.bean;

/*
 * 注册请求
 */

public class RegisterReq {

    public String username;
    public String password;
    public String terminalType;
    public String smsCode;
    public String rePassword;

    /**
     * The parameter order is username, password, confirmation, terminal type, code, which differs
     * from the field declaration order. Because all five are strings, swapping type and code or
     * the two passwords still compiles without warning.
     */
    public RegisterReq(String username, String pwd, String confirmPwd, String type, String code) {
        this.username=username;
        this.password=pwd;
        this.terminalType=type;
        this.smsCode=code;
        this.rePassword=confirmPwd;
    }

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
