/*
 * Plain mutable holder of one user's profile. Every field is a String and is null until set. The
 * full constructor takes the fields in declaration order, and the no-argument one leaves them all
 * null for code that fills them through the setters.
 */
package com.garrenex.core.info;

/**
 * The logged-in user's profile, stored on the device under the user id.
 */
public class UserBaseInfo {
    /**
     * The id the profile is keyed by; no setter checks it for null or empty.
     */
    private String userId;
    private String userName;
    private String headUrl;
    private String empNum;
    private String dept;
    private String unitName;
    private String mobile;
    private String posts;
    private String userSign;
    private String gender;
    /**
     * Kept as text; no date format is checked or applied here.
     */
    private String birthday;
    private String hobby;
    private String addr;
    /**
     * Kept alongside addr, but setting one never changes the other, so callers keep the two in
     * step.
     */
    private String addrId;
    /**
     * isVip and isLecturer are Strings, not booleans, so callers compare text, and a missing value
     * is null rather than false.
     */
    private String isVip;
    private String isLecturer;
    private String mdType;
    /**
     * Stored next to dept; the class keeps both without relating them.
     */
    private String lastDeptName;

    /**
     * All eighteen arguments are Strings, so the compiler cannot catch two swapped arguments.
     * Their order matches the field declarations, from userId to lastDeptName.
     */
    public UserBaseInfo(String userId, String userName, String headUrl, String empNum, String dept, String unitName, String mobile, String posts, String userSign, String gender, String birthday, String hobby, String addr, String addrId, String isVip, String isLecturer, String mdType, String lastDeptName) {
        this.userId = userId;
        this.userName = userName;
        this.headUrl = headUrl;
        this.empNum = empNum;
        this.dept = dept;
        this.unitName = unitName;
        this.mobile = mobile;
        this.posts = posts;
        this.userSign = userSign;
        this.gender = gender;
        this.birthday = birthday;
        this.hobby = hobby;
        this.addr = addr;
        this.addrId = addrId;
        this.isVip = isVip;
        this.isLecturer = isLecturer;
        this.mdType = mdType;
        this.lastDeptName = lastDeptName;
    }

    /**
     * Leaves every field null.
     */
    public UserBaseInfo() {
    }

    public String getUserId() {
        return userId;
    }

    /**
     * No setter validates or converts its argument; null and empty strings are stored as given.
     */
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

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getMdType() {
        return mdType;
    }

    public void setMdType(String mdType) {
        this.mdType = mdType;
    }

    public String getLastDeptName() {
        return lastDeptName;
    }

    public void setLastDeptName(String lastDeptName) {
        this.lastDeptName = lastDeptName;
    }
}
