/*
 * Carries one grow score entry: a lesson type, pass score, pass time and title, all kept as
 * strings, so callers that need numbers must parse passScore or passTime themselves; LearnCardInfo
 * holds a list of these.
 */
package com.zy.mentor.bean;

public class GrowsGrade {
    private String growLessonType;
    private String passScore;
    private String passTime;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrowLessonType() {
        return growLessonType;
    }

    public void setGrowLessonType(String growLessonType) {
        this.growLessonType = growLessonType;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }
}
