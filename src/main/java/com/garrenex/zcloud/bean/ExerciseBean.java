/*
 * Pairs a title with a list of SpCourse entries. The list is held by reference, so changes made
 * through getCourses show in the bean, and it stays null until set.
 */
package com.garrenex.zcloud.bean;

import java.util.List;

/**
 * 小灶课堂 block of the recommend page: its title and the special courses it lists.
 */
public class ExerciseBean {

    private String title;
    private List<SpCourse> courses;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpCourse> getCourses() {
        return courses;
    }

    public void setCourses(List<SpCourse> courses) {
        this.courses = courses;
    }
}
