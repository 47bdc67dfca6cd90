/*
 * Holds a summary of one ability entry as text fields plus several int counts. Access is only
 * through getters and setters, with no checks or logic. setIsDs returns this, unlike every other
 * setter, so it is the only one that can be chained.
 */
package com.garrenex.zcloud.bean.ability;

public class AbilityBrief {

    private String id;

    private String title;

    private String note;

    private String postName;

    /**
     * Counts are primitive int, so an unset value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int gradeTotal;

    private int gradeAccess;

    private int reviewCount;

    private int explainCount;

    private int myGradeCount;

    /**
     * Flag kept as a String rather than a boolean, so callers must compare its text.
     */
    private String isDs;

    public String getIsDs() {
        return isDs;
    }

    /**
     * Returns this so the call can start a chain, for example new AbilityBrief().setIsDs(value).
     */
    public AbilityBrief setIsDs(String isDs) {
        this.isDs = isDs;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getGradeTotal() {
        return gradeTotal;
    }

    public void setGradeTotal(int gradeTotal) {
        this.gradeTotal = gradeTotal;
    }

    public int getGradeAccess() {
        return gradeAccess;
    }

    public void setGradeAccess(int gradeAccess) {
        this.gradeAccess = gradeAccess;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getExplainCount() {
        return explainCount;
    }

    public void setExplainCount(int explainCount) {
        this.explainCount = explainCount;
    }

    public int getMyGradeCount() {
        return myGradeCount;
    }

    public void setMyGradeCount(int myGradeCount) {
        this.myGradeCount = myGradeCount;
    }
}
