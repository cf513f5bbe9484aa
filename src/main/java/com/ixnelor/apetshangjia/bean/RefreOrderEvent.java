package com.ixnelor.apetshangjia.bean;

/**
 * 有新订单时刷新订单列表
 */
public class RefreOrderEvent {
}
