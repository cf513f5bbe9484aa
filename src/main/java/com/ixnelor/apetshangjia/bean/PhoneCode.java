package com.ixnelor.apetshangjia.bean;

/**
 * 短信验证码发送结果
 */
public class PhoneCode {
}
