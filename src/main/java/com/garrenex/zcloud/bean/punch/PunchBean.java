/*
 * Holds one check-in record for display: user name and avatar URL, study day count, percent, total
 * study time, a motto, a target URL, the check-in text, a background image and a share flag. It is
 * a plain holder with no logic, so every value reaches callers exactly as set.
 */
package com.garrenex.zcloud.bean.punch;

public class PunchBean {

    private String recordId;
    private String userName;
    private String headUrl;
    /**
     * studyDay, percent and totalStudyTime are Strings, unlike PunchRank, which keeps
     * totalStudyTime as a long; moving a value between the two needs an explicit parse or format.
     */
    private String studyDay;
    private String percent;
    private String totalStudyTime;
    private String motto;
    private String skipUrl;
    private String clockInContent;
    private String backGroundImage;
    /**
     * canShare is an int rather than a boolean and defaults to 0 when never set; the meaning of
     * other values is left to callers.
     */
    private int canShare;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(String studyDay) {
        this.studyDay = studyDay;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(String totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getClockInContent() {
        return clockInContent;
    }

    public void setClockInContent(String clockInContent) {
        this.clockInContent = clockInContent;
    }

    public String getBackGroundImage() {
        return backGroundImage;
    }

    public void setBackGroundImage(String backGroundImage) {
        this.backGroundImage = backGroundImage;
    }

    public int getCanShare() {
        return canShare;
    }

    public void setCanShare(int canShare) {
        this.canShare = canShare;
    }
}
