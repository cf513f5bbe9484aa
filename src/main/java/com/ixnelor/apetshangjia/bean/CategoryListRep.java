/*
 * Reply with the category list; each ListBean pairs a numeric categoryId with its categoryName,
 * both read through getters.
 */
package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class CategoryListRep {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public int categoryId;
        public String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
