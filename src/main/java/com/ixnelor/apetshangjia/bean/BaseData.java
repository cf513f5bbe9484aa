/*
 * Inner reply envelope with a status code, a message and a typed payload, read only through
 * getters.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 短信接口 data 中的内层：code 为 200 表示成功
 */
public class BaseData<T> {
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
