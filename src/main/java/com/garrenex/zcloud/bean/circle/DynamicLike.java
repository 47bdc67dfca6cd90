/*
 * Holds one praising user as listed, together with the viewer's follow state toward them. It also
 * defines the two followType strings used in a follow or unfollow request.
 */
package com.garrenex.zcloud.bean.circle;

/**
 * 点赞用户: one user who praised a post. followStatus is the viewer's follow state toward that user (1
 * followed, 2 not, 3 the viewer). ATTENTION and CANCEL_ATTENTION are the followType codes sent to
 * follow or unfollow.
 */
public class DynamicLike {

    /**
     * The followType codes are strings while followStatus is an int. Per the class comment, a row
     * with followStatus 2 (not followed) would send ATTENTION "0" to follow, and one with
     * followStatus 1 would send CANCEL_ATTENTION "1" to unfollow.
     */
    public static final String ATTENTION = "0";
    public static final String CANCEL_ATTENTION = "1";

    private String userId;
    private String userName;
    private String headUrl;
    private String isVip;
    private String isLecturer;
    private String userSign;
    /**
     * An unset followStatus is 0, which is none of 1, 2 or 3, so a view that handles only those
     * codes falls through for it.
     */
    private int followStatus;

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

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
