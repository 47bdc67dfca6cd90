/*
 * Carries one course entry used by global search, favourites and course study, almost entirely as
 * strings. Each field has a plain getter and setter with no checks or defaults, so any String or
 * list may be null and tr reads 0 when unset.
 */
package com.garrenex.zcloud.bean.course;

import com.garrenex.zcloud.bean.study.LessonInfo;

import java.util.List;

public class CourseCollect {

    /**
     * 描述: 全局搜索收藏,课程学习
     */

    private String cover;
    private String title;
    private String synopsis;
    /**
     * Stored as a string code, so compare against "1" or "2" as text, not as numbers.
     */
    private String collType; //1学习中  2开课提醒
    private String id;
    private String cosLessId;
    private String lecturerId;
    private String status; //状态,1开课提醒 2学习中
    private String lecturerName;
    private String lecturerGroupName;
    /**
     * Price is kept as text; any arithmetic or formatting needs the caller to parse it and handle
     * null.
     */
    private String price;
    private String courserId;
    /**
     * Primitive long, so a missing value reads as 0 rather than null.
     */
    private long tr;
    /**
     * The score is text as well, so sorting or comparing scores needs parsing first.
     */
    private String comperScore;
    /**
     * "1" is an in-between review state, so a paid check must test for "2" alone, not for any
     * nonzero value.
     */
    private String payFlag;  // 付款标识  0未付款,1待审核2已付款
    //体验课字段
    private String belongCourse;
    private String courseTypeName;
    /**
     * No empty list is created here, so check for null before iterating.
     */
    private List<LessonInfo> lessonList;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getCollType() {
        return collType;
    }

    public void setCollType(String collType) {
        this.collType = collType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCosLessId() {
        return cosLessId;
    }

    public void setCosLessId(String cosLessId) {
        this.cosLessId = cosLessId;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLecturerGroupName() {
        return lecturerGroupName;
    }

    public void setLecturerGroupName(String lecturerGroupName) {
        this.lecturerGroupName = lecturerGroupName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourserId() {
        return courserId;
    }

    public void setCourserId(String courserId) {
        this.courserId = courserId;
    }

    public long getTr() {
        return tr;
    }

    public void setTr(long tr) {
        this.tr = tr;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getBelongCourse() {
        return belongCourse;
    }

    public void setBelongCourse(String belongCourse) {
        this.belongCourse = belongCourse;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<LessonInfo> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LessonInfo> lessonList) {
        this.lessonList = lessonList;
    }
}
