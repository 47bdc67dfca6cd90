/*
 * Combines a lesson list and a medal list in one object so both can be handed around together;
 * both fields start null and have plain accessors.
 */
package com.garrenex.zcloud.bean.course;

import com.mm.http.MedalList;
import com.garrenex.zcloud.bean.study.LessonInfo;

import java.util.List;

/**
 * 描述: 将课程和徽章混合添加一个实体
 */

public class CourseItem {

    private List<LessonInfo> courses;

    /**
     * 徽章列表
     */
    private MedalList medalInfo;


    public List<LessonInfo> getCourses() {
        return courses;
    }

    public void setCourses(List<LessonInfo> courses) {
        this.courses = courses;
    }

    public MedalList getMedalInfo() {
        return medalInfo;
    }

    public void setMedalInfo(MedalList medalInfo) {
        this.medalInfo = medalInfo;
    }
}
