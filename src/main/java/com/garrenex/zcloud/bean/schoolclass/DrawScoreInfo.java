/*
 * Describes one draw activity and carries it through Android Parcels: its texts, image addresses,
 * time range, point cost, and two nested lists of winners and prizes. writeToParcel emits the ten
 * scalar fields first and then the two lists, and the Parcel constructor and readFromParcel
 * consume them in the identical order. The nested lists are rebuilt through the CREATOR of
 * DrawUsersInfo and DrawPrizesInfo, so the write and read order of each element type must also
 * stay in step.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Description：抽分-获取抽奖活动
 */
public class DrawScoreInfo implements Parcelable {
    private String id;
    private String title;
    private String note; //备注
    /**
     * Boxed Integer so the cost can be absent; it goes through writeValue rather than writeInt, so
     * a null is kept instead of failing on unboxing.
     */
    private Integer expend; //消耗分值
    private String backdropUrl;//活动抽奖图片地址
    private String menuUrl;//活动抽奖主页图片
    private String drawUrl;//活动抽奖图片,卡牌图
    /**
     * Begin and end times are kept as strings exactly as set; nothing here parses or compares
     * them.
     */
    private String beginTime;
    private String endTime;
    private String noDrawUrl;//未抽中无物品跳转地址
    /**
     * Either list may be null: writeTypedList writes a length of -1 for null and
     * createTypedArrayList reads that back as null, while an empty list comes back as an empty
     * ArrayList.
     */
    private ArrayList<DrawUsersInfo> drawUsers;
    private ArrayList<DrawPrizesInfo> drawPrizes;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getExpend() {
        return expend;
    }

    public void setExpend(Integer expend) {
        this.expend = expend;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getDrawUrl() {
        return drawUrl;
    }

    public void setDrawUrl(String drawUrl) {
        this.drawUrl = drawUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<DrawUsersInfo> getDrawUsers() {
        return drawUsers;
    }

    public void setDrawUsers(ArrayList<DrawUsersInfo> drawUsers) {
        this.drawUsers = drawUsers;
    }

    public ArrayList<DrawPrizesInfo> getDrawPrizes() {
        return drawPrizes;
    }

    public void setDrawPrizes(ArrayList<DrawPrizesInfo> drawPrizes) {
        this.drawPrizes = drawPrizes;
    }

    public String getNoDrawUrl() {
        return noDrawUrl;
    }

    public void setNoDrawUrl(String noDrawUrl) {
        this.noDrawUrl = noDrawUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.note);
        // writeValue prefixes a type tag, so readValue below can return either an Integer or null.
        dest.writeValue(this.expend);
        dest.writeString(this.backdropUrl);
        dest.writeString(this.menuUrl);
        dest.writeString(this.drawUrl);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.noDrawUrl);
        // The lists come last, users before prizes; swapping them here but not in the readers
        // would hand user records to the prize creator.
        dest.writeTypedList(this.drawUsers);
        dest.writeTypedList(this.drawPrizes);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.note = source.readString();
        // Integer's class loader is enough because the value is a boxed primitive; the cast is
        // needed because readValue returns Object.
        this.expend = (Integer) source.readValue(Integer.class.getClassLoader());
        this.backdropUrl = source.readString();
        this.menuUrl = source.readString();
        this.drawUrl = source.readString();
        this.beginTime = source.readString();
        this.endTime = source.readString();
        this.noDrawUrl = source.readString();
        // createTypedArrayList builds a new ArrayList, replacing any list the instance already
        // held rather than adding to it.
        this.drawUsers = source.createTypedArrayList(DrawUsersInfo.CREATOR);
        this.drawPrizes = source.createTypedArrayList(DrawPrizesInfo.CREATOR);
    }

    public DrawScoreInfo() {
    }

    protected DrawScoreInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.note = in.readString();
        this.expend = (Integer) in.readValue(Integer.class.getClassLoader());
        this.backdropUrl = in.readString();
        this.menuUrl = in.readString();
        this.drawUrl = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.noDrawUrl = in.readString();
        this.drawUsers = in.createTypedArrayList(DrawUsersInfo.CREATOR);
        this.drawPrizes = in.createTypedArrayList(DrawPrizesInfo.CREATOR);
    }

    public static final Parcelable.Creator<DrawScoreInfo> CREATOR = new Parcelable.Creator<DrawScoreInfo>() {
        @Override
        public DrawScoreInfo createFromParcel(Parcel source) {
            return new DrawScoreInfo(source);
        }

        @Override
        public DrawScoreInfo[] newArray(int size) {
            return new DrawScoreInfo[size];
        }
    };
}
