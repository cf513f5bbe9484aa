package com.ixnelor.apetshangjia.bean;

import java.util.List;

public class VersionRep {

    /**
     * One entry per dictionary item: its key, value, type and status.
     */
    public List<VersionBean> data;


    public List<VersionBean> getData() {
        return data;
    }

    public void setData(List<VersionBean> data) {
        this.data = data;
    }
}
