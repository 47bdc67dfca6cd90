/*
 * A plain getter/setter bean with only string fields, so the isEvaluate flag is kept as the text
 * "1" or "0" rather than a boolean. Every field is null until set.
 */
package com.garrenex.zcloud.activity.score;

/**
 * The written (subjective) part of an evaluation: its title, the category it belongs to and the
 * text the user wrote; a growth evaluation also gives its item code (projectId) and whether an
 * answer is required (isEvaluate, "1" or "0").
 */
public class ScoreEvaIdea {
    private String ideaTitle;

    private String categoryTitle;

    private String idea;

    /**
     * Stays null for any evaluation that never calls setProjectId.
     */
    private String projectId;

    private String isEvaluate;

    public String getIdeaTitle() {
        return ideaTitle;
    }

    public void setIdeaTitle(String ideaTitle) {
        this.ideaTitle = ideaTitle;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getIdea() {
        return idea;
    }

    /**
     * The user's text is stored as given; nothing here trims it or checks its length.
     */
    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }
}
