package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class VersionRep {

    /**
     * Elements are of this same type, so each may carry its own nested data list.
     */
    public List<VersionRep> data;


    public List<VersionRep> getData() {
        return data;
    }

    public void setData(List<VersionRep> data) {
        this.data = data;
    }
}
