/*
 * Pairs a name with an integer height; toString prints both, and compareTo lets sorted collections
 * and sort calls order instances.
 */
package com.ixnelor.apetshangjia.bean;

public class ShopData implements  Comparable<ShopData> {
    public String name;
    public int height;

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ShopData{" +
                "name='" + name + '\'' +
                ", height=" + height +
                '}';
    }

    // Orders by height first, then by name.
    @Override
    public int compareTo(ShopData data) {
        // For example, heights 3 and 5 give -2, so the first instance sorts earlier. Equal heights
        // fall through to String.compareTo, which needs both names to be non-null.
        int compare = this.height - data.height;
        if(compare == 0)
            compare = this.name.compareTo(data.name);
        return compare;
    }
}
