/*
 * Holds one row that links a class id to a user id, together with a Long primkey that may be null.
 * It can be filled all at once through the three-argument constructor or field by field through
 * the setters.
 */
package com.garrenex.core.bean;

/**
 * 师生关系实体类
 */
public class MasterUsers {
    //自增长id
    private Long primkey;
    //班级id
    private String classId;
    //导师id
    private String classUserId;

    public MasterUsers(Long primkey, String classId, String classUserId) {
        this.primkey = primkey;
        this.classId = classId;
        this.classUserId = classUserId;
    }

    /**
     * Leaves all three fields null.
     */
    public MasterUsers() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassUserId() {
        return classUserId;
    }

    public void setClassUserId(String classUserId) {
        this.classUserId = classUserId;
    }
}
