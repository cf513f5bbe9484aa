/*
 * Outer reply envelope for ResultCallback; OrderFragment and JoinActivity both check getData for
 * null before using it.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 接口返回的外层：code 为 0 表示成功，101 表示需要重新登录
 */
public class HttpResponse<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
