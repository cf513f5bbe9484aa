/*
 * Holds one comment record of twelve String, int and list fields, and lets Android flatten it into
 * a Parcel and rebuild it. writeToParcel and the Parcel constructor walk the fields in one fixed
 * sequence. CREATOR is the hook that runs that constructor. CommentListRep's row type also passes
 * this CREATOR to rebuild nested lists of these objects.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddCommentBean implements Parcelable {
    public String userInfo;
    public String orderId;
    public int index;
    public String merchId;
    public int uid;
    public int isFirst;
    public String createTime;
    public String comment;
    public String replyDetail;
    public int totalEva;
    public String skuId;
    /**
     * Null until set. setImageList stores the caller's list reference rather than a copy, so later
     * changes to that list show through this object.
     */
    public List<String> imageList;

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getMerchId() {
        return merchId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReplyDetail() {
        return replyDetail;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getTotalEva() {
        return totalEva;
    }

    public int getUid() {
        return uid;
    }



    public String getUserInfo() {
        return userInfo;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReplyDetail(String replyDetail) {
        this.replyDetail = replyDetail;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTotalEva(int totalEva) {
        this.totalEva = totalEva;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }



    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one keeps plain creation possible. It leaves the strings and the list null and the ints at
     * 0.
     */
    public AddCommentBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor or any other special object that Parcel must
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userInfo);
        parcel.writeString(this.orderId);
        parcel.writeInt(this.index);
        parcel.writeString(this.merchId);
        parcel.writeInt(this.uid);
        parcel.writeInt(this.isFirst);
        parcel.writeString(this.createTime);
        parcel.writeString(this.comment);
        parcel.writeString(this.replyDetail);
        parcel.writeInt(this.totalEva);
        parcel.writeString(this.skuId);
        // Parcel records a null list as a length of -1, and createStringArrayList turns that back
        // into null rather than an empty list.
        parcel.writeStringList(this.imageList);
    }

    /**
     * Reads the twelve values in exactly the order writeToParcel wrote them; a field added to one
     * method must go in the same slot in the other.
     */
    public AddCommentBean(Parcel in) {
        this.userInfo = in.readString();
        this.orderId = in.readString();
        this.index = in.readInt();
        this.merchId = in.readString();
        this.uid = in.readInt();
        this.isFirst = in.readInt();
        this.createTime = in.readString();
        this.comment = in.readString();
        this.replyDetail = in.readString();
        this.totalEva = in.readInt();
        this.skuId = in.readString();
        // createStringArrayList builds a new ArrayList from the Parcel, so the rebuilt object
        // never shares a list with the one that was written.
        this.imageList = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by its exact name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<AddCommentBean> CREATOR = new Parcelable.Creator<AddCommentBean>() {
        @Override
        public AddCommentBean createFromParcel(Parcel source) {
            return new AddCommentBean(source);
        }

        @Override
        public AddCommentBean[] newArray(int size) {
            return new AddCommentBean[size];
        }
    };
}
