package com.garrenex.zcloud.activity.score;

/**
 * The written (subjective) part of an evaluation: its title, the category it belongs to and the
 * text the user wrote.
 */
public class ScoreEvaIdea {
    private String ideaTitle;

    private String categoryTitle;

    private String idea;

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

    public void setIdea(String idea) {
        this.idea = idea;
    }
}
