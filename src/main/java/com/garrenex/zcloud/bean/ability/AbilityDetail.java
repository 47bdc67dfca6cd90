/*
 * Carries one ability row so a list can show it and the client can mark it picked. As a Parcelable
 * it can be passed between Android components. The Parcel constructor and writeToParcel handle the
 * seven fields in one fixed order, and CREATOR rebuilds an instance from that stream.
 */
package com.garrenex.zcloud.bean.ability;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 能力项: one ability of a post as the ability list shows it; isDs marks a reserve-talent ability.
 * isSelected is the client's pick.
 */
public class AbilityDetail implements Parcelable {

    private String id;
    private String title;
    private String postName;
    private String sponsorUnit;
    private String createTime;
    private String isDs;
    /**
     * This is client-only pick state: it defaults to false and travels through the Parcel as a
     * single byte.
     */
    private boolean isSelected;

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

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getSponsorUnit() {
        return sponsorUnit;
    }

    public void setSponsorUnit(String sponsorUnit) {
        this.sponsorUnit = sponsorUnit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public AbilityDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read and yields wrong values.
     */
    protected AbilityDetail(Parcel in) {
        id = in.readString();
        title = in.readString();
        postName = in.readString();
        sponsorUnit = in.readString();
        createTime = in.readString();
        isDs = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
        // written for false comes back false.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(postName);
        dest.writeString(sponsorUnit);
        dest.writeString(createTime);
        dest.writeString(isDs);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate single instances and arrays. It must
     * stay public, static and named CREATOR.
     */
    public static final Creator<AbilityDetail> CREATOR = new Creator<AbilityDetail>() {
        @Override
        public AbilityDetail createFromParcel(Parcel source) {
            return new AbilityDetail(source);
        }

        @Override
        public AbilityDetail[] newArray(int size) {
            return new AbilityDetail[size];
        }
    };
}
