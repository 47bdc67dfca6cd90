/*
 * Holds one person's ability-assessment record as plain text: a title, a composite score and its
 * full-score ceiling, and two parallel groups of reviewer name, employee number and check time. It
 * also keeps a grade image URL, a post name, a flag and a list of CheckUser entries. Values are
 * only stored and returned through getters and setters, with no validation or conversion. Scores
 * and times stay exactly as given, and any field never set stays null.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.ArrayList;

public class AbilityInfo {
    private String abilityUserId;
    private String abilityId;
    private String title;
    /**
     * compositeScore and compositeFullScore are strings, so comparing them or computing a ratio
     * needs parsing first. An unset score is null, not zero.
     */
    private String compositeScore;
    private String compositeFullScore;
    /**
     * The first* fields and the second* fields are set independently. One reviewer group can be
     * fully filled while the other is still null.
     */
    private String firstUserName;
    private String firstEmpNum;
    private String firstCheckTime;
    private String secondUserName;
    private String secondEmpNum;
    private String secondCheckTime;
    private String gradeUrl;
    private String postName;
    /**
     * isDs holds text rather than a boolean, so its value is read as a string, and it is null when
     * never set.
     */
    private String isDs;//是否是后备人才
    /**
     * The setter keeps the caller's list reference, so later edits to that list are visible
     * through the getter. The list may be null.
     */
    private ArrayList<CheckUser> dsCheckUserList;

    public String getAbilityUserId() {
        return abilityUserId;
    }

    public void setAbilityUserId(String abilityUserId) {
        this.abilityUserId = abilityUserId;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompositeScore() {
        return compositeScore;
    }

    public void setCompositeScore(String compositeScore) {
        this.compositeScore = compositeScore;
    }

    public String getCompositeFullScore() {
        return compositeFullScore;
    }

    public void setCompositeFullScore(String compositeFullScore) {
        this.compositeFullScore = compositeFullScore;
    }

    public String getFirstUserName() {
        return firstUserName;
    }

    public void setFirstUserName(String firstUserName) {
        this.firstUserName = firstUserName;
    }

    public String getFirstEmpNum() {
        return firstEmpNum;
    }

    public void setFirstEmpNum(String firstEmpNum) {
        this.firstEmpNum = firstEmpNum;
    }

    public String getFirstCheckTime() {
        return firstCheckTime;
    }

    public void setFirstCheckTime(String firstCheckTime) {
        this.firstCheckTime = firstCheckTime;
    }

    public String getSecondUserName() {
        return secondUserName;
    }

    public void setSecondUserName(String secondUserName) {
        this.secondUserName = secondUserName;
    }

    public String getSecondEmpNum() {
        return secondEmpNum;
    }

    public void setSecondEmpNum(String secondEmpNum) {
        this.secondEmpNum = secondEmpNum;
    }

    public String getSecondCheckTime() {
        return secondCheckTime;
    }

    public void setSecondCheckTime(String secondCheckTime) {
        this.secondCheckTime = secondCheckTime;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public ArrayList<CheckUser> getDsCheckUserList() {
        return dsCheckUserList;
    }

    public void setDsCheckUserList(ArrayList<CheckUser> dsCheckUserList) {
        this.dsCheckUserList = dsCheckUserList;
    }
}
