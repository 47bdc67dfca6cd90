/*
 * Carries one change to a task's assignee list: a member id and a status string. Neither field is
 * checked here.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * One member a class task is assigned to when it is created or changed; status "0" adds the
 * member, "1" removes it.
 */
public class ClassTaskUser {

    private String userId;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
