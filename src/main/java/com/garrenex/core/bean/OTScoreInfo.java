/*
 * Holds one scoring record in 19 fields. Most of them are String titles, flags and ids, and three
 * are not: a Long primkey, a primitive float score, and a boolean isFirstTypeGroup. The
 * all-arguments constructor sets 17 of these fields. subjectiveEvaluation and isFirstTypeGroup can
 * only be set through their setters, so records built by the constructor start with null and false
 * for those two. The score is a primitive, so a record that never received a score reads as 0.0f,
 * exactly like a real zero. Every accessor simply reads or writes its field.
 */
package com.garrenex.core.bean;

/**
 * 评分信息实体类
 */
public class OTScoreInfo {
    //自增长id
    private Long primkey;
    //project_id
    private String projectId;
    //score_title
    private String scoreTitle;
    //plan_flag
    private String planFlag;
    //subjective_flag
    private String subjectiveFlag;
    //is_evaluate
    private String isEvaluate;
    //plan_title
    private String planTitle;
    //subjective_title
    private String subjectiveTitle;
    //evaluate-title
    private String evaluateTitle;
    //evaluate_note
    private String evaluateNote;
    //type_name
    private String typeName;
    //type_group
    private String typeGroup;
    //evaluate_id
    private String evaluateId;
    //name
    private String name;
    //note
    private String note;
    //score
    private float score;

    //subjective_evaluation
    private String subjectiveEvaluation;

    //用户id
    private String userId;

    /**
     * subjectiveEvaluation and isFirstTypeGroup are not among the parameters. After this
     * constructor they remain null and false until their setters are called.
     */
    public OTScoreInfo(Long primkey, String projectId, String scoreTitle,
            String planFlag, String subjectiveFlag, String isEvaluate,
            String planTitle, String subjectiveTitle, String evaluateTitle,
            String evaluateNote, String typeName, String typeGroup,
            String evaluateId, String name, String note, float score,
            String userId) {
        this.primkey = primkey;
        this.projectId = projectId;
        this.scoreTitle = scoreTitle;
        this.planFlag = planFlag;
        this.subjectiveFlag = subjectiveFlag;
        this.isEvaluate = isEvaluate;
        this.planTitle = planTitle;
        this.subjectiveTitle = subjectiveTitle;
        this.evaluateTitle = evaluateTitle;
        this.evaluateNote = evaluateNote;
        this.typeName = typeName;
        this.typeGroup = typeGroup;
        this.evaluateId = evaluateId;
        this.name = name;
        this.note = note;
        // A float field cannot hold null, so a missing score has to be passed in as some number.
        this.score = score;
        this.userId = userId;
    }

    /**
     * Leaves the object fields null, the score at 0.0f and isFirstTypeGroup at false.
     */
    public OTScoreInfo() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getPlanFlag() {
        return planFlag;
    }

    public void setPlanFlag(String planFlag) {
        this.planFlag = planFlag;
    }

    public String getSubjectiveFlag() {
        return subjectiveFlag;
    }

    public void setSubjectiveFlag(String subjectiveFlag) {
        this.subjectiveFlag = subjectiveFlag;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getSubjectiveTitle() {
        return subjectiveTitle;
    }

    public void setSubjectiveTitle(String subjectiveTitle) {
        this.subjectiveTitle = subjectiveTitle;
    }

    public String getEvaluateTitle() {
        return evaluateTitle;
    }

    public void setEvaluateTitle(String evaluateTitle) {
        this.evaluateTitle = evaluateTitle;
    }

    public String getEvaluateNote() {
        return evaluateNote;
    }

    public void setEvaluateNote(String evaluateNote) {
        this.evaluateNote = evaluateNote;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeGroup() {
        return typeGroup;
    }

    public void setTypeGroup(String typeGroup) {
        this.typeGroup = typeGroup;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns 0.0f when no score was ever set, which cannot be told apart from a score that really
     * is zero.
     */
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getSubjectiveEvaluation() {
        return subjectiveEvaluation;
    }

    /**
     * No constructor takes this value, so this setter is the only way to fill it.
     */
    public void setSubjectiveEvaluation(String subjectiveEvaluation) {
        this.subjectiveEvaluation = subjectiveEvaluation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //是不是第一行(为了合并TypeName)
    private boolean isFirstTypeGroup;

    /**
     * The method and the field share a name, which Java allows. The value is false unless
     * setFirstTypeGroup has set it.
     */
    public boolean isFirstTypeGroup() {
        return isFirstTypeGroup;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix.
     */
    public void setFirstTypeGroup(boolean firstTypeGroup) {
        isFirstTypeGroup = firstTypeGroup;
    }
}
