/*
 * Holds thirteen string fields with plain getters and setters, and can be flattened into an
 * Android Parcel. writeToParcel writes the fields in one fixed sequence. CREATOR rebuilds an
 * instance by handing the Parcel to the Parcel constructor, which reads the fields back in that
 * same sequence. The two sequences must stay identical, because the Parcel carries no field names,
 * only values in order.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAuthReq implements Parcelable {

    public String certificateId;
    public String masterName;
    public String corporationCreditBackUrl;
    public String merchName;
    public String corporationName;
    public String masterSex;
    public String masterAddress;
    /**
     * Coordinates are kept as strings. Nothing here parses them or checks their range, so whatever
     * the caller sets is passed through unchanged.
     */
    public String longitude;
    public String latitude;
    public String certificateUrl;
    public String corporationCreditFrontUrl;
    public String masterCreditId;
    public String merchId;

    /**
     * Leaves every field null until it is set. It has to be declared explicitly because declaring
     * the Parcel constructor stops Java from generating an implicit no-argument one. Without it,
     * no empty instance could be created and filled through the setters.
     */
    public ShopAuthReq() {}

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

    public String getMasterSex() {
        return masterSex;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getMerchName() {
        return merchName;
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

    public void setMasterSex(String masterSex) {
        this.masterSex = masterSex;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the Parcel layout: merchId first and merchName last, which
        // differs from the field declaration order. Adding or removing a field means changing both
        // this method and the Parcel constructor at the same position. Null fields are fine, since
        // Parcel.writeString records null and readString returns it.
        dest.writeString(this.merchId);
        dest.writeString(this.certificateId);
        dest.writeString(this.certificateUrl);
        dest.writeString(this.corporationName);
        dest.writeString(this.corporationCreditFrontUrl);
        dest.writeString(this.corporationCreditBackUrl);
        dest.writeString(this.masterName);
        dest.writeString(this.masterSex);
        dest.writeString(this.masterAddress);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.masterCreditId);
        dest.writeString(this.merchName);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors or other special
        // objects, because only strings are written.
        return 0;
    }

    /**
     * Android looks up this static field by the exact name CREATOR to unmarshal the class, so it
     * must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<ShopAuthReq> CREATOR = new Parcelable.Creator() {
        @Override
        public ShopAuthReq createFromParcel(Parcel source) {
            return new ShopAuthReq(source);
        }

        @Override
        public ShopAuthReq[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading typed arrays of this class.
            return new ShopAuthReq[size];
        }
    };

    /**
     * Reads strings in exactly the order writeToParcel wrote them. Because every field is a
     * String, a mismatch throws nothing. For example, swapping the first two reads would silently
     * put the certificateId value into merchId and the merchId value into certificateId.
     */
    public ShopAuthReq(Parcel in) {
        this.merchId = in.readString();
        this.certificateId = in.readString();
        this.certificateUrl = in.readString();
        this.corporationName = in.readString();
        this.corporationCreditFrontUrl = in.readString();
        this.corporationCreditBackUrl = in.readString();
        this.masterName = in.readString();
        this.masterSex = in.readString();
        this.masterAddress = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.masterCreditId = in.readString();
        this.merchName = in.readString();
    }
}
