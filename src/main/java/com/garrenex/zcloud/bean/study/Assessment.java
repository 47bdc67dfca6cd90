/*
 * Holds one exam paper's display data for a user: names, counts, scores, status, sign-in and
 * avatar lists, remaining attempts and two auto-submit settings. Every member is a plain field
 * with a getter and setter, and nothing is computed, validated or cross-checked here. Most counts
 * are Strings and examPeopleNum is the only int. isAnswer and the two auto-submit settings are
 * boxed Integers, so when unset they read as null rather than 0.
 */
package com.garrenex.zcloud.bean.study;

import java.util.List;

public class Assessment {
    private String id;
    private String paperName;
    private String paperTime;
    /**
     * trueCount, count and passNum are Strings, so comparing them as numbers needs
     * Integer.parseInt first. For example, with a trueCount of "10" and a passNum of "6", a text
     * comparison puts "10" before "6".
     */
    private String trueCount;
    private String count;
    private String passNum;
    private String paperDes;
    /**
     * Boxed, so an unset value is null; unbox it only after a null check.
     */
    private Integer isAnswer;
    private String maxScore; //最高成绩
    private String examTotal; //考试次数
    /**
     * The only primitive count here, so an unset value reads 0 while the String counts read null.
     */
    private int examPeopleNum; //考试人数
    private String examUserTotal; //(考试人、考试答案正确率)考试人数
    private String isPicture;
    private String isSign;
    private String headUrl;
    private String paperType;   //后台试卷类型(1考试，2问卷，3记录)-内部
    /**
     * paperType and testTotal are separate fields, and nothing here ties one to the other; setting
     * one leaves the other unchanged.
     */
    private String testTotal; //前台试卷类型(1是考试，2是问卷，3是记录)-内部
    private String examStatus;  //试卷状态
    /**
     * signList and headList share the ExamSign element type, and both getters return the stored
     * list itself rather than a copy.
     */
    private List<ExamSign> signList;    //签到列表
    private List<ExamSign> headList;    //头像列表
    private String examCountFlag;
    /**
     * A String like the other counts, so a check such as remaining attempts above 0 needs a parse,
     * and null must be handled first.
     */
    private String examCount;       //我的剩余考试次数
    /**
     * 1: the paper is handed in at once when the user leaves the screen, or takes a screenshot
     * or recording.
     */
    private Integer autoSubmitOnScreenSwitch;
    /**
     * A boxed setting separate from autoSubmitOnScreenSwitch, with its own accessors. It is null
     * when never set, so check for null before unboxing it.
     */
    private Integer autoSubmitOnScreenCapture;
    /**
     * The title of the card that shows this paper in a lesson's list.
     */
    private String cTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperTime() {
        return paperTime;
    }

    public void setPaperTime(String paperTime) {
        this.paperTime = paperTime;
    }

    public String getTrueCount() {
        return trueCount;
    }

    public void setTrueCount(String trueCount) {
        this.trueCount = trueCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPassNum() {
        return passNum;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public String getPaperDes() {
        return paperDes;
    }

    public void setPaperDes(String paperDes) {
        this.paperDes = paperDes;
    }

    public Integer getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(Integer isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getExamTotal() {
        return examTotal;
    }

    public void setExamTotal(String examTotal) {
        this.examTotal = examTotal;
    }

    public int getExamPeopleNum() {
        return examPeopleNum;
    }

    public void setExamPeopleNum(int examPeopleNum) {
        this.examPeopleNum = examPeopleNum;
    }

    public String getExamUserTotal() {
        return examUserTotal;
    }

    public void setExamUserTotal(String examUserTotal) {
        this.examUserTotal = examUserTotal;
    }

    public String getIsPicture() {
        return isPicture;
    }

    public void setIsPicture(String isPicture) {
        this.isPicture = isPicture;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getTestTotal() {
        return testTotal;
    }

    public void setTestTotal(String testTotal) {
        this.testTotal = testTotal;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public List<ExamSign> getSignList() {
        return signList;
    }

    public void setSignList(List<ExamSign> signList) {
        this.signList = signList;
    }

    public List<ExamSign> getHeadList() {
        return headList;
    }

    public void setHeadList(List<ExamSign> headList) {
        this.headList = headList;
    }

    public String getExamCountFlag() {
        return examCountFlag;
    }

    public void setExamCountFlag(String examCountFlag) {
        this.examCountFlag = examCountFlag;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    public Integer getAutoSubmitOnScreenSwitch() {
        return autoSubmitOnScreenSwitch;
    }

    public void setAutoSubmitOnScreenSwitch(Integer autoSubmitOnScreenSwitch) {
        this.autoSubmitOnScreenSwitch = autoSubmitOnScreenSwitch;
    }

    public Integer getAutoSubmitOnScreenCapture() {
        return autoSubmitOnScreenCapture;
    }

    public void setAutoSubmitOnScreenCapture(Integer autoSubmitOnScreenCapture) {
        this.autoSubmitOnScreenCapture = autoSubmitOnScreenCapture;
    }

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }
}
