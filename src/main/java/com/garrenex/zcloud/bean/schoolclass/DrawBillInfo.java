/*
 * Carries the details of one prize order: the prize and when it was won, its type, delivery
 * status, receiving address and contact, courier data, a display image and a claim link. It is
 * Parcelable, and all 15 fields are Strings. writeToParcel, the Parcel constructor and
 * readFromParcel each move those 15 Strings in declaration order. CREATOR hands the platform's
 * unparceling to the protected constructor.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取奖品订单详情
 */
public class DrawBillInfo implements Parcelable{
    private String billId;//订单id
    private String prizeId;//奖品id
    private String prizeTitle;//奖品标题
    private String prizeTime;//中奖时间
    private String prizeType;//奖品类型 1实物奖品 2网络奖品
    private String wlStatus;//物流状态
    private String addr;//收货地址
    private String addrName;//收货人
    private String addrMobile;//收货人手机
    private String courierCompany;//快递公司
    private String courierNo;//快递单号
    private String deliveryTime;//发货时间
    private String showUrl;//展示图
    private String drawUrl;//领取链接
    /**
     * Has no logic of its own and is parceled last in all three Parcel methods.
     */
    private String addrTime;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    public String getPrizeTime() {
        return prizeTime;
    }

    public void setPrizeTime(String prizeTime) {
        this.prizeTime = prizeTime;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getWlStatus() {
        return wlStatus;
    }

    public void setWlStatus(String wlStatus) {
        this.wlStatus = wlStatus;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrMobile() {
        return addrMobile;
    }

    public void setAddrMobile(String addrMobile) {
        this.addrMobile = addrMobile;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    public String getCourierNo() {
        return courierNo;
    }

    public void setCourierNo(String courierNo) {
        this.courierNo = courierNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getDrawUrl() {
        return drawUrl;
    }

    public void setDrawUrl(String drawUrl) {
        this.drawUrl = drawUrl;
    }

    public String getAddrTime() {
        return addrTime;
    }

    public void setAddrTime(String addrTime) {
        this.addrTime = addrTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written, never file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out in declaration order, from billId to addrTime. A null value is written as
        // null and comes back as null. Both readers rely on this exact order, so a new field must
        // take the same position in each.
        dest.writeString(this.billId);
        dest.writeString(this.prizeId);
        dest.writeString(this.prizeTitle);
        dest.writeString(this.prizeTime);
        dest.writeString(this.prizeType);
        dest.writeString(this.wlStatus);
        dest.writeString(this.addr);
        dest.writeString(this.addrName);
        dest.writeString(this.addrMobile);
        dest.writeString(this.courierCompany);
        dest.writeString(this.courierNo);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.showUrl);
        dest.writeString(this.drawUrl);
        // This is the last value in the Parcel, so a field added after it must also be read after
        // addrTime in both readers.
        dest.writeString(this.addrTime);

    }

    /**
     * Refills this existing instance from a Parcel written by writeToParcel, overwriting all 15
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.billId = source.readString();
        this.prizeId = source.readString();
        this.prizeTitle = source.readString();
        this.prizeTime = source.readString();
        this.prizeType = source.readString();
        this.wlStatus = source.readString();
        this.addr = source.readString();
        this.addrName = source.readString();
        this.addrMobile = source.readString();
        this.courierCompany = source.readString();
        this.courierNo = source.readString();
        this.deliveryTime = source.readString();
        this.showUrl = source.readString();
        this.drawUrl = source.readString();
        this.addrTime = source.readString();
    }

    /**
     * Used when filling fields through the setters; every field starts null.
     */
    public DrawBillInfo() {
    }

    /**
     * Reconstructs an order from a Parcel in writeToParcel's order. The platform reaches it
     * through CREATOR.
     */
    protected DrawBillInfo(Parcel in) {
        this.billId = in.readString();
        this.prizeId = in.readString();
        this.prizeTitle = in.readString();
        this.prizeTime = in.readString();
        this.prizeType = in.readString();
        this.wlStatus = in.readString();
        this.addr = in.readString();
        this.addrName = in.readString();
        this.addrMobile = in.readString();
        this.courierCompany = in.readString();
        this.courierNo = in.readString();
        this.deliveryTime = in.readString();
        this.showUrl = in.readString();
        this.drawUrl = in.readString();
        this.addrTime = in.readString();
    }

    /**
     * Must stay public, static, final and named CREATOR for the platform to find it.
     */
    public static final Creator<DrawBillInfo> CREATOR = new Creator<DrawBillInfo>() {
        @Override
        public DrawBillInfo createFromParcel(Parcel source) {
            return new DrawBillInfo(source);
        }

        @Override
        public DrawBillInfo[] newArray(int size) {
            // Returns an array of nulls of the given size for the platform to fill.
            return new DrawBillInfo[size];
        }
    };
}
