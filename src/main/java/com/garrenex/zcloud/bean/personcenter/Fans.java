/*
 * Describes one user in a list of people, with plain accessors and no logic; the follow state is
 * the only numeric field.
 */
package com.garrenex.zcloud.bean.personcenter;

/**
 * 粉丝/关注: one user in a fans or follow list; followStatus is the viewer's follow state toward that
 * user (0 none, 1 following, 2 both ways).
 */
public class Fans {

    private String userId;
    private String userName;
    private String headUrl;
    /**
     * isVip and isLecturer are String flags, not booleans, so checks must compare text with equals
     * and treat null as unset.
     */
    private String isVip;
    private String isLecturer;
    /**
     * followStatus is a primitive int, so an unset value reads 0 and cannot be told apart from a
     * real 0 code.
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

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
