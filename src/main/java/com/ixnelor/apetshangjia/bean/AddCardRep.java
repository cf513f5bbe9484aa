package com.ixnelor.apetshangjia.bean;

/**
 * 添加银行卡结果
 */
public class AddCardRep {
}
