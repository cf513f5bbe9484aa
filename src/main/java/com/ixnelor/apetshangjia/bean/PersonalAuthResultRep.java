/*
 * Holds a personal verification result: the same master and merchant fields as PersonalAuthReq
 * plus statusDesc, made Parcelable so it can be passed between Android components. writeToParcel
 * writes nine fields in declaration order, and the Parcel constructor reads them back in that
 * order. CREATOR delegates to that constructor.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 个人认证结果
 * */
public class PersonalAuthResultRep implements Parcelable {

    public String masterAddress;
    public String masterCreditId;
    /**
     * statusDesc is the one field not in PersonalAuthReq, and it is text only, with no numeric
     * status code beside it.
     */
    public String statusDesc;
    public String merchName;
    public String latitude;
    public int masterSex;
    public String merchId;
    public String masterName;
    public String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMasterAddress() {
        return masterAddress;
    }

    public String getMasterCreditId() {
        return masterCreditId;
    }

    public String getMasterName() {
        return masterName;
    }

    public int getMasterSex() {
        return masterSex;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getMerchName() {
        return merchName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMasterAddress(String masterAddress) {
        this.masterAddress = masterAddress;
    }

    public void setMasterCreditId(String masterCreditId) {
        this.masterCreditId = masterCreditId;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setMasterSex(int masterSex) {
        this.masterSex = masterSex;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes eight strings and one int, with masterSex sixth. The Parcel constructor must read in
     * exactly this order or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.masterAddress);
        dest.writeString(this.masterCreditId);
        dest.writeString(this.statusDesc);
        dest.writeString(this.merchName);
        dest.writeString(this.latitude);
        dest.writeInt(this.masterSex);
        dest.writeString(this.merchId);
        dest.writeString(this.masterName);
        dest.writeString(this.longitude);
    }

    public PersonalAuthResultRep() {
    }

    /**
     * Mirrors writeToParcel, from masterAddress through longitude.
     */
    public PersonalAuthResultRep(Parcel in) {
        this.masterAddress = in.readString();
        this.masterCreditId = in.readString();
        this.statusDesc = in.readString();
        this.merchName = in.readString();
        this.latitude = in.readString();
        this.masterSex = in.readInt();
        this.merchId = in.readString();
        this.masterName = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Android finds this through the field name CREATOR when unparcelling. createFromParcel calls
     * the Parcel constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<PersonalAuthResultRep> CREATOR = new Parcelable.Creator<PersonalAuthResultRep>() {
        @Override
        public PersonalAuthResultRep createFromParcel(Parcel source) {
            return new PersonalAuthResultRep(source);
        }

        @Override
        public PersonalAuthResultRep[] newArray(int size) {
            return new PersonalAuthResultRep[size];
        }
    };
}
