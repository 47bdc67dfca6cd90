/*
 * Holds process-wide study state: the course, its lesson list, the current lesson with its index,
 * and the lesson studied before. Callers fill lessonList and then choose a lesson by position or
 * by object. getCurrLesson prefers the stored lesson and otherwise falls back to the index.
 */
package com.garrenex.zcloud.activity.study

import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.study.LessonInfo

object StudyContext {

    //课程
    var course: Course? = null

    //当前章节
    private var cLesson: LessonInfo? = null

    //当前章节下标
    var cLessonIndex: Int = -1

    //课程章节列表
    var lessonList: MutableList<LessonInfo> = mutableListOf()

    //上次学习的课
    private var beforeLesson: LessonInfo? = null

    /**
     * beforeLesson is left untouched here.
     */
    fun clear() {
        this.course = null
        this.cLesson = null
        this.cLessonIndex = -1
        this.lessonList.clear()
    }

    fun setCurrLesson(position: Int) {
        // A position at or past the end keeps the previous lesson and index.
        if (position >= lessonList.size) {
            return
        }
        this.cLessonIndex = position
        cLesson = lessonList[position]
    }

    fun setCurrLesson(lessonInfo: LessonInfo) {
        this.cLesson = lessonInfo
        if (lessonList.size > 0) {
            // The lookup uses equals. A lesson missing from a three-item list gives index 0 and
            // lessonList[0]. With an empty list the given lesson is kept and the index is not
            // changed.
            this.cLessonIndex = lessonList.indexOf(lessonInfo);
            if (this.cLessonIndex == -1) {
                this.cLessonIndex = 0
                this.cLesson = lessonList[0]
            }
        }
    }


    /**
     * With no current lesson, an index of -1 is bumped by one, so -1 returns lessonList[0]
     * and 0 returns lessonList[0].
     */
    fun getCurrLesson(): LessonInfo {
        if (cLesson != null) {
            return cLesson!!
        }
        if (cLessonIndex < 0) {
            cLessonIndex++
        }
        if (lessonList.size > 0) {
            return lessonList[cLessonIndex]
        }
        // An empty list yields a new LessonInfo that is not stored.
        return LessonInfo()
    }

    fun setBeforeLesson(beforeLesson: LessonInfo) {
        this.beforeLesson = beforeLesson
    }

    fun getBeforeLesson(): LessonInfo? {
        return beforeLesson
    }

    /**
     * 是否缺少课程或章节列表
     */
    fun emptyStudy(): Boolean {
        // lessonList is declared non-null, so this returns true whenever course is null, as it is
        // after clear().
        return course == null || lessonList == null
    }

}
