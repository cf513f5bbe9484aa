/*
 * Wraps one boolean, isSetted, which reads false until the setter or a direct field write changes
 * it.
 */
package com.ixnelor.apetshangjia.bean;

public class IsPayPassWordRep {
    public boolean isSetted;

    public boolean isIsSetted() {
        return isSetted;
    }

    public void setIsSetted(boolean isSetted) {
        this.isSetted = isSetted;
    }
}
