package com.ixnelor.apetshangjia.bean;

/**
 * Has no fields. Only the type itself carries meaning to a receiver.
 */
public class FinshPageEvent{
}
