/*
 * Holds a praising user's id and avatar URL; because the class is Serializable, an instance can go
 * into a Bundle or an Intent extra directly.
 */
package com.garrenex.zcloud.bean.learnbar;

import java.io.Serializable;

/**
 * A user who praised a learn bar lesson (the avatars row).
 */
public class LBUserInfo implements Serializable {

    private String userId;
    private String headUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
