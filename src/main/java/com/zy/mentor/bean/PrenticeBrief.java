/*
 * Plain holder for some of the same person fields Prentice carries: display name, head image URL,
 * department, post, employee number and two time strings. It implements neither Parcelable nor
 * Serializable, so it cannot be put into a Bundle as it stands.
 */
package com.zy.mentor.bean;

public class PrenticeBrief {
    private String disUserName;
    private String disHeadUrl;
    private String disAllDeptName;
    private String disPostsName;
    private String disEmpNum;
    private String passTime;

    /**
     * Although it sits apart from the other fields, endTime is an ordinary String like them; every
     * field stays null until its setter runs.
     */
    private String endTime;

    public String getDisHeadUrl() {
        return disHeadUrl;
    }

    public void setDisHeadUrl(String disHeadUrl) {
        this.disHeadUrl = disHeadUrl;
    }

    public String getDisUserName() {
        return disUserName;
    }

    public void setDisUserName(String disUserName) {
        this.disUserName = disUserName;
    }

    public String getDisPostsName() {
        return disPostsName;
    }

    public void setDisPostsName(String disPostsName) {
        this.disPostsName = disPostsName;
    }

    public String getDisEmpNum() {
        return disEmpNum;
    }

    public void setDisEmpNum(String disEmpNum) {
        this.disEmpNum = disEmpNum;
    }

    public String getDisAllDeptName() {
        return disAllDeptName;
    }

    public void setDisAllDeptName(String disAllDeptName) {
        this.disAllDeptName = disAllDeptName;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


}
