/*
 * Pairs a second-level area id and name, both Strings, and makes them Parcelable so areas can
 * travel inside an LBZones list or alone. writeToParcel and the Parcel constructor handle the two
 * strings in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.garrenex.zcloud.bean.learnbar;

import android.os.Parcel;
import android.os.Parcelable;

public class LBTwoArea implements Parcelable {
    /**
     * twoAreaId : 136
     * twoAreaName : 青岛
     */

    private String twoAreaId;
    private String twoAreaName;

    public String getTwoAreaId() {
        return twoAreaId;
    }

    public void setTwoAreaId(String twoAreaId) {
        this.twoAreaId = twoAreaId;
    }

    public String getTwoAreaName() {
        return twoAreaName;
    }

    public void setTwoAreaName(String twoAreaName) {
        this.twoAreaName = twoAreaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id first, then name. The constructor reads in that order, so reordering only one side
        // swaps the two values after a round trip.
        dest.writeString(this.twoAreaId);
        dest.writeString(this.twoAreaName);
    }

    public LBTwoArea() {
    }

    protected LBTwoArea(Parcel in) {
        this.twoAreaId = in.readString();
        this.twoAreaName = in.readString();
    }

    public static final Parcelable.Creator<LBTwoArea> CREATOR = new Parcelable.Creator<LBTwoArea>() {
        @Override
        public LBTwoArea createFromParcel(Parcel source) {
            return new LBTwoArea(source);
        }

        @Override
        public LBTwoArea[] newArray(int size) {
            return new LBTwoArea[size];
        }
    };
}
