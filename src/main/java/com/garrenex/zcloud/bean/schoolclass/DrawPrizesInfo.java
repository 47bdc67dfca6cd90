/*
 * Holds one prize entry of a draw as plain string fields and moves it across Android Parcels.
 * writeToParcel writes the seven fields in a fixed order, and the Parcel constructor and
 * readFromParcel read them back in that same order, so all three must change together.
 * DrawScoreInfo carries a list of these and rebuilds it through CREATOR.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description：抽奖奖品信息
 */
public class DrawPrizesInfo implements Parcelable {
    private String id;
    private String prizeTitle;//奖品名称
    private String prizeSeq;//奖品排序
    private String showUrl;//抽奖奖品图片地址
    private String drawUrl;//抽中奖图片地址
    private String prizeType;//物品类型
    /**
     * Every field is a String, including the sequence and the score, so null survives a Parcel
     * round trip and no number parsing happens here.
     */
    private String prizeScore;//奖品分数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    public String getPrizeSeq() {
        return prizeSeq;
    }

    public void setPrizeSeq(String prizeSeq) {
        this.prizeSeq = prizeSeq;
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

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeScore() {
        return prizeScore;
    }

    public void setPrizeScore(String prizeScore) {
        this.prizeScore = prizeScore;
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the Parcel layout; a reader that reads in any other order gets
        // values shifted into the wrong fields with no error, since all seven are strings.
        dest.writeString(this.id);
        dest.writeString(this.prizeTitle);
        dest.writeString(this.prizeSeq);
        dest.writeString(this.showUrl);
        dest.writeString(this.drawUrl);
        dest.writeString(this.prizeType);
        dest.writeString(this.prizeScore);
    }

    /**
     * Refills an existing instance instead of building a new one; it must consume exactly the
     * seven strings writeToParcel produced, in the same order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.prizeTitle = source.readString();
        this.prizeSeq = source.readString();
        this.showUrl = source.readString();
        this.drawUrl = source.readString();
        this.prizeType = source.readString();
        this.prizeScore = source.readString();
    }

    public DrawPrizesInfo() {
    }

    protected DrawPrizesInfo(Parcel in) {
        this.id = in.readString();
        this.prizeTitle = in.readString();
        this.prizeSeq = in.readString();
        this.showUrl = in.readString();
        this.drawUrl = in.readString();
        this.prizeType = in.readString();
        this.prizeScore = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, and DrawScoreInfo passes it
     * to createTypedArrayList for its prize list.
     */
    public static final Parcelable.Creator<DrawPrizesInfo> CREATOR = new Parcelable.Creator<DrawPrizesInfo>() {
        @Override
        public DrawPrizesInfo createFromParcel(Parcel source) {
            return new DrawPrizesInfo(source);
        }

        @Override
        public DrawPrizesInfo[] newArray(int size) {
            return new DrawPrizesInfo[size];
        }
    };
}
