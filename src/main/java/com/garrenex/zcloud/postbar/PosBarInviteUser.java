/*
 * Carries a request id and a list of PublishUsers through plain getters and setters.
 */
package com.garrenex.zcloud.postbar;

import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers;

import java.util.List;

public class PosBarInviteUser {

    private String askId;//需求id
    /**
     * The setter stores the list as given and the getter returns that same reference.
     */
    private List<PublishUsers> pushUsers;

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public List<PublishUsers> getPushUsers() {
        return pushUsers;
    }

    public void setPushUsers(List<PublishUsers> pushUsers) {
        this.pushUsers = pushUsers;
    }
}
