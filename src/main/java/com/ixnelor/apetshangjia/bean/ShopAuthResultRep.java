/*
 * Holds nine string fields, including statusDesc, with plain getters and setters, and implements
 * Parcelable the same way ShopAuthReq does. writeToParcel writes the fields in one fixed sequence,
 * and CREATOR passes the Parcel to a constructor that reads them back in that sequence. This
 * sequence starts with masterCreditId and ends with merchId, unlike ShopAuthReq's. A Parcel
 * written by one class therefore cannot be read by the other, even for the fields the two share.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAuthResultRep implements Parcelable {

    public String certificateId;
    public String masterCreditId;
    public String statusDesc;
    public String merchName;
    public String corporationCreditBackUrl;
    public String corporationName;
    public String certificateUrl;
    public String corporationCreditFrontUrl;
    public String merchId;

    /**
     * Leaves every field null. It is declared so that an instance can still be built empty and
     * filled through setters, since declaring the Parcel constructor removes the implicit one.
     */
    public ShopAuthResultRep() {}

    public String getCertificateId() {
        return certificateId;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getCorporationCreditBackUrl() {
        return corporationCreditBackUrl;
    }

    public String getCorporationCreditFrontUrl() {
        return corporationCreditFrontUrl;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public String getMasterCreditId() {
        return masterCreditId;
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

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setCorporationCreditBackUrl(String corporationCreditBackUrl) {
        this.corporationCreditBackUrl = corporationCreditBackUrl;
    }

    public void setCorporationCreditFrontUrl(String corporationCreditFrontUrl) {
        this.corporationCreditFrontUrl = corporationCreditFrontUrl;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setMasterCreditId(String masterCreditId) {
        this.masterCreditId = masterCreditId;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the Parcel layout and must match the Parcel constructor read for read.
        // Null values round-trip as null.
        dest.writeString(this.masterCreditId);
        dest.writeString(this.statusDesc);
        dest.writeString(this.merchName);
        dest.writeString(this.corporationCreditBackUrl);
        dest.writeString(this.corporationName);
        dest.writeString(this.certificateId);
        dest.writeString(this.certificateUrl);
        dest.writeString(this.corporationCreditFrontUrl);
        dest.writeString(this.merchId);
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written, so the flattened form holds no file
        // descriptors.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ShopAuthResultRep> CREATOR = new Parcelable.Creator() {
        @Override
        public ShopAuthResultRep createFromParcel(Parcel source) {
            return new ShopAuthResultRep(source);
        }

        @Override
        public ShopAuthResultRep[] newArray(int size) {
            return new ShopAuthResultRep[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step. Since all nine fields are strings, a reordered read does
     * not throw; it silently shifts values into the wrong fields.
     */
    public ShopAuthResultRep(Parcel in) {
        this.masterCreditId = in.readString();
        this.statusDesc = in.readString();
        this.merchName = in.readString();
        this.corporationCreditBackUrl = in.readString();
        this.corporationName = in.readString();
        this.certificateId = in.readString();
        this.certificateUrl = in.readString();
        this.corporationCreditFrontUrl = in.readString();
        this.merchId = in.readString();
    }
}
