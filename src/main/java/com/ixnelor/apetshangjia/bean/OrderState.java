/*
 * Integer order-state codes, implicitly public static final as interface constants, with values
 * that are not contiguous.
 */
package com.ixnelor.apetshangjia.bean;

public interface OrderState {
    int ORDER_NEW=100,ORDER_DONE=110,
            ORDER_DOING = 130,
            ORDER_DOING_OTHER = 210,
            ORDER_FINISH = 300,
            ORDER_CANCEL=20,ORDER_BACK=1;
}
