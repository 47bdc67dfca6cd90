/*
 * Holds the signature returned for a class: the class id, the userSig string and its expiry time,
 * all kept as plain Strings with no parsing or checks.
 */
package com.garrenex.zcloud.bean.schoolclass;

/**
 * 获取 课程班 imUserSign
 */
public class ClassUserSign {
    private String classId;//班级id
    private String userSig;//创建成功的userSig
    /**
     * Stored as text, so the caller must parse it before comparing it with the clock.
     */
    private String expiryTime;//到期时间

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }
}
