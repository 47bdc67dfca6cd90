/*
 * A first-level area with its id, name, two counts held as Strings, and a list of LBTwoArea
 * children. It is Parcelable so the whole tree can be passed as one object. writeToParcel writes
 * the four strings and then the list, and the Parcel constructor reads them back in that order.
 * CREATOR calls that constructor.
 */
package com.garrenex.zcloud.bean.learnbar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LBZones implements Parcelable {
    /**
     * oneAreaId : 15
     * oneAreaName : 山东
     * activeCount : 0
     * itemCount : 796
     * twoArea : [{"twoAreaId":"136","twoAreaName":"青岛"},{"twoAreaId":"138","twoAreaName":"济南"},{"twoAreaId":"28","twoAreaName":"省直机关"},{"twoAreaId":"139","twoAreaName":"临沂"},{"twoAreaId":"137","twoAreaName":"淄博"},{"twoAreaId":"9","twoAreaName":"其他"},{"twoAreaId":"5","twoAreaName":"中小学"}]
     */

    private String oneAreaId;
    private String oneAreaName;
    /**
     * Counts are Strings even though the sample shows numbers, so callers must parse them, for
     * example Integer.parseInt on "796"; a null or non-numeric value makes parseInt throw.
     */
    private String activeCount;
    private String itemCount;
    private List<LBTwoArea> twoArea;

    public String getOneAreaId() {
        return oneAreaId;
    }

    public void setOneAreaId(String oneAreaId) {
        this.oneAreaId = oneAreaId;
    }

    public String getOneAreaName() {
        return oneAreaName;
    }

    public void setOneAreaName(String oneAreaName) {
        this.oneAreaName = oneAreaName;
    }

    public String getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(String activeCount) {
        this.activeCount = activeCount;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public List<LBTwoArea> getTwoArea() {
        return twoArea;
    }

    public void setTwoArea(List<LBTwoArea> twoArea) {
        this.twoArea = twoArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oneAreaId);
        dest.writeString(this.oneAreaName);
        dest.writeString(this.activeCount);
        dest.writeString(this.itemCount);
        // writeList writes the size and then each element through writeValue, which stores the
        // LBTwoArea class name before its contents.
        dest.writeList(this.twoArea);
    }

    public LBZones() {
    }

    protected LBZones(Parcel in) {
        this.oneAreaId = in.readString();
        this.oneAreaName = in.readString();
        this.activeCount = in.readString();
        this.itemCount = in.readString();
        // The constructor always starts from a fresh list because readList adds into the list it
        // is given, and a list written as null comes back empty rather than null.
        this.twoArea = new ArrayList<LBTwoArea>();
        // The class loader lets readList resolve LBTwoArea by the class name stored with each
        // element.
        in.readList(this.twoArea, LBTwoArea.class.getClassLoader());
    }

    public static final Parcelable.Creator<LBZones> CREATOR = new Parcelable.Creator<LBZones>() {
        @Override
        public LBZones createFromParcel(Parcel source) {
            return new LBZones(source);
        }

        @Override
        public LBZones[] newArray(int size) {
            return new LBZones[size];
        }
    };
}
