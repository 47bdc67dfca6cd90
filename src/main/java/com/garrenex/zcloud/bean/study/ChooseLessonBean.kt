/*
 * Wraps a lesson list that starts empty rather than null.
 */
package com.garrenex.zcloud.bean.study

class ChooseLessonBean {
    var lessonList: List<LessonInfo> = ArrayList()
}
