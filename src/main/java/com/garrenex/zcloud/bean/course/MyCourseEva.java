/*
 * Holds one user's full evaluation of a course: the overall score, per-aspect scores as
 * ScoreCourseEvaDes items, added plans as ScoreCoursePlan items, the text, and the praise and
 * comment counts. The two lists arrive whole from whoever fills the bean, and each is null until
 * set. The overall avgScore is stored separately from the per-aspect scores, and nothing here
 * recomputes it from them.
 */
package com.garrenex.zcloud.bean.course;

import com.garrenex.core.bean.ScoreCourseEvaDes;
import com.garrenex.core.bean.ScoreCoursePlan;
import java.util.List;

/**
 * 一个人的课程评价详情: one user's evaluation of a course with its scores per aspect (courseUserScroeList),
 * the plans it adds (courseUserPlanVoList), the text, and its praise and comment counts.
 */
public class MyCourseEva {

    private String id;
    private String userId;
    private String userName;
    private String headUrl;
    private String isVip;
    private String isLecturer;
    /**
     * A float that defaults to 0 when unset, so a missing score cannot be told apart from a real
     * 0.
     */
    private float avgScore;
    private String pushTime;
    private String subjectiveEvaluation;
    /**
     * The field and accessor names courseUserScroeList and courseUserPlanVoList form the property
     * names. Renaming either changes the name seen by any code that maps properties by name.
     */
    private List<ScoreCourseEvaDes> courseUserScroeList;
    /**
     * This is null until set, so check it before iterating.
     */
    private List<ScoreCoursePlan> courseUserPlanVoList;
    /**
     * An int defaulting to 0; nothing here ties it to a list of loaded comments.
     */
    private int commentCount;
    /**
     * A long defaulting to 0. Nothing links it to isPraise, so when the viewer praises or
     * unpraises, both need updating together.
     */
    private long praise;
    /**
     * A string rather than a boolean, so tests of it must compare text.
     */
    private String isPraise;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsLecturer() {
        return isLecturer;
    }

    public void setIsLecturer(String isLecturer) {
        this.isLecturer = isLecturer;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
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

    public List<ScoreCourseEvaDes> getCourseUserScroeList() {
        return courseUserScroeList;
    }

    public void setCourseUserScroeList(List<ScoreCourseEvaDes> courseUserScroeList) {
        this.courseUserScroeList = courseUserScroeList;
    }

    public List<ScoreCoursePlan> getCourseUserPlanVoList() {
        return courseUserPlanVoList;
    }

    public void setCourseUserPlanVoList(List<ScoreCoursePlan> courseUserPlanVoList) {
        this.courseUserPlanVoList = courseUserPlanVoList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getPraise() {
        return praise;
    }

    public void setPraise(long praise) {
        this.praise = praise;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
