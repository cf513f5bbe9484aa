package com.ixnelor.apetshangjia.bean;

/**
 * 地址解析结果
 */
public class GaodeLocation {
}
