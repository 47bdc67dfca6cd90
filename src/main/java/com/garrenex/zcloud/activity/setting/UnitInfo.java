/*
 * A unit record that can travel in an Intent. The four strings are written to a Parcel and read
 * back in the same order, and CREATOR rebuilds each instance through the protected Parcel
 * constructor.
 */
package com.garrenex.zcloud.activity.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One unit (company) of the user, from the unit list; defStatus "0" marks the current unit. It is
 * Parcelable because the unit list and the chosen unit travel in intents.
 */
public class UnitInfo implements Parcelable {

    private String unitId;
    private String unitName;
    private String defStatus;
    private String headUrl;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public UnitInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (unitId, unitName, defStatus, headUrl).
     * Swapping two would put one field's value into another without any error.
     */
    protected UnitInfo(Parcel in) {
        unitId = in.readString();
        unitName = in.readString();
        defStatus = in.readString();
        headUrl = in.readString();
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDefStatus() {
        return defStatus;
    }

    public void setDefStatus(String defStatus) {
        this.defStatus = defStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed; writeString writes them and readString gives null back.
        dest.writeString(unitId);
        dest.writeString(unitName);
        dest.writeString(defStatus);
        dest.writeString(headUrl);
    }

    public static final Creator<UnitInfo> CREATOR = new Creator<UnitInfo>() {
        @Override
        public UnitInfo createFromParcel(Parcel in) {
            return new UnitInfo(in);
        }

        @Override
        public UnitInfo[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new UnitInfo[size];
        }
    };
}
