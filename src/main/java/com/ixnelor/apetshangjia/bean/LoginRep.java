/*
 * Holds the JSESSIONID string, and toString renders it in quotes, so an unset value prints as
 * LoginRep{JSESSIONID='null'}.
 */
package com.ixnelor.apetshangjia.bean;

public class LoginRep {
    public String JSESSIONID;

    public String getJSESSIONID() {
        return JSESSIONID;
    }

    public void setJSESSIONID(String JSESSIONID) {
        this.JSESSIONID = JSESSIONID;
    }

    @Override
    public String toString() {
        return "LoginRep{" +
                "JSESSIONID='" + JSESSIONID + '\'' +
                '}';
    }
}
