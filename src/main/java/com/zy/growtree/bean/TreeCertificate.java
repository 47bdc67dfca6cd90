/*
 * Holds one certificate record for a tree: its planting date, its collecting date and an integer
 * reward score. It implements Parcelable so that TreeAchieve can carry a list of these through a
 * parcel.
 */
package com.zy.growtree.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeCertificate implements Parcelable{
    private String plantTime;//种植日期
    private String collectTime;//收取日期
    /**
     * An int defaulting to 0, unlike TreeAchieve's String rewardScore.
     */
    private int rewardScore;//奖励多少积分

    public String getPlantTime() {
        return plantTime;
    }

    public void setPlantTime(String plantTime) {
        this.plantTime = plantTime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public int getRewardScore() {
        return rewardScore;
    }

    public void setRewardScore(int rewardScore) {
        this.rewardScore = rewardScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order plantTime, collectTime, rewardScore must match the Parcel constructor;
        // TreeAchieve relies on it when it rebuilds its certificate list.
        dest.writeString(this.plantTime);
        dest.writeString(this.collectTime);
        dest.writeInt(this.rewardScore);
    }

    public TreeCertificate() {
    }

    protected TreeCertificate(Parcel in) {
        this.plantTime = in.readString();
        this.collectTime = in.readString();
        this.rewardScore = in.readInt();
    }

    /**
     * TreeAchieve passes this CREATOR to createTypedArrayList to recreate each list element.
     */
    public static final Creator<TreeCertificate> CREATOR = new Creator<TreeCertificate>() {
        @Override
        public TreeCertificate createFromParcel(Parcel source) {
            return new TreeCertificate(source);
        }

        @Override
        public TreeCertificate[] newArray(int size) {
            return new TreeCertificate[size];
        }
    };
}
