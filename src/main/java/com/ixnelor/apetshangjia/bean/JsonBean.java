/*
 * Models nested picker data: each JsonBean is a named top-level option holding CityBean children,
 * and each CityBean holds a name and a plain list of area strings; only the top level implements
 * IPickerViewData.
 */
package com.ixnelor.apetshangjia.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    public String name;

    public List<CityBean> city;

    /**
     * These accessors use the name cityList but read and write the field city, and they return or
     * store the list itself rather than a copy.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }
    @Override
    public String getPickerViewText() {
        //这里返回的字符串就是选项的文字
        return this.name;
    }
    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }



    //二级列表数据的bean类
    public static class CityBean{

        public List<String> area;

        public String name;


        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
