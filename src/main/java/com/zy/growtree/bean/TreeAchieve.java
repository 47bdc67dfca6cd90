/*
 * Holds one achievement entry for a tree: its name, image links, planting and collecting dates,
 * reward score, a list of TreeCertificate records, a selection flag and a position. It implements
 * Parcelable so an instance can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor form a pair: the constructor reads each field back in exactly the order
 * writeToParcel writes it. The nested list is rebuilt through TreeCertificate.CREATOR, so a
 * restored copy keeps every field, including the selection flag and position.
 */
package com.zy.growtree.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TreeAchieve implements Parcelable{
    private String treeName;
    private String treeUrl;
    private String voucherUrl;
    private String achievementUrl;
    private String achievementVoucherUrl;
    /**
     * Kept as its own int and parcelled separately from getUserCollectListVo; nothing in this
     * class makes it agree with the list's size.
     */
    private int getUserCollectListCount;
    private List<TreeCertificate> getUserCollectListVo;
    private String plantTime;//种植日期
    private String collectTime;//收取日期
    /**
     * Held as a String here, while TreeCertificate keeps its rewardScore as an int, so moving a
     * value between the two needs a conversion.
     */
    private String rewardScore;//奖励多少积分
    /**
     * Defaults to false and is written as the last byte of the parcel, after currentPosition.
     */
    private boolean isSelected;
    /**
     * Defaults to 0 and, like isSelected, survives the parcel round trip.
     */
    private int currentPosition;

    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public String getTreeUrl() {
        return treeUrl;
    }

    public void setTreeUrl(String treeUrl) {
        this.treeUrl = treeUrl;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    public String getAchievementUrl() {
        return achievementUrl;
    }

    public void setAchievementUrl(String achievementUrl) {
        this.achievementUrl = achievementUrl;
    }

    public String getAchievementVoucherUrl() {
        return achievementVoucherUrl;
    }

    public void setAchievementVoucherUrl(String achievementVoucherUrl) {
        this.achievementVoucherUrl = achievementVoucherUrl;
    }

    public int getGetUserCollectListCount() {
        return getUserCollectListCount;
    }

    public void setGetUserCollectListCount(int getUserCollectListCount) {
        this.getUserCollectListCount = getUserCollectListCount;
    }

    public List<TreeCertificate> getGetUserCollectListVo() {
        return getUserCollectListVo;
    }

    public void setGetUserCollectListVo(List<TreeCertificate> getUserCollectListVo) {
        this.getUserCollectListVo = getUserCollectListVo;
    }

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

    public String getRewardScore() {
        return rewardScore;
    }

    public void setRewardScore(String rewardScore) {
        this.rewardScore = rewardScore;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor mirrors; adding, removing or
        // reordering a field here without the same change there shifts every later read.
        dest.writeString(this.treeName);
        dest.writeString(this.treeUrl);
        dest.writeString(this.voucherUrl);
        dest.writeString(this.achievementUrl);
        dest.writeString(this.achievementVoucherUrl);
        dest.writeInt(this.getUserCollectListCount);
        // writeTypedList writes the element count and then each TreeCertificate through its own
        // writeToParcel; a null list is written as count -1 and read back as null.
        dest.writeTypedList(this.getUserCollectListVo);
        dest.writeString(this.plantTime);
        dest.writeString(this.collectTime);
        dest.writeString(this.rewardScore);
        dest.writeInt(this.currentPosition);
        // A boolean has no direct write here, so it goes out as one byte: 1 for true, 0 for false.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every String and the list null, the ints 0 and the flag false, for callers that fill
     * the object through setters.
     */
    public TreeAchieve() {
    }

    protected TreeAchieve(Parcel in) {
        this.treeName = in.readString();
        this.treeUrl = in.readString();
        this.voucherUrl = in.readString();
        this.achievementUrl = in.readString();
        this.achievementVoucherUrl = in.readString();
        this.getUserCollectListCount = in.readInt();
        // Rebuilds the list as an ArrayList using TreeCertificate.CREATOR, so TreeCertificate's
        // own write and read order must match as well.
        this.getUserCollectListVo = in.createTypedArrayList(TreeCertificate.CREATOR);
        this.plantTime = in.readString();
        this.collectTime = in.readString();
        this.rewardScore = in.readString();
        this.currentPosition = in.readInt();
        // Any nonzero byte reads as true.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field when it unmarshals a TreeAchieve;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<TreeAchieve> CREATOR = new Creator<TreeAchieve>() {
        @Override
        public TreeAchieve createFromParcel(Parcel source) {
            return new TreeAchieve(source);
        }

        @Override
        public TreeAchieve[] newArray(int size) {
            return new TreeAchieve[size];
        }
    };
}
