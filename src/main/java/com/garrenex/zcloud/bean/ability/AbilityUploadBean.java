/*
 * Gathers the values an assessment submission carries: ability and user ids, a signature id, an
 * overall score, a grade and grade URL, a composite full score, a stage task id, a flag and a list
 * of AbilityFirstCheck items. Nothing is checked or computed here. Each getter returns exactly
 * what its setter stored, and unset fields are null.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.List;

public class AbilityUploadBean {

    private String abilityId;
    private String abilityUserId;
    private String signId;
    /**
     * overallScore and compositeFullScore are strings. Nothing here checks that the overall score
     * is a number or that it lies within the full score.
     */
    private String overallScore;
    private String grade;
    private String gradeUrl;
    private String compositeFullScore;
    private String stageTaskId;
    private String isDs;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show up here. The list is null until set.
     */
    private List<AbilityFirstCheck> itemView;

    public String getStageTaskId() {
        return stageTaskId;
    }

    public void setStageTaskId(String stageTaskId) {
        this.stageTaskId = stageTaskId;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getAbilityUserId() {
        return abilityUserId;
    }

    public void setAbilityUserId(String abilityUserId) {
        this.abilityUserId = abilityUserId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(String overallScore) {
        this.overallScore = overallScore;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public String getCompositeFullScore() {
        return compositeFullScore;
    }

    public void setCompositeFullScore(String compositeFullScore) {
        this.compositeFullScore = compositeFullScore;
    }

    public List<AbilityFirstCheck> getItemView() {
        return itemView;
    }

    public void setItemView(List<AbilityFirstCheck> itemView) {
        this.itemView = itemView;
    }
}
