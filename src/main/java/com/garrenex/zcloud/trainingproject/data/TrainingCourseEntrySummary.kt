/*
 * Counts all courses and the unfinished ones, and carries an action code, all nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingCourseEntrySummary {

    /** 课程总数 */
    var courseCount: Long? = null
    /** 未完成课程数 */
    var unfinishedCourseCount: Long? = null
    /** 动作编码 */
    var actionCode: String? = null

}
