/*
 * Describes one page of results: four int paging counters plus a list of ListBean rows, each row
 * holding fifteen String and int values. Only the nested ListBean implements Parcelable, so a
 * single row can be written to and rebuilt from a Parcel while the outer page object cannot.
 * ListBean's writeToParcel and its Parcel constructor share one fixed field sequence, and its
 * CREATOR connects the platform to that constructor.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardListRep{

    /**
     * The paging counters are plain ints that no setter checks. Unset values stay 0, and no code
     * relates page to totalPage or total to the list size.
     */
    public int limit;
    public int page;
    public int total;
    public int totalPage;
    /**
     * Null until set; setList keeps the caller's list itself rather than a copy.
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
     * One row of the page, with ten String and five int fields. Each field can be read and written
     * directly or through its accessor pair, and the Parcelable members below move all fifteen
     * through a Parcel.
     */
    public static class ListBean implements Parcelable{

        public String opMemo;
        public String bankName;
        public int version;
        public String operator;
        public int uid;
        public String modifyTime;
        public String identityNumber;
        public String bankCardImg;
        public String createTime;
        public String name;
        public String bankCardNum;
        public int property;
        public int id;
        public String reservedPhone;
        public int status;

        public void setOpMemo(String opMemo) {
            this.opMemo = opMemo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setBankCardImg(String bankCardImg) {
            this.bankCardImg = bankCardImg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReservedPhone(String reservedPhone) {
            this.reservedPhone = reservedPhone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOpMemo() {
            return opMemo;
        }

        public String getBankName() {
            return bankName;
        }

        public int getVersion() {
            return version;
        }

        public String getOperator() {
            return operator;
        }

        public int getUid() {
            return uid;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public int getProperty() {
            return property;
        }

        public int getId() {
            return id;
        }

        public String getReservedPhone() {
            return reservedPhone;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Needed because the Parcel constructor below displaces the implicit default constructor.
         * It leaves the strings null and the ints 0.
         */
        public ListBean() {
        }

        /**
         * Returns 0 because no field needs special Parcel handling such as a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.opMemo);
            parcel.writeString(this.bankName);
            parcel.writeInt(this.version);
            parcel.writeString(this.operator);
            parcel.writeInt(this.uid);
            parcel.writeString(this.modifyTime);
            parcel.writeString(this.identityNumber);
            parcel.writeString(this.bankCardImg);
            parcel.writeString(this.createTime);
            parcel.writeString(this.name);
            parcel.writeString(this.bankCardNum);
            parcel.writeInt(this.property);
            parcel.writeInt(this.id);
            parcel.writeString(this.reservedPhone);
            parcel.writeInt(this.status);
        }

        /**
         * Mirrors writeToParcel one for one; adding a field means adding it at the same position
         * in both methods.
         */
        public ListBean(Parcel in) {
            this.opMemo = in.readString();
            this.bankName = in.readString();
            this.version = in.readInt();
            this.operator = in.readString();
            this.uid = in.readInt();
            this.modifyTime = in.readString();
            this.identityNumber = in.readString();
            this.bankCardImg = in.readString();
            this.createTime = in.readString();
            this.name = in.readString();
            this.bankCardNum = in.readString();
            this.property = in.readInt();
            this.id = in.readInt();
            this.reservedPhone = in.readString();
            this.status = in.readInt();
        }

        /**
         * The platform finds this field by its exact name. createFromParcel runs the Parcel
         * constructor, and newArray returns a typed array of nulls of the given length.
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
}
