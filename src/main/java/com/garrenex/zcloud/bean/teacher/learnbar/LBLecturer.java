/*
 * Holds one lecturer's display data as plain fields whose getters and setters store values by
 * reference, with no checks or conversions. The ids, name, note, role and avatar link are strings,
 * and one score is a CourseScore object. The time and count fields mix boxed, primitive and string
 * types, so callers must handle each kind differently.
 */
package com.garrenex.zcloud.bean.teacher.learnbar;

import com.garrenex.zcloud.bean.study.CourseScore;

/**
 * @description 学习吧学习概况-历史记录-学习讲师-LBLecturer
 */
public class LBLecturer {

    private String lecturerId;
    private String empNum;
    private String userId;
    private String lecturerUserName;
    private String note;
    private String dutyRole;
    private String headUrl;
    /**
     * This is stored as a String rather than a number, so any arithmetic or comparison needs
     * parsing by the caller.
     */
    private String comperScore;
    /**
     * This is a boxed Long, so it can be null, and unboxing it into a long throws
     * NullPointerException when it is unset.
     */
    private Long classTime;
    /**
     * Like comperScore, this is a String, so numeric use needs parsing.
     */
    private String classCount;
    /**
     * This is a primitive long, so it reads 0 when never set, unlike the boxed classTime.
     */
    private long allStudyTime;
    private CourseScore lecturerScore;

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLecturerUserName() {
        return lecturerUserName;
    }

    public void setLecturerUserName(String lecturerUserName) {
        this.lecturerUserName = lecturerUserName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDutyRole() {
        return dutyRole;
    }

    public void setDutyRole(String dutyRole) {
        this.dutyRole = dutyRole;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public Long getClassTime() {
        return classTime;
    }

    public void setClassTime(Long classTime) {
        this.classTime = classTime;
    }

    public String getClassCount() {
        return classCount;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public long getAllStudyTime() {
        return allStudyTime;
    }

    public void setAllStudyTime(long allStudyTime) {
        this.allStudyTime = allStudyTime;
    }

    public CourseScore getLecturerScore() {
        return lecturerScore;
    }

    public void setLecturerScore(CourseScore lecturerScore) {
        this.lecturerScore = lecturerScore;
    }
}
