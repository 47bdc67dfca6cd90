/*
 * Holds one user's record for a course: identity and display fields, a few flags and counts, and
 * two nested lists. The lists carry that user's ScoreCourseEvaDes scoring items and
 * ScoreCoursePlan plan steps, so one instance gathers the score and plan data for a course and
 * user. Every field, numbers included, is kept as a String here, unlike the float average in
 * ScoreCourseEvaDes.
 */
package com.garrenex.core.bean;

import java.util.List;

public class ScoreCourseUsers {
    /**
     * Boxed Long, so it can be null.
     */
    private Long primkey;

    private String id;

    private String courseId;

    private String userId;

    private String userName;

    private String headUrl;

    /**
     * Held as a String rather than a boolean; the values it takes are not defined in this class.
     */
    private String isLecturer;

    private String isVip;

    /**
     * A String here, while ScoreCourseEvaDes keeps its avgScore as a float, so callers must
     * convert it before doing arithmetic.
     */
    private String avgScore;

    private String praise;

    private String pushTime;

    private String subjectiveEvaluation;

    /**
     * Kept as a String, so it needs parsing before any count can be compared or added.
     */
    private String commentCount;

    /**
     * Nested scoring items for this user; it is null until set, because neither constructor
     * assigns it.
     */
    private List<ScoreCourseEvaDes> courseUserScroeList;

    /**
     * Nested plan steps, also null until setCourseUserPlanVoList is called.
     */
    private List<ScoreCoursePlan> courseUserPlanVoList;

    /**
     * Sets only six fields; the name, URL, flag and count fields and both lists stay null.
     */
    public ScoreCourseUsers(Long primkey, String id, String courseId, String userId, String avgScore, String subjectiveEvaluation) {
        this.primkey = primkey;
        this.id = id;
        this.courseId = courseId;
        this.userId = userId;
        this.avgScore = avgScore;
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public ScoreCourseUsers() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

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

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getSubjectiveEvaluation() {
        return subjectiveEvaluation;
    }

    public void setSubjectiveEvaluation(String subjectiveEvaluation) {
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by this
     * object.
     */
    public List<ScoreCourseEvaDes> getCourseUserScroeList() {
        return courseUserScroeList;
    }

    public void setCourseUserScroeList(List<ScoreCourseEvaDes> courseUserScroeList) {
        this.courseUserScroeList = courseUserScroeList;
    }

    public List<ScoreCoursePlan> getCourseUserPlanVoList() {
        return courseUserPlanVoList;
    }

    /**
     * Keeps the caller's list reference as given, and null is accepted.
     */
    public void setCourseUserPlanVoList(List<ScoreCoursePlan> courseUserPlanVoList) {
        this.courseUserPlanVoList = courseUserPlanVoList;
    }
}
