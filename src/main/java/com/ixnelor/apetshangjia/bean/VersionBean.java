/*
 * Holds one entry of the list that VersionRep carries: an id, key, type, loosely typed value,
 * status, sort number, remark and creation data. Each field has a plain getter and setter, and
 * there is no other logic.
 */
package com.ixnelor.apetshangjia.bean;

public class VersionBean {

    public int createBy;
    public String createTime;
    public String dataKey;
    public int dataStatus;
    /**
     * Typed as Object, so it can hold any value assigned to it. Readers must check its runtime
     * type before casting, and it is null until set.
     */
    public Object dataValue;
    public String dictType;
    public int id;
    public String remark;
    /**
     * The sort value is stored as given; nothing here orders entries by it.
     */
    public int sort;

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataKey() {
        return dataKey;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public Object getDataValue() {
        return dataValue;
    }

    public String getDictType() {
        return dictType;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDataValue(Object dataValue) {
        this.dataValue = dataValue;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
