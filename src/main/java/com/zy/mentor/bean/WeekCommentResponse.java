/*
 * Wraps two integer counts and a list of WeekComment objects so the whole response can be passed
 * as a Parcel. writeToParcel and the Parcel constructor both handle the two counts first and the
 * list last, in the same order.
 */
package com.zy.mentor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WeekCommentResponse implements Parcelable {

    private int totalCount;
    private int currCount;
    private ArrayList<WeekComment> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrCount() {
        return currCount;
    }

    public void setCurrCount(int currCount) {
        this.currCount = currCount;
    }

    public ArrayList<WeekComment> getList() {
        return list;
    }

    public void setList(ArrayList<WeekComment> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.currCount);
        // writeTypedList writes each WeekComment through that class's own writeToParcel, and the
        // constructor rebuilds them with WeekComment.CREATOR, so both classes must agree on the
        // format.
        dest.writeTypedList(this.list);
    }

    /**
     * Both counts start at 0 and the list starts as null until they are set.
     */
    public WeekCommentResponse() {
    }

    protected WeekCommentResponse(Parcel in) {
        this.totalCount = in.readInt();
        this.currCount = in.readInt();
        this.list = in.createTypedArrayList(WeekComment.CREATOR);
    }

    public static final Creator<WeekCommentResponse> CREATOR = new Creator<WeekCommentResponse>() {
        @Override
        public WeekCommentResponse createFromParcel(Parcel source) {
            return new WeekCommentResponse(source);
        }

        @Override
        public WeekCommentResponse[] newArray(int size) {
            return new WeekCommentResponse[size];
        }
    };
}
