/*
 * Holds one user's course evaluation as received. Unlike ClassUserEvaInfo, its score is a float
 * and its praise count a long, so both arrive as numbers rather than text.
 */
package com.garrenex.zcloud.bean.course;

/**
 * 课程评价: one user's evaluation of a course; avgScore is out of 10 (shown as stars out of 5),
 * subjectiveEvaluation the text (unicode-escaped as the server sends it), praise the praise count
 * and isPraise "1" when the viewer praised it.
 */
public class CourseUserEvaInfo {

    private String id;
    private String courseId;
    private String userId;
    private String userName;
    private String headUrl;
    private String isVip;
    private String isLecturer;
    /**
     * A float out of 10, and halving it gives stars out of 5: 7.0 gives 3.5 stars. It defaults to
     * 0 when absent, which shows as no stars rather than as unknown.
     */
    private float avgScore;
    /**
     * Stored still escaped; nothing in this class decodes it, so whatever displays it has to
     * unescape it first.
     */
    private String subjectiveEvaluation;
    private String pushTime;
    /**
     * An int defaulting to 0, kept separate from any loaded comments and not derived from them.
     */
    private int commentCount;
    /**
     * praise is a long defaulting to 0, while praiseQuantity is a boxed Integer that stays null
     * when absent. The two are stored separately, and nothing here keeps them equal.
     */
    private long praise;
    /**
     * Null when absent, so unboxing it into an int throws a NullPointerException.
     */
    private Integer praiseQuantity;
    /**
     * "1".equals(isPraise) tests the flag without failing when it is null.
     */
    private String isPraise;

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

    public String getSubjectiveEvaluation() {
        return subjectiveEvaluation;
    }

    public void setSubjectiveEvaluation(String subjectiveEvaluation) {
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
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

    public Integer getPraiseQuantity() {
        return praiseQuantity;
    }

    public void setPraiseQuantity(Integer praiseQuantity) {
        this.praiseQuantity = praiseQuantity;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
