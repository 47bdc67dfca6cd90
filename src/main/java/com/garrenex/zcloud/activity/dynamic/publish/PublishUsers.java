/*
 * Mutable bean with no logic or validation. Each field starts null and is read and written only
 * through its plain getter and setter pair.
 */
package com.garrenex.zcloud.activity.dynamic.publish;

/**
 * A user named in a post, comment or invitation: sent to the server so that the user is told.
 */
public class PublishUsers {

    private String pushUserId;  //被@或被邀请的用户id

    private String userName;

    private String empNum;  //工号

    public String getPushUserId() {
        return pushUserId;
    }

    public void setPushUserId(String pushUserId) {
        this.pushUserId = pushUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }
}
