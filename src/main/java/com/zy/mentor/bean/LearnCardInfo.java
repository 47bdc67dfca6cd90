/*
 * Holds a learning card summary: profile fields (head URL, name, gender, age, department, entry
 * time), master name and id, status, master and disciple comments, and aggregate study figures
 * such as scores, times, counts and rates. Nearly every value, numbers included, is stored as a
 * String; only discipleCommentPf is an int. The growsGrades list is filled from the JSON key
 * disLearnCardGrowScoreRes through Gson's SerializedName, and one getter substitutes a fixed text
 * when the department is missing.
 */
package com.zy.mentor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnCardInfo {
    private String disHeadUrl;
    private String disUserName;
    private String gender;
    /**
     * Kept as a String like most figures here, so any arithmetic on it needs a parse at the call
     * site.
     */
    private String age;
    private String disAllDeptName;
    private String entryTime;
    private String masUserName;
    private String masterId;
    private String passTime;
    private String endTime;
    private String status;
    private String categoryName;
    private String masterCommentYs;
    private String masterCommentDts;
    private String masterCommentYj;
    /**
     * Unlike the string fields, which stay null when never set, this int defaults to 0, so a
     * caller sees 0 for a card with no score set as well as for a real score of 0.
     */
    private int discipleCommentPf;
    private String discipleCommentPj;
    private String averageScore;
    private String totalTime;
    private String weeklyCount;
    private String weeklySubRate;
    private String topicCount;
    private String taskSubCount;
    private String taskSubRate;
    /**
     * Gson fills this list from the JSON key disLearnCardGrowScoreRes rather than from the field
     * name; renaming the field keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName("disLearnCardGrowScoreRes")
    private List<GrowsGrade> growsGrades;


    /**
     * Accessors for reviewCount and reviewRate appear ahead of those field declarations; Java
     * allows that, and the fields behave like every other string field here.
     */
    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getReviewRate() {
        return reviewRate;
    }

    public void setReviewRate(String reviewRate) {
        this.reviewRate = reviewRate;
    }

    private String reviewCount;
    private String reviewRate;

    public String getDisHeadUrl() {
        return disHeadUrl;
    }

    public void setDisHeadUrl(String disHeadUrl) {
        this.disHeadUrl = disHeadUrl;
    }

    public String getDisUserName() {
        return disUserName;
    }

    public void setDisUserName(String disUserName) {
        this.disUserName = disUserName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns a fixed placeholder text when disAllDeptName is null, so display code never receives
     * null from here; an empty string is not replaced. Example: null gives the placeholder, ""
     * gives "".
     */
    public String getDisAllDeptName() {
        return disAllDeptName == null ? "暂无信息" : disAllDeptName;
    }

    /**
     * Stores the raw value; the placeholder is applied only on read, so a null set here still
     * reads back as the placeholder.
     */
    public void setDisAllDeptName(String disAllDeptName) {
        this.disAllDeptName = disAllDeptName;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getMasUserName() {
        return masUserName;
    }

    public void setMasUserName(String masUserName) {
        this.masUserName = masUserName;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMasterCommentYs() {
        return masterCommentYs;
    }

    public void setMasterCommentYs(String masterCommentYs) {
        this.masterCommentYs = masterCommentYs;
    }

    public String getMasterCommentDts() {
        return masterCommentDts;
    }

    public void setMasterCommentDts(String masterCommentDts) {
        this.masterCommentDts = masterCommentDts;
    }

    public String getMasterCommentYj() {
        return masterCommentYj;
    }

    public void setMasterCommentYj(String masterCommentYj) {
        this.masterCommentYj = masterCommentYj;
    }

    public int getDiscipleCommentPf() {
        return discipleCommentPf;
    }

    public void setDiscipleCommentPf(int discipleCommentPf) {
        this.discipleCommentPf = discipleCommentPf;
    }

    public String getDiscipleCommentPj() {
        return discipleCommentPj;
    }

    public void setDiscipleCommentPj(String discipleCommentPj) {
        this.discipleCommentPj = discipleCommentPj;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getWeeklyCount() {
        return weeklyCount;
    }

    public void setWeeklyCount(String weeklyCount) {
        this.weeklyCount = weeklyCount;
    }

    public String getWeeklySubRate() {
        return weeklySubRate;
    }

    public void setWeeklySubRate(String weeklySubRate) {
        this.weeklySubRate = weeklySubRate;
    }

    public String getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(String topicCount) {
        this.topicCount = topicCount;
    }

    public String getTaskSubCount() {
        return taskSubCount;
    }

    public void setTaskSubCount(String taskSubCount) {
        this.taskSubCount = taskSubCount;
    }

    public String getTaskSubRate() {
        return taskSubRate;
    }

    public void setTaskSubRate(String taskSubRate) {
        this.taskSubRate = taskSubRate;
    }

    /**
     * Returns the stored list reference itself, which stays null if the key was absent from the
     * JSON, so callers that iterate it should check for null first.
     */
    public List<GrowsGrade> getGrowsGrades() {
        return growsGrades;
    }

    public void setGrowsGrades(List<GrowsGrade> growsGrades) {
        this.growsGrades = growsGrades;
    }
}
