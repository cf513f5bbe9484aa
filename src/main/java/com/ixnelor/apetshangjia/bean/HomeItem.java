/*
 * Pairs a menu label with a drawable resource id; HomeAdapter shows the label and sets the icon
 * from the id.
 */
package com.ixnelor.apetshangjia.bean;

/**
 * 菜单项：名称与图标
 */
public class HomeItem {
    public String name;
    public int resId;

    public HomeItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
