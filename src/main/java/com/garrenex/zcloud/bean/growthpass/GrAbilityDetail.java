/*
 * Describes one ability item (its business and ability ids and titles) plus two UI flags. It
 * implements Parcelable so the item can pass between Android components. writeToParcel and the
 * Parcel constructor must stay in the same order: four strings, then one byte per flag.
 */
package com.garrenex.zcloud.bean.growthpass;

import android.os.Parcel;
import android.os.Parcelable;

public class GrAbilityDetail implements Parcelable {
    private String businessId;
    private String businessTitle;
    private String abilityId;
    private String abilityTitle;
    /**
     * The selection and check flags are UI state, but they are still parcelled, so they survive
     * being passed to another component.
     */
    private boolean isSelected;
    private boolean isCheckRight;

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isCheckRight() {
        return isCheckRight;
    }

    public void setCheckRight(boolean checkRight) {
        isCheckRight = checkRight;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getAbilityTitle() {
        return abilityTitle;
    }

    public void setAbilityTitle(String abilityTitle) {
        this.abilityTitle = abilityTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessId);
        dest.writeString(this.businessTitle);
        dest.writeString(this.abilityId);
        dest.writeString(this.abilityTitle);
        // No boolean write is used here, so each flag is packed into a byte: 1 for true and 0 for
        // false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCheckRight ? (byte) 1 : (byte) 0);
    }

    public GrAbilityDetail() {
    }

    protected GrAbilityDetail(Parcel in) {
        this.businessId = in.readString();
        this.businessTitle = in.readString();
        this.abilityId = in.readString();
        this.abilityTitle = in.readString();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.isSelected = in.readByte() != 0;
        this.isCheckRight = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GrAbilityDetail> CREATOR = new Parcelable.Creator<GrAbilityDetail>() {
        // Android calls this to rebuild the object through the protected Parcel constructor.
        @Override
        public GrAbilityDetail createFromParcel(Parcel source) {
            return new GrAbilityDetail(source);
        }

        @Override
        public GrAbilityDetail[] newArray(int size) {
            return new GrAbilityDetail[size];
        }
    };
}
