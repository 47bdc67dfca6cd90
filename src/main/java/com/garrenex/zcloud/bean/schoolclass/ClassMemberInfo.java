/*
 * Holds one class member for member lists, and for passing picked members between screens inside a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * CREATOR is how Android rebuilds instances and arrays. A new field must therefore be added at the
 * same position in both methods, or every later field reads the wrong bytes.
 */
package com.garrenex.zcloud.bean.schoolclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班级成员: one member of a class; classRole "2" is the head teacher and "3" an assistant. isSelected
 * is the client's pick in the @ list. Parcelable, as the picked members go back to the screen that
 * asked for them.
 */
public class ClassMemberInfo implements Parcelable {

    private String userId;
    private String userName;
    private String headUrl;
    private String empNum;
    private String allDeptName;
    private String classRole;
    /**
     * isSelected is client-side state, not server data. It is still written to the Parcel, so a
     * member's picked state survives the trip to another screen.
     */
    private boolean isSelected;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getAllDeptName() {
        return allDeptName;
    }

    public void setAllDeptName(String allDeptName) {
        this.allDeptName = allDeptName;
    }

    public String getClassRole() {
        return classRole;
    }

    public void setClassRole(String classRole) {
        this.classRole = classRole;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Leaves every string null and isSelected false until setters fill them.
     */
    public ClassMemberInfo() {
    }

    protected ClassMemberInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        headUrl = in.readString();
        empNum = in.readString();
        allDeptName = in.readString();
        classRole = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headUrl);
        dest.writeString(empNum);
        dest.writeString(allDeptName);
        dest.writeString(classRole);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android needs this public static CREATOR field to rebuild ClassMemberInfo objects and arrays
     * from a Parcel. Without it, unparcelling throws at runtime.
     */
    public static final Creator<ClassMemberInfo> CREATOR = new Creator<ClassMemberInfo>() {
        @Override
        public ClassMemberInfo createFromParcel(Parcel source) {
            return new ClassMemberInfo(source);
        }

        @Override
        public ClassMemberInfo[] newArray(int size) {
            return new ClassMemberInfo[size];
        }
    };
}
