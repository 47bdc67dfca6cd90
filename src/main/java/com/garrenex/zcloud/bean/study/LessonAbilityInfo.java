/*
 * Holds one skill's assessment summary for the current user: the skill, its full score, view
 * counts, and the user's own score, grade and time. Ten String fields and one boolean each have a
 * getter and setter, with no logic between them.
 */
package com.garrenex.zcloud.bean.study;

/**
 * 技能查看
 */

public class LessonAbilityInfo {
    private String abilityId;
    private String abilityTitle;        //技能名称
    private String abilityNote;         //标准描述
    /**
     * Scores are Strings, so comparing myCheckScore against this needs a numeric parse. For
     * example, "85" against "100" as text puts "85" after "100".
     */
    private String abilityFullScore;    //满分分数
    private String checkCount;          //查看人数
    private String checkViewNum;        //宝典值
    private String myCheckScore;        //我的成绩
    private String myCheckGrade;        //我的等级
    private String myCheckTime;         //考核时间
    /**
     * Compare with "1".equals(isDs) so that a null value yields false instead of throwing.
     */
    private String isDs;                //当前用户是否为点赞人 1:是、0:否
    /**
     * The accessors are isCheckFlag and setCheckFlag, so accessor-based bean tools see a property
     * named checkFlag while field-based tools see isCheckFlag. As a primitive, it reads false
     * until set.
     */
    private boolean isCheckFlag;        //当前人是否参与考核
    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getAbilityTitle() {
        return abilityTitle;
    }

    public void setAbilityTitle(String abilityTitle) {
        this.abilityTitle = abilityTitle;
    }

    public String getAbilityNote() {
        return abilityNote;
    }

    public void setAbilityNote(String abilityNote) {
        this.abilityNote = abilityNote;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getCheckViewNum() {
        return checkViewNum;
    }

    public String getAbilityFullScore() {
        return abilityFullScore;
    }

    public void setAbilityFullScore(String abilityFullScore) {
        this.abilityFullScore = abilityFullScore;
    }

    public void setCheckViewNum(String checkViewNum) {
        this.checkViewNum = checkViewNum;
    }

    public String getMyCheckScore() {
        return myCheckScore;
    }

    public void setMyCheckScore(String myCheckScore) {
        this.myCheckScore = myCheckScore;
    }

    public String getMyCheckGrade() {
        return myCheckGrade;
    }

    public void setMyCheckGrade(String myCheckGrade) {
        this.myCheckGrade = myCheckGrade;
    }

    public String getMyCheckTime() {
        return myCheckTime;
    }

    public void setMyCheckTime(String myCheckTime) {
        this.myCheckTime = myCheckTime;
    }

    public boolean isCheckFlag() {
        return isCheckFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        isCheckFlag = checkFlag;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }
}
