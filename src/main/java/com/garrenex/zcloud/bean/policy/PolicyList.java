/*
 * Carries one record of text, timestamp, count, size and URL fields, and can be passed between
 * Android components as a Parcelable. writeToParcel flattens all twenty fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order. CREATOR connects
 * that constructor to the framework's unparceling. The rest is plain getters and setters with no
 * checks.
 */
package com.garrenex.zcloud.bean.policy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 政策发布实体类
 */

public class PolicyList implements Parcelable {
    /**
     * All twenty fields below are written to and read from the Parcel, so adding one means
     * changing both writeToParcel and the Parcel constructor.
     */
    private Long primkey;
    private String id;
    private String title;
    private String createTime;
    private String updateTime;
    private String waterMark;
    private String publisher;
    private String readCode;
    /**
     * readNum and fileSize are primitives, so the no-argument constructor leaves them at 0 and
     * 0.0, while every other field is null.
     */
    private int readNum;
    private String content;
    private String errorPdfUrl;
    private double fileSize;
    private String toDownload;
    private String toShare;
    private String userName;
    private String empNum;
    private String share;
    private String shareUrl;
    private String pdfImageUrls;
    private String androidUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getToDownload() {
        return toDownload;
    }

    public void setToDownload(String toDownload) {
        this.toDownload = toDownload;
    }

    public String getToShare() {
        return toShare;
    }

    public void setToShare(String toShare) {
        this.toShare = toShare;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(String waterMark) {
        this.waterMark = waterMark;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getReadCode() {
        return readCode;
    }

    public void setReadCode(String readCode) {
        this.readCode = readCode;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getErrorPdfUrl() {
        return errorPdfUrl;
    }

    public void setErrorPdfUrl(String errorPdfUrl) {
        this.errorPdfUrl = errorPdfUrl;
    }

    public double getFileSize() {
        return fileSize;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public String getPdfImageUrls() {
        return pdfImageUrls;
    }

    public void setPdfImageUrls(String pdfImageUrls) {
        this.pdfImageUrls = pdfImageUrls;
    }

    /**
     * 实现Parcelable接口
     */
    @Override
    public int describeContents() {
        // Zero means none of the written values is a file descriptor, which matches writeToParcel:
        // it writes only numbers and strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null primkey survives the round
        // trip. The reading side must use readValue in the same slot.
        dest.writeValue(this.primkey);
        // writeString accepts null, and readString then returns null, so unset String fields come
        // back unchanged.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.waterMark);
        dest.writeString(this.publisher);
        dest.writeString(this.readCode);
        dest.writeInt(this.readNum);
        dest.writeString(this.content);
        dest.writeString(this.errorPdfUrl);
        dest.writeDouble(this.fileSize);
        dest.writeString(this.toDownload);
        dest.writeString(this.toShare);
        dest.writeString(this.userName);
        dest.writeString(this.empNum);
        dest.writeString(this.share);
        dest.writeString(this.shareUrl);
        dest.writeString(this.pdfImageUrls);
        // Write order must mirror the read order exactly. For example, inserting one extra
        // writeString before readNum without a matching read would make readInt consume that
        // string's data, and every later field would be misaligned.
        dest.writeString(this.androidUrl);
    }

    public PolicyList() {
    }

    protected PolicyList(Parcel in) {
        // Reads the tagged value written by writeValue and casts it back to Long, which yields
        // null if null was written.
        this.primkey = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.waterMark = in.readString();
        this.publisher = in.readString();
        this.readCode = in.readString();
        this.readNum = in.readInt();
        this.content = in.readString();
        this.errorPdfUrl = in.readString();
        this.fileSize = in.readDouble();
        this.toDownload = in.readString();
        this.toShare = in.readString();
        this.userName = in.readString();
        this.empNum = in.readString();
        this.share = in.readString();
        this.shareUrl = in.readString();
        this.pdfImageUrls = in.readString();
        this.androidUrl = in.readString();
    }

    /**
     * Takes eighteen values but not pdfImageUrls or androidUrl. Those two stay null unless set
     * through their setters or restored from a Parcel.
     */
    public PolicyList(Long primkey, String id, String title, String createTime, String updateTime, String waterMark, String publisher, String readCode, int readNum, String content, String errorPdfUrl, double fileSize, String toDownload, String toShare, String userName, String empNum, String share, String shareUrl) {
        this.primkey = primkey;
        this.id = id;
        this.title = title;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.waterMark = waterMark;
        this.publisher = publisher;
        this.readCode = readCode;
        this.readNum = readNum;
        this.content = content;
        this.errorPdfUrl = errorPdfUrl;
        this.fileSize = fileSize;
        this.toDownload = toDownload;
        this.toShare = toShare;
        this.userName = userName;
        this.empNum = empNum;
        this.share = share;
        this.shareUrl = shareUrl;
    }

    /**
     * The framework finds this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<PolicyList> CREATOR = new Parcelable.Creator<PolicyList>() {
        @Override
        public PolicyList createFromParcel(Parcel source) {
            return new PolicyList(source);
        }

        @Override
        public PolicyList[] newArray(int size) {
            return new PolicyList[size];
        }
    };
}
