/*
 * Models a paged list of comment rows and can flatten the whole tree into one Parcel. The outer
 * writeToParcel writes four paging ints and then passes each ListBean to writeTypedList. Each row
 * writes its scalar fields, its UserBaseInfoBean through writeParcelable and its AddCommentBean
 * list through writeTypedList, so one call recurses through three levels. Reading runs the same
 * path back through each type's CREATOR. Each writer and its Parcel constructor must keep the same
 * field order, because parceled values carry no names.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentListRep implements Parcelable {

    /**
     * The fields are declared in this order but parceled as total, totalPage, limit, page. Only
     * writeToParcel and the Parcel constructor share that wire order.
     */
    public int limit;
    public int page;
    public int total;
    public int totalPage;
    /**
     * Holds rows of the nested ListBean below, not CardListRep.ListBean. A null list stays null
     * after a Parcel round trip.
     */
    public List<ListBean> list;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One comment row: scalar fields, a nested UserBaseInfoBean, a list of AddCommentBean objects
     * and a list of image strings. Each row also carries userInfo as a separate String, and both
     * userInfo and userBaseInfo are parceled.
     */
    public static class ListBean implements Parcelable {

        public String userInfo;
        public String orderId;
        public int index;
        public String merchId;
        public int uid;
        public String replyTime;
        public int isFirst;
        /**
         * May be null; writeParcelable then writes a null marker and readParcelable returns null.
         */
        public UserBaseInfoBean userBaseInfo;
        public String createTime;
        public String comment;
        public String replyDetail;
        public int totalEva;
        public String skuId;
        /**
         * Reuses AddCommentBean's own Parcelable code: each element is written by its
         * writeToParcel and rebuilt through AddCommentBean.CREATOR.
         */
        public List<AddCommentBean> addCommentList;
        public List<String> imageList;

        public List<AddCommentBean> getAddCommentList() {
            return addCommentList;
        }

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

        public String getReplyTime() {
            return replyTime;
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

        public UserBaseInfoBean getUserBaseInfo() {
            return userBaseInfo;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setAddCommentList(List<AddCommentBean> addCommentList) {
            this.addCommentList = addCommentList;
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

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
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

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Four fields that its Parcelable members write and read in a fixed order: uid first, then
         * nickName, imageUrl and mobile.
         */
        public static class UserBaseInfoBean implements Parcelable {

            public int uid;
            public String nickName;
            public String imageUrl;
            public String mobile;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public int getUid() {
                return uid;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            /**
             * Explicit because the Parcel constructor removes Java's implicit default constructor;
             * the fields start null or 0.
             */
            public UserBaseInfoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(this.uid);
                parcel.writeString(this.nickName);
                parcel.writeString(this.imageUrl);
                parcel.writeString(this.mobile);
            }

            public UserBaseInfoBean(Parcel in) {
                this.uid = in.readInt();
                this.nickName = in.readString();
                this.imageUrl = in.readString();
                this.mobile = in.readString();
            }

            /**
             * Reached indirectly: readParcelable in ListBean reads the class name written by
             * writeParcelable, then calls this CREATOR.
             */
            public static final Creator<UserBaseInfoBean> CREATOR = new Creator<UserBaseInfoBean>() {
                @Override
                public UserBaseInfoBean createFromParcel(Parcel source) {
                    return new UserBaseInfoBean(source);
                }

                @Override
                public UserBaseInfoBean[] newArray(int size) {
                    return new UserBaseInfoBean[size];
                }
            };
        }

        /**
         * Keeps plain construction available alongside the Parcel constructor; the fields start
         * null or 0.
         */
        public ListBean() {
        }

        /**
         * Returns 0 because nothing in the row, including its nested objects whose own
         * describeContents also return 0, is a file descriptor.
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
            parcel.writeString(this.replyTime);
            parcel.writeInt(this.isFirst);
            // writeParcelable records the class name before calling
            // UserBaseInfoBean.writeToParcel, so the reader can locate the class; the flags i are
            // passed on unchanged.
            parcel.writeParcelable(this.userBaseInfo, i);
            parcel.writeString(this.createTime);
            parcel.writeString(this.comment);
            parcel.writeString(this.replyDetail);
            parcel.writeInt(this.totalEva);
            parcel.writeString(this.skuId);
            // writeTypedList writes the element count, then for each element a presence marker
            // followed by AddCommentBean.writeToParcel. A null list is written as a count of -1.
            parcel.writeTypedList(this.addCommentList);
            parcel.writeStringList(this.imageList);
        }

        /**
         * Reads the fifteen values back in the order writeToParcel used; a field added to one
         * method must be added at the same position in the other.
         */
        public ListBean(Parcel in) {
            this.userInfo = in.readString();
            this.orderId = in.readString();
            this.index = in.readInt();
            this.merchId = in.readString();
            this.uid = in.readInt();
            this.replyTime = in.readString();
            this.isFirst = in.readInt();
            // The class loader of UserBaseInfoBean resolves the class name that writeParcelable
            // wrote; a null marker yields null.
            this.userBaseInfo = in.readParcelable(UserBaseInfoBean.class.getClassLoader());
            this.createTime = in.readString();
            this.comment = in.readString();
            this.replyDetail = in.readString();
            this.totalEva = in.readInt();
            this.skuId = in.readString();
            // The CREATOR passed here must match the type written in this slot, AddCommentBean. A
            // count of -1 comes back as a null list.
            this.addCommentList = in.createTypedArrayList(AddCommentBean.CREATOR);
            this.imageList = in.createStringArrayList();
        }

        /**
         * The platform looks this field up by name, and CommentListRep's own Parcel constructor
         * also passes it explicitly.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    /**
     * Default constructor kept beside the Parcel constructor; the counters start at 0 and the list
     * is null.
     */
    public CommentListRep() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.total);
        parcel.writeInt(this.totalPage);
        parcel.writeInt(this.limit);
        parcel.writeInt(this.page);
        // Each row is written by ListBean.writeToParcel, which in turn writes its nested user
        // object and its AddCommentBean list.
        parcel.writeTypedList(this.list);
    }

    public CommentListRep(Parcel in) {
        this.total = in.readInt();
        this.totalPage = in.readInt();
        this.limit = in.readInt();
        this.page = in.readInt();
        // Inside this class the simple name ListBean means CommentListRep.ListBean, so this
        // CREATOR matches the rows that writeToParcel wrote.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Entry point the platform uses to rebuild the whole tree from a Parcel.
     */
    public static final Parcelable.Creator<CommentListRep> CREATOR = new Parcelable.Creator<CommentListRep>() {
        @Override
        public CommentListRep createFromParcel(Parcel source) {
            return new CommentListRep(source);
        }

        @Override
        public CommentListRep[] newArray(int size) {
            return new CommentListRep[size];
        }
    };
}
