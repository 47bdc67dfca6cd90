/*
 * Holds one step of a course plan for a user: its sequence number, the action, begin and end
 * times, the result and remarks. It is a plain data holder with a full constructor, an empty
 * constructor and one getter and setter per field.
 */
package com.garrenex.core.bean;

public class ScoreCoursePlan {

    /**
     * Boxed Long, so it may be null, for example when the object comes from the no-argument
     * constructor.
     */
    private Long primkey;

    private String courseId;

    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int planSeq;

    private String planAction;

    /**
     * Times are kept as strings exactly as given; nothing here parses or checks their format or
     * that the begin time precedes the end time.
     */
    private String planBegintTime;

    private String planEndTime;

    private String planResult;

    private String planRemarks;

    private String userId;

    /**
     * Copies all nine values as given, with no checks on nulls or on planSeq.
     */
    public ScoreCoursePlan(Long primkey, String courseId, int planSeq, String planAction, String planBegintTime, String planEndTime, String planResult, String planRemarks, String userId) {
        this.primkey = primkey;
        this.courseId = courseId;
        this.planSeq = planSeq;
        this.planAction = planAction;
        this.planBegintTime = planBegintTime;
        this.planEndTime = planEndTime;
        this.planResult = planResult;
        this.planRemarks = planRemarks;
        this.userId = userId;
    }

    /**
     * Leaves every object field null and planSeq at 0.
     */
    public ScoreCoursePlan() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getPlanSeq() {
        return planSeq;
    }

    public void setPlanSeq(int planSeq) {
        this.planSeq = planSeq;
    }

    public String getPlanAction() {
        return planAction;
    }

    public void setPlanAction(String planAction) {
        this.planAction = planAction;
    }

    public String getPlanBegintTime() {
        return planBegintTime;
    }

    public void setPlanBegintTime(String planBegintTime) {
        this.planBegintTime = planBegintTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanResult() {
        return planResult;
    }

    public void setPlanResult(String planResult) {
        this.planResult = planResult;
    }

    public String getPlanRemarks() {
        return planRemarks;
    }

    public void setPlanRemarks(String planRemarks) {
        this.planRemarks = planRemarks;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
