/*
 * Wraps the lesson watch-history list shown on the study home; the list is null until set and is
 * returned as stored.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import java.util.List;

public class StudyHomeNeaest {
    private List<StudyHomeCourse> lessonWatchHisList;

    public List<StudyHomeCourse> getLessonWatchHisList() {
        return lessonWatchHisList;
    }

    public void setLessonWatchHisList(List<StudyHomeCourse> lessonWatchHisList) {
        this.lessonWatchHisList = lessonWatchHisList;
    }
}
