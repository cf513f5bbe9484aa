/*
 * Holds one page of product rows with its paging counters, and can move both across Android
 * Parcels. The outer writeToParcel stores the four counters and then hands the list to
 * Parcel.writeList, which writes each row through ListBean's own writeToParcel. The Parcel
 * constructor reads the same values back and rebuilds the rows through ListBean.CREATOR. Both
 * classes depend on the read order matching the write order exactly, so adding, removing or
 * reordering a field means changing the writer and the reader together.
 */
package com.ixnelor.apetshangjia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsListRep implements Parcelable{

    /**
     * The four counters are stored as given. Nothing here checks that page stays within totalPage
     * or that the list size matches limit.
     */
    public int total;
    public int totalPage;
    public int limit;
    public int page;
    /**
     * Null until set. The Parcel constructor replaces it with a newly created list.
     */
    public List<ListBean> list;

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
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

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

    /**
     * The row type for the list. It implements Parcelable itself so that writeList can store each
     * element and readList can rebuild it.
     */
    public static class ListBean implements Parcelable{

        /**
         * Defaults to false. Unlike the other fields, its accessors are isCheck() and setCheck().
         * It is the first value written to and read from the parcel, so it survives parcelling
         * along with the rest.
         */
        public boolean isCheck;
        public String amount;
        public int isSupportPickOfService;
        public String productId;
        public String skuKey3;
        public int saleType;
        public String skuKey2;
        public int productFlag;
        public String productName;
        public String merchId;
        public int categoryId1;
        public String realAmount;
        public int categoryId2;
        public int categoryId3;
        public String skuKey1;
        public int property;
        public int isUpDown;
        public int isCarefullyChosen;
        public String mainPic;
        public String productDesc;
        public String skuId;
        public int categoryId;
        public int skuNum;
        /**
         * The getter and setter share this reference rather than copying it. It is the last value
         * in the parcel layout.
         */
        public List<String> skuPicList;

        public String getAmount() {
            return amount;
        }

        public int getIsSupportPickOfService() {
            return isSupportPickOfService;
        }

        public String getProductId() {
            return productId;
        }

        public String getSkuKey3() {
            return skuKey3;
        }

        public int getSaleType() {
            return saleType;
        }

        public String getSkuKey2() {
            return skuKey2;
        }

        public int getProductFlag() {
            return productFlag;
        }

        public String getProductName() {
            return productName;
        }

        public String getMerchId() {
            return merchId;
        }

        public int getCategoryId1() {
            return categoryId1;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public int getCategoryId2() {
            return categoryId2;
        }

        public int getCategoryId3() {
            return categoryId3;
        }

        public String getSkuKey1() {
            return skuKey1;
        }

        public int getProperty() {
            return property;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public int getIsCarefullyChosen() {
            return isCarefullyChosen;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSkuNum() {
            return skuNum;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<String> getSkuPicList() {
            return skuPicList;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setIsSupportPickOfService(int isSupportPickOfService) {
            this.isSupportPickOfService = isSupportPickOfService;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSkuKey3(String skuKey3) {
            this.skuKey3 = skuKey3;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public void setSkuKey2(String skuKey2) {
            this.skuKey2 = skuKey2;
        }

        public void setProductFlag(int productFlag) {
            this.productFlag = productFlag;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
        }

        public void setCategoryId1(int categoryId1) {
            this.categoryId1 = categoryId1;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setCategoryId2(int categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public void setCategoryId3(int categoryId3) {
            this.categoryId3 = categoryId3;
        }

        public void setSkuKey1(String skuKey1) {
            this.skuKey1 = skuKey1;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setIsUpDown(int isUpDown) {
            this.isUpDown = isUpDown;
        }

        public void setIsCarefullyChosen(int isCarefullyChosen) {
            this.isCarefullyChosen = isCarefullyChosen;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setSkuNum(int skuNum) {
            this.skuNum = skuNum;
        }

        public void setSkuPicList(List<String> skuPicList) {
            this.skuPicList = skuPicList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values are file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is written as one byte, 1 for true and 0 for false. The reader treats
            // any nonzero byte as true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            dest.writeString(this.amount);
            dest.writeString(this.productId);
            dest.writeString(this.skuKey3);
            dest.writeInt(this.saleType);
            dest.writeString(this.skuKey2);
            dest.writeInt(this.productFlag);
            dest.writeString(this.productName);
            dest.writeString(this.merchId);
            dest.writeString(this.productDesc);
            dest.writeInt(this.categoryId1);
            dest.writeString(this.realAmount);
            dest.writeInt(this.categoryId2);
            dest.writeInt(this.categoryId3);
            dest.writeString(this.skuKey1);
            dest.writeInt(this.property);
            dest.writeString(this.mainPic);
            dest.writeInt(this.isUpDown);
            dest.writeInt(this.isCarefullyChosen);
            dest.writeInt(this.isSupportPickOfService);
            dest.writeString(this.skuId);
            dest.writeInt(this.categoryId);
            dest.writeInt(this.skuNum);
            // A null list is written as a length of -1, which createStringArrayList turns back
            // into null, so null and empty stay distinct for this field.
            dest.writeStringList(this.skuPicList);
        }

        /**
         * Needed because Java stops supplying a default constructor once the Parcel constructor is
         * declared; new ListBean() depends on it.
         */
        public ListBean() {
        }

        /**
         * Reads the values back in the order writeToParcel wrote them. For example, the fifth
         * value read is the int saleType, matching the fifth value written after isCheck, amount,
         * productId and skuKey3.
         */
        public ListBean(Parcel in) {
            this.isCheck = in.readByte() != 0;
            this.amount = in.readString();
            this.productId = in.readString();
            this.skuKey3 = in.readString();
            this.saleType = in.readInt();
            this.skuKey2 = in.readString();
            this.productFlag = in.readInt();
            this.productName = in.readString();
            this.merchId = in.readString();
            this.productDesc = in.readString();
            this.categoryId1 = in.readInt();
            this.realAmount = in.readString();
            this.categoryId2 = in.readInt();
            this.categoryId3 = in.readInt();
            this.skuKey1 = in.readString();
            this.property = in.readInt();
            this.mainPic = in.readString();
            this.isUpDown = in.readInt();
            this.isCarefullyChosen = in.readInt();
            this.isSupportPickOfService = in.readInt();
            this.skuId = in.readString();
            this.categoryId = in.readInt();
            this.skuNum = in.readInt();
            this.skuPicList = in.createStringArrayList();
        }

        /**
         * Android looks up this static field by name to rebuild ListBean instances, including each
         * element that the outer readList reads.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Allocates an array of the requested size with every slot null.
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.limit);
        dest.writeInt(this.page);
        // writeList stores each element with writeValue, which for a Parcelable writes the class
        // name and then calls the element's writeToParcel. A null list is written as a length of
        // -1.
        dest.writeList(this.list);
    }

    public GoodsListRep() {
    }

    public GoodsListRep(Parcel in) {
        this.total = in.readInt();
        this.totalPage = in.readInt();
        this.limit = in.readInt();
        this.page = in.readInt();
        // readList appends into the list it is given, so a fresh ArrayList has to exist first. As
        // a result, a list written as null comes back empty rather than null, because a length of
        // -1 adds no elements.
        this.list = new ArrayList<ListBean>();
        // ListBean's class loader lets the parcel resolve the class name stored with each element
        // and find that class's CREATOR.
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Android reads this field by name when unparcelling GoodsListRep, and it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<GoodsListRep> CREATOR = new Parcelable.Creator<GoodsListRep>() {
        @Override
        public GoodsListRep createFromParcel(Parcel source) {
            return new GoodsListRep(source);
        }

        @Override
        public GoodsListRep[] newArray(int size) {
            return new GoodsListRep[size];
        }
    };
}
