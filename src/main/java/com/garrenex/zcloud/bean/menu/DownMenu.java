/*
 * Holds up to five menu slots, each with a selected-state URL, an unselected-state URL and a name,
 * and carries them across Android component boundaries as a Parcelable. Values are set field by
 * field through the setters or rebuilt from a Parcel by CREATOR, which calls the protected
 * constructor. writeToParcel and that constructor must walk the fifteen strings in the same order,
 * because a Parcel stores bare values with no field names.
 */
package com.garrenex.zcloud.bean.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class DownMenu implements Parcelable {
    /**
     * Slot fields are numbered 1 to 5 and matched by number: selectUrlN, unselectUrlN and
     * menuNameN describe the same slot. Any field left unset stays null.
     */
    private String selectUrl1;
    private String selectUrl2;
    private String selectUrl3;
    private String selectUrl4;
    private String selectUrl5;
    private String unselectUrl1;
    private String unselectUrl2;
    private String unselectUrl3;
    private String unselectUrl4;
    private String unselectUrl5;

    private String menuName1;
    private String menuName2;
    private String menuName3;
    private String menuName4;
    private String menuName5;
    public String getSelectUrl1() {
        return selectUrl1;
    }

    public void setSelectUrl1(String selectUrl1) {
        this.selectUrl1 = selectUrl1;
    }

    public String getSelectUrl2() {
        return selectUrl2;
    }

    public void setSelectUrl2(String selectUrl2) {
        this.selectUrl2 = selectUrl2;
    }

    public String getSelectUrl3() {
        return selectUrl3;
    }

    public void setSelectUrl3(String selectUrl3) {
        this.selectUrl3 = selectUrl3;
    }

    public String getSelectUrl4() {
        return selectUrl4;
    }

    public void setSelectUrl4(String selectUrl4) {
        this.selectUrl4 = selectUrl4;
    }

    public String getUnselectUrl1() {
        return unselectUrl1;
    }

    public void setUnselectUrl1(String unselectUrl1) {
        this.unselectUrl1 = unselectUrl1;
    }

    public String getUnselectUrl2() {
        return unselectUrl2;
    }

    public void setUnselectUrl2(String unselectUrl2) {
        this.unselectUrl2 = unselectUrl2;
    }

    public String getUnselectUrl3() {
        return unselectUrl3;
    }

    public void setUnselectUrl3(String unselectUrl3) {
        this.unselectUrl3 = unselectUrl3;
    }

    public String getUnselectUrl4() {
        return unselectUrl4;
    }

    public void setUnselectUrl4(String unselectUrl4) {
        this.unselectUrl4 = unselectUrl4;
    }

    public String getMenuName1() {
        return menuName1;
    }

    public void setMenuName1(String menuName1) {
        this.menuName1 = menuName1;
    }

    public String getMenuName2() {
        return menuName2;
    }

    public void setMenuName2(String menuName2) {
        this.menuName2 = menuName2;
    }

    public String getMenuName3() {
        return menuName3;
    }

    public void setMenuName3(String menuName3) {
        this.menuName3 = menuName3;
    }

    public String getMenuName4() {
        return menuName4;
    }

    public void setMenuName4(String menuName4) {
        this.menuName4 = menuName4;
    }

    public String getSelectUrl5() {
        return selectUrl5;
    }

    /**
     * Unlike the setters for slots 1 to 4, the slot-5 setters return this, so calls such as
     * setSelectUrl5(a).setUnselectUrl5(b).setMenuName5(c) can be chained.
     */
    public DownMenu setSelectUrl5(String selectUrl5) {
        this.selectUrl5 = selectUrl5;
        return this;
    }

    public String getUnselectUrl5() {
        return unselectUrl5;
    }

    public DownMenu setUnselectUrl5(String unselectUrl5) {
        this.unselectUrl5 = unselectUrl5;
        return this;
    }

    public String getMenuName5() {
        return menuName5;
    }

    public DownMenu setMenuName5(String menuName5) {
        this.menuName5 = menuName5;
        return this;
    }

    /**
     * Returns 0 to declare that the parcel holds no file descriptors, since only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all selected URLs, then all unselected URLs, then all names, each group from 1 to 5.
     * Adding a field means adding it here and in the Parcel constructor at the same position;
     * otherwise every later read shifts, for example menuName1 would receive unselectUrl5's value.
     * writeString accepts null, so unset fields come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectUrl1);
        dest.writeString(this.selectUrl2);
        dest.writeString(this.selectUrl3);
        dest.writeString(this.selectUrl4);
        dest.writeString(this.selectUrl5);
        dest.writeString(this.unselectUrl1);
        dest.writeString(this.unselectUrl2);
        dest.writeString(this.unselectUrl3);
        dest.writeString(this.unselectUrl4);
        dest.writeString(this.unselectUrl5);
        dest.writeString(this.menuName1);
        dest.writeString(this.menuName2);
        dest.writeString(this.menuName3);
        dest.writeString(this.menuName4);
        dest.writeString(this.menuName5);
    }

    public DownMenu() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, with fifteen reads for fifteen writes.
     */
    protected DownMenu(Parcel in) {
        this.selectUrl1 = in.readString();
        this.selectUrl2 = in.readString();
        this.selectUrl3 = in.readString();
        this.selectUrl4 = in.readString();
        this.selectUrl5 = in.readString();
        this.unselectUrl1 = in.readString();
        this.unselectUrl2 = in.readString();
        this.unselectUrl3 = in.readString();
        this.unselectUrl4 = in.readString();
        this.unselectUrl5 = in.readString();
        this.menuName1 = in.readString();
        this.menuName2 = in.readString();
        this.menuName3 = in.readString();
        this.menuName4 = in.readString();
        this.menuName5 = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel
     * delegates to the protected constructor and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<DownMenu> CREATOR = new Creator<DownMenu>() {
        @Override
        public DownMenu createFromParcel(Parcel source) {
            return new DownMenu(source);
        }

        @Override
        public DownMenu[] newArray(int size) {
            return new DownMenu[size];
        }
    };

}
